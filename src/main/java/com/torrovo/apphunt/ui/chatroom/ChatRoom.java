/*
 * Builds the chat binding and a ChatRoomViewModel around the ChatRoomRepository singleton. It
 * observes active users and messages, requests both for the room id, and wires the back and send
 * buttons to ChatRoomClickListener.
 */
package com.torrovo.apphunt.ui.chatroom;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrovo.apphunt.R;

import app.chatroom.ChatMessageAdapter;
import app.chatroom.ChatRoomActiveUserObserver;
import app.chatroom.ChatRoomClickListener;
import app.chatroom.ChatRoomRepository;
import app.chatroom.ChatRoomViewModel;
import app.chatroom.ChatRoomViewModelFactory;
import app.chatroom.MessagesObserver;
import app.ui.binding.ChatRoomBinding;

/**
 * The chat room: its messages, the count of users online, a box to send a message; leaving takes the user out.
 */
public class ChatRoom extends AppCompatActivity {
    /**
     * The same room id that EnterRoomClickListener passes to joinRoom.
     */
    public static final String roomId = "general";
    public ChatRoomBinding binding;
    public ChatMessageAdapter adapter;
    public ChatRoomViewModel viewModel;

    /**
     * Static accessor to the binding; it returns null before onCreate.
     */
    public static ChatRoomBinding getBinding(ChatRoom chatRoom) {
        return chatRoom.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        binding = new ChatRoomBinding(findViewById(R.id.chat_room_root), findViewById(R.id.chat_room_app_bar),
                findViewById(R.id.chat_room_active_user), findViewById(R.id.chat_room_back),
                findViewById(R.id.chat_room_recyclerview), findViewById(R.id.edit_message),
                findViewById(R.id.message_layout), findViewById(R.id.send_message));
        adapter = new ChatMessageAdapter();
        viewModel = new ViewModelProvider(this, new ChatRoomViewModelFactory(ChatRoomRepository.Companion.getInstance())).get(ChatRoomViewModel.class);
        // With the activity as owner, updates stop once the activity is destroyed.
        viewModel.activeUsers.observe(this, new ChatRoomActiveUserObserver<>(this));
        viewModel.messages.observe(this, new MessagesObserver(this));
        viewModel.getActiveUsers(roomId);
        viewModel.getMessages(roomId);
        // The code selects the action: 0 goes on the back button and 1 on the send button.
        binding.chatRoomBack.setOnClickListener(new ChatRoomClickListener(0, this));
        binding.sendMessage.setOnClickListener(new ChatRoomClickListener(1, this));
    }

    @Override
    protected void onDestroy() {
        // Leaves only when the activity is truly finishing. A rotation destroys and recreates it
        // with isFinishing false, so the user stays in the room.
        if (isFinishing()) {
            viewModel.leaveRoom(roomId);
        }
        super.onDestroy();
    }
}
