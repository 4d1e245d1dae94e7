/*
 * Holds the views of a chat room screen as public final fields: the back control, active user
 * label, message list, text input and send button, under one root layout.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A holder for a ConstraintLayout, a TextView and a RecyclerView.
 */
public final class ChatRoomBinding {
    public final ConstraintLayout root;
    public final TextView chatRoomActiveUser;
    public final LinearLayout chatRoomBack;
    public final RecyclerView chatRoomRecyclerview;
    public final EditText editMessage;
    public final ImageView sendMessage;

    /**
     * The app bar and message layout arguments are accepted but not stored, so only the root,
     * label, back control, list, input and send button are reachable later.
     */
    public ChatRoomBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            TextView chatRoomActiveUser,
            LinearLayout chatRoomBack,
            RecyclerView chatRoomRecyclerview,
            EditText editMessage,
            RelativeLayout messageLayout,
            ImageView sendMessage
    ) {
        this.root = root;
        this.chatRoomActiveUser = chatRoomActiveUser;
        this.chatRoomBack = chatRoomBack;
        this.chatRoomRecyclerview = chatRoomRecyclerview;
        this.editMessage = editMessage;
        this.sendMessage = sendMessage;
    }
}
