/*
 * Shows the chat intro layout and wires its enter button to EnterRoomClickListener, which uses
 * this activity's binding to show progress.
 */
package com.torrovo.apphunt.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torrovo.apphunt.R;

import app.chatroom.EnterRoomClickListener;
import app.ui.binding.LoadingBinding;

/**
 * The chat room's door: its button enters the room for a signed-in user.
 */
public class ChatIntro extends AppCompatActivity {
    public LoadingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_intro);
        // LoadingBinding is reused for this screen. chat_intro_progress fills the progress-bar
        // slot and enter_live_chat fills the action-button slot.
        binding = new LoadingBinding(findViewById(R.id.chat_intro_root), findViewById(R.id.chat_intro_image),
                findViewById(R.id.chat_intro_layout), findViewById(R.id.chat_intro_progress),
                findViewById(R.id.chat_intro_text), findViewById(R.id.enter_live_chat));
        binding.actionButton.setOnClickListener(new EnterRoomClickListener(this));
    }
}
