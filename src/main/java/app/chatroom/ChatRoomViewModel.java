package app.chatroom;

import androidx.lifecycle.ViewModel;

import app.model.Result;

import q.p.r_2;

public final class ChatRoomViewModel extends ViewModel {
    public final ChatRoomRepository repository;
    public r_2<Result<?>> activeUsers;

    public final void leaveRoom(String roomId) {
        ChatRoomRepository chatRoomRepository = this.repository;
        chatRoomRepository.database.child(roomId).child("active_users").child(String.valueOf(chatRoomRepository.currentRoomId)).removeValue();
    }

    public ChatRoomViewModel(ChatRoomRepository chatRoomRepository) {
        this.repository = chatRoomRepository;
        this.activeUsers = new r_2<>();
    }
}
