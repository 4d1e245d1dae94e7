/*
 * Handles the chat intro's enter button. A signed-out user only gets a toast. For a signed-in user
 * it shows the progress bar and joins the shared room through ChatRoomRepository.
 */
package app.chatroom;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.torrovo.apphunt.R;
import com.torrovo.apphunt.ui.ChatIntro;
import com.torrovo.apphunt.ui.chatroom.ChatRoom;

public final class EnterRoomClickListener implements View.OnClickListener {
    public final ChatIntro intro;

    @Override
    public final void onClick(View view) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            Toast.makeText(this.intro, R.string.only_user, Toast.LENGTH_LONG).show();
            return;
        }
        this.intro.binding.progressBar.setVisibility(View.VISIBLE);
        // Both listeners are tied to the ChatIntro activity, so the Tasks API drops them when it
        // stops. On failure the spinner hides and a load-failure toast shows.
        ChatRoomRepository.Companion.getInstance().joinRoom(ChatRoom.roomId).addOnSuccessListener(this.intro, new EnterRoomListener(this.intro))
                .addOnFailureListener(this.intro, e -> {
                    this.intro.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(this.intro, R.string.load_fail, Toast.LENGTH_LONG).show();
                });
    }

    public EnterRoomClickListener(ChatIntro intro) {
        this.intro = intro;
    }
}
