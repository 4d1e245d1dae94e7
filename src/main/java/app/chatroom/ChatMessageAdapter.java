/*
 * Shows chat messages in a RecyclerView from a public list that callers fill directly. Rows are
 * inflated from each_chat_message and bound by position. The item count is the list size, so
 * callers must notify the adapter after changing messages for rows to update.
 */
package app.chatroom;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovo.apphunt.R;

import app.chat.ChatMessageItem;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    public List<ChatMessageItem> messages = new ArrayList<>();

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public MessageHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.each_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessageItem item = this.messages.get(position);
        // Own messages (isMine) align to the end of the row and others to the start; in a
        // left-to-right layout that means right and left.
        View view = holder.itemView;
        ((LinearLayout) view.findViewById(R.id.linearLayout)).setGravity(item.isMine ? Gravity.END : Gravity.START);
        ((TextView) view.findViewById(R.id.name)).setText(item.userName);
        ((TextView) view.findViewById(R.id.message)).setText(item.message);
        ((TextView) view.findViewById(R.id.time)).setText(item.date);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }
}
