/*
 * Loads the message list from each successful Result into the room's adapter and rebinds the chat
 * list with a bottom-anchored vertical layout; results other than Result.Success leave the screen
 * unchanged.
 */
package app.chatroom

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrovo.apphunt.ui.chatroom.ChatRoom
import app.chat.ChatMessageItem
import app.model.Result

class MessagesObserver(private val room: ChatRoom): Observer<Result<*>> {
    override fun onChanged(t: Result<*>?) {
        if (t is Result.Success<*>){
            room.adapter.messages = t.data as List<ChatMessageItem>

            val manager = LinearLayoutManager(room, RecyclerView.VERTICAL, false)
            // Items fill from the bottom, so the last messages stay visible.
            manager.stackFromEnd = true
            // A fresh layout manager is attached on every success.
            room.binding.chatRoomRecyclerview.layoutManager = manager
            room.binding.chatRoomRecyclerview.adapter = room.adapter
        }


    }

}
