/*
 * Shows the active-user count on a chat room screen. When the observed value is a Result.Success,
 * its data is written to the chatRoomActiveUser text view, followed by a space and the localized
 * online string.
 */
package app.chatroom;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.chatroom.ChatRoom;

import app.model.Result;

public final class ChatRoomActiveUserObserver<T> implements Observer<Object> {
    public final ChatRoom chatRoom;

    @Override
    public final void onChanged(Object t) {
        // Null and non-success results leave the text as it was. For example, data 5 shows "5 "
        // followed by the online label.
        if (t != null && (t instanceof Result.Success)) {
            Object data = ((Result.Success) t).getData();
            TextView textView = ChatRoom.getBinding(this.chatRoom).chatRoomActiveUser;
            textView.setText(data.toString() + " " + this.chatRoom.getResources().getString(R.string.online));
        }
    }

    public ChatRoomActiveUserObserver(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }
}
