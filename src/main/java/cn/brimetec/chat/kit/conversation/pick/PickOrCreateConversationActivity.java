package cn.brimetec.chat.kit.conversation.pick;

import android.os.Bundle;
import android.text.Editable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.conversation.forward.ForwardPromptView;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Forwards a message (the "messageId" extra) to a conversation the user picks from theirs (found
 * by name as typed): once confirmed, with a line to add, it is sent there and the screen closes.
 */
public class PickOrCreateConversationActivity extends AppCompatActivity {
    /**
     * Read for the first time in onCreate, after ButterKnife.bind(this), so the bind must come
     * before the first search.
     */
    EditText editText;

    /**
     * Conversations that match the current query, in the order ChatManager listed them; row
     * positions index straight into this list.
     */
    private final List<Conversation> shown = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_conversation_activity);
        // The adapter reads shown at bind time, so it always reflects whatever the last search
        // left there.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; onBindViewHolder
                // casts itemView to TextView, so the root of name_item must be one.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.name_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Conversation conversation = shown.get(position);
                ((TextView) holder.itemView).setText(ConversationActivity.nameOf(conversation));
                // The listener is reset on each bind, so a recycled row confirms the conversation
                // now at its position, not the one it first showed.
                holder.itemView.setOnClickListener(v -> confirm(conversation));
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ButterKnife.bind(this);
        search(editText.getText());
    }

    /**
     * Clears shown and rebuilds it on each call. The query is trimmed and matched as a
     * case-sensitive substring: an empty query matches every name, and " Ann " becomes "Ann",
     * which matches "Annie" but not "ann".
     */
    void search(Editable s) {
        shown.clear();
        for (ConversationInfo info : ChatManager.Instance().getConversationList(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group), Collections.singletonList(0))) {
            if (ConversationActivity.nameOf(info.conversation).contains(s.toString().trim())) {
                shown.add(info.conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void confirm(Conversation conversation) {
        // The message to forward is looked up by the id extra; getLongExtra gives 0 when the extra
        // is absent.
        Message message = ChatManager.Instance().getMessage(getIntent().getLongExtra("messageId", 0));
        ForwardPromptView prompt = new ForwardPromptView(this);
        prompt.bind(ConversationActivity.nameOf(conversation), message);
        new AlertDialog.Builder(this)
                .setView(prompt)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    // The forwarded content is sent first, then the optional added line as a
                    // separate text message, both to the picked conversation; the toast and finish
                    // follow only after both sends have been issued.
                    ChatManager.Instance().sendMessage(conversation, message.content, null, 0, null);
                    if (!prompt.getEditText().isEmpty()) {
                        ChatManager.Instance().sendMessage(conversation, new TextMessageContent(prompt.getEditText()), null, 0, null);
                    }
                    ToastUtils.showShort("已转发");
                    finish();
                })
                .show();
    }
}
