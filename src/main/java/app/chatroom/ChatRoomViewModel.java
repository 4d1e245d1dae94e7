/*
 * Gives a chat screen two LiveData, the active-user count and the message list. Each request is
 * forwarded to the repository, which keeps the listeners that fill them.
 */
package app.chatroom;

import androidx.lifecycle.ViewModel;

import app.model.Result;

import androidx.lifecycle.MutableLiveData;

public final class ChatRoomViewModel extends ViewModel {
    public final ChatRoomRepository repository;
    public MutableLiveData<Result<?>> activeUsers;
    public MutableLiveData<Result<?>> messages;

    public final void getActiveUsers(String roomId) {
        this.repository.getActiveUsers(roomId, this.activeUsers);
    }

    public final void getMessages(String roomId) {
        this.repository.getMessages(roomId, this.messages);
    }

    public final void sendMessage(String roomId, String message) {
        this.repository.sendMessage(roomId, message);
    }

    public final void leaveRoom(String roomId) {
        ChatRoomRepository chatRoomRepository = this.repository;
        // Removes only the entry under the key that the repository's last joinRoom recorded. The
        // delete is not awaited and its outcome is not checked.
        chatRoomRepository.database.child(roomId).child("active_users").child(String.valueOf(chatRoomRepository.activeUserKey)).removeValue();
    }

    public ChatRoomViewModel(ChatRoomRepository chatRoomRepository) {
        this.repository = chatRoomRepository;
        this.activeUsers = new MutableLiveData<>();
        this.messages = new MutableLiveData<>();
    }
}
