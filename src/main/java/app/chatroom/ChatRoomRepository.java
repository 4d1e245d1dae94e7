/*
 * Gives chat screens one Realtime Database access point for rooms, bound to the user who was
 * signed in when it was made. Each room node holds an active_users map keyed by user id and a
 * messages list of pushed ChatMessage values. getActiveUsers and getMessages each keep at most one
 * live listener. A new call removes the previous listener before attaching one to the new room, so
 * results for a room no longer shown stop reaching the LiveData. The key that joinRoom records is
 * the one leaveRoom removes.
 */
package app.chatroom;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.model.ChatMessage;
import app.model.Result;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatRoomRepository {
    /**
     * Marked volatile so that a repository made on one thread is seen by other threads that read
     * instance.
     */
    public static volatile ChatRoomRepository instance;
    public static final Companion Companion = new Companion(null);
    public final DatabaseReference database;
    public String activeUserKey;
    public final FirebaseUser user;
    // the listeners of the room last shown, removed when a room is shown again
    public DatabaseReference activeUsersRef;
    public ValueEventListener activeUsersListener;
    public DatabaseReference messagesRef;
    public ValueEventListener messagesListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ChatRoomRepository getInstance() {
            // the repository keeps its user: a new one for the user who is signed in now
            if (instance == null || instance.user != FirebaseAuth.getInstance().getCurrentUser()) {
                instance = new ChatRoomRepository();
            }
            return instance;
        }
    }

    public ChatRoomRepository() {
        this.user = FirebaseAuth.getInstance().getCurrentUser();
        this.database = FirebaseDatabase.getInstance().getReference();
        this.activeUserKey = "";
    }

    // activeUserKey keeps the user's key under the room's active_users, for leaveRoom
    public final Task<Void> joinRoom(String roomId) {
        // Requires a signed-in user; with none, this call throws NullPointerException.
        this.activeUserKey = this.user.getUid();
        return this.database.child(roomId).child("active_users").child(this.activeUserKey).setValue(true);
    }

    public final void getActiveUsers(String roomId, MutableLiveData<Result<?>> result) {
        if (this.activeUsersListener != null) this.activeUsersRef.removeEventListener(this.activeUsersListener);
        this.activeUsersRef = this.database.child(roomId).child("active_users");
        this.activeUsersListener = this.activeUsersRef.addValueEventListener(new ActiveUserCountListener(result));
    }

    public final void getMessages(String roomId, MutableLiveData<Result<?>> result) {
        if (this.messagesListener != null) this.messagesRef.removeEventListener(this.messagesListener);
        this.messagesRef = this.database.child(roomId).child("messages");
        this.messagesListener = this.messagesRef.addValueEventListener(new ChatMessagesListener(this, result));
    }

    public final void sendMessage(String roomId, String message) {
        // The sending device's clock and time zone set the stored date, to the minute.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        ChatMessage chatMessage = new ChatMessage(message, this.user.getUid(), this.user.getDisplayName(), this.user.getPhotoUrl() == null ? "" : this.user.getPhotoUrl().toString(), date);
        // push() gives each message a new key that sorts by creation time, so messages read back
        // in sending order. The outcome is only logged.
        this.database.child(roomId).child("messages").push().setValue(chatMessage)
                .addOnCompleteListener(LogCompleteListener.instance).addOnFailureListener(LogFailureListener.instance);
    }

}
