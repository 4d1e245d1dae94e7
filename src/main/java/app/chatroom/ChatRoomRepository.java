package app.chatroom;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatRoomRepository {
    public static volatile ChatRoomRepository instance;
    public static final Companion Companion = new Companion(null);
    public final DatabaseReference database;
    public String currentRoomId;
    public final FirebaseUser user;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ChatRoomRepository() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        this.user = currentUser;
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        this.database = reference;
        this.currentRoomId = "";
    }

}
