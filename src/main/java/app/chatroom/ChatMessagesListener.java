/*
 * Turns each snapshot of a room's messages into a list of ChatMessageItem and posts it to a
 * LiveData as a Result. An item is marked as the signed-in user's own when the repository's user
 * id matches the message's sender id. A node with no children is posted as Loading instead of as
 * an empty list. A cancelled listener posts the error message.
 */
package app.chatroom;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model.ChatMessage;
import app.model.Result;

import app.chat.ChatMessageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

public final class ChatMessagesListener implements ValueEventListener {
    public final ChatRoomRepository repository;
    public final MutableLiveData result;

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int childrenCount = (int) dataSnapshot.getChildrenCount();
        boolean isEmpty = true;
        if (childrenCount != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            this.result.postValue(Result.Loading.INSTANCE);
            return;
        }
        ArrayList items = new ArrayList();
        Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            ChatMessage chatMessage = it.next().getValue(ChatMessage.class);
            // A child whose value maps to null throws here, and no result is posted for that
            // snapshot.
            Objects.requireNonNull(chatMessage);

            String userName = chatMessage.getUserName();
            String userIcon = chatMessage.getUserIcon();
            String date = chatMessage.getDate();
            String message = chatMessage.getMessage();
            FirebaseUser user = this.repository.user;
            // With no signed-in user, no message counts as the user's own.
            boolean isMine = user != null && Objects.equals(user.getUid(), chatMessage.getUserId());
            items.add(new ChatMessageItem(isMine, message, null, userName, userIcon, date, 4));
        }
        this.result.postValue(new Result.Success(items));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        this.result.postValue(new Result.Failure(databaseError.getMessage()));
    }

    public ChatMessagesListener(ChatRoomRepository chatRoomRepository, MutableLiveData liveData) {
        this.repository = chatRoomRepository;
        this.result = liveData;
    }
}
