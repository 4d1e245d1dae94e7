/*
 * Handles the chat room's back and send buttons by action number.
 */
package app.chatroom;

import android.view.View;

import com.torrovo.apphunt.ui.chatroom.ChatRoom;

public final class ChatRoomClickListener implements View.OnClickListener {
    // 0 leaves the room, 1 sends the typed message
    public final int action;
    public final ChatRoom room;

    @Override
    public final void onClick(View view) {
        // Any action other than 0 is treated as send.
        if (this.action == 0) {
            this.room.finish();
            return;
        }
        String message = this.room.binding.editMessage.getText().toString().trim();
        // Blank or whitespace-only input is dropped and the field is left as typed.
        if (message.isEmpty()) {
            return;
        }
        this.room.viewModel.sendMessage(ChatRoom.roomId, message);
        // Cleared only after the message has been handed to the view model.
        this.room.binding.editMessage.setText("");
    }

    public ChatRoomClickListener(int action, ChatRoom room) {
        this.action = action;
        this.room = room;
    }
}
