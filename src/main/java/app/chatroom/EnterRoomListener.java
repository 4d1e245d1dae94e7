/*
 * On successful completion of a task, moves from the chat intro into the chat room.
 */
package app.chatroom;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.chatroom.ChatRoom;

public final class EnterRoomListener implements OnSuccessListener<Void> {
    public final ChatIntro intro;

    @Override
    public final void onSuccess(Void result) {
        this.intro.startActivity(new Intent(this.intro, ChatRoom.class));
        // Finishing the intro removes it from the back stack, so pressing back in the room does
        // not return here.
        this.intro.finish();
    }

    public EnterRoomListener(ChatIntro intro) {
        this.intro = intro;
    }
}
