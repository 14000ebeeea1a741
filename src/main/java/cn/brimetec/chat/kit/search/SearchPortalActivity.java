/*
 * Search screen with one list that holds two sections: matching users first, then matching
 * conversations. Each edit of the box calls search with the trimmed text. search rebuilds both
 * lists, filling conversations at once from the local search and users later from the asynchronous
 * user search. The adapter maps positions below users.size() to users and all later positions to
 * conversations. open uses the same split to choose between the profile and the conversation.
 */
package cn.brimetec.chat.kit.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationSearchResult;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SearchUserCallback;

/**
 * Searches as the user types: the users whose name or phone holds the text (联系人, a tap opens
 * the profile) and the conversations whose other side or messages hold it (聊天记录, a tap opens it).
 */
public class SearchPortalActivity extends AppCompatActivity {
    /**
     * Both lists are refilled in place by search and read by the adapter and open, so positions
     * must always be split against users.size() at the time of use.
     */
    private final List<UserInfo> users = new ArrayList<>();
    private final List<ConversationSearchResult> conversations = new ArrayList<>();
    private RecyclerView.Adapter<UserViewHolder> adapter;
    /**
     * Starts empty, so an empty box, or one with only spaces, matches it and search does nothing.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_portal_activity);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<UserViewHolder>() {
            @NonNull
            @Override
            public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                UserViewHolder holder = new UserViewHolder(getLayoutInflater().inflate(R.layout.contact_item_contact, parent, false));
                // Set once per holder; getAdapterPosition reads the row's position at tap time, so
                // a reused holder opens what it now shows.
                holder.itemView.setOnClickListener(v -> open(holder.getAdapterPosition()));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
                TextView category = holder.itemView.findViewById(R.id.categoryTextView);
                // With 2 users and 3 conversations there are 5 rows: positions 0–1 are users 0–1
                // and positions 2–4 are conversations 0–2.
                if (position < users.size()) {
                    holder.onBind(users.get(position));
                } else {
                    ConversationSearchResult result = conversations.get(position - users.size());
                    // Binds the target's user info first, then overwrites the name and portrait
                    // with ConversationActivity.nameOf, so the row reads as the conversation.
                    holder.onBind(ChatManager.Instance().getUserInfo(result.conversation.target, false));
                    String name = ConversationActivity.nameOf(result.conversation);
                    ((TextView) holder.itemView.findViewById(R.id.nameTextView)).setText(name);
                    TextImageViewUtils.setTextBg(holder.itemView.findViewById(R.id.portraitImageView), name);
                    TextView desc = holder.itemView.findViewById(R.id.descTextView);
                    // No matching message leaves the line empty, one match shows that message's
                    // digest, and more show a count: 4 gives 4条相关聊天记录.
                    desc.setText(result.marchedCount == 0 ? "" : result.marchedCount == 1 ? result.marchedMessage.digest()
                            : result.marchedCount + "条相关聊天记录");
                }
                // The header shows on the first row of each section: position 0 for users and
                // users.size() for conversations. With no users both are 0, so row 0 carries the
                // 聊天记录 header.
                boolean first = position == 0 || position == users.size();
                category.setVisibility(first ? View.VISIBLE : View.GONE);
                category.setText(position < users.size() ? "联系人" : "聊天记录");
            }

            @Override
            public int getItemCount() {
                return users.size() + conversations.size();
            }
        };
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.searchEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so added or removed surrounding spaces neither start a new search nor
                // reach the searches.
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        // The same text as the last search redoes nothing, for example after only a trailing space
        // is typed.
        if (text.equals(keyword)) {
            return;
        }
        keyword = text;
        // Cleared before searching, so an empty query leaves the list blank.
        users.clear();
        conversations.clear();
        if (!text.isEmpty()) {
            // The conversation search returns its list directly, so these results are in place
            // before the notify at the end of this method.
            conversations.addAll(ChatManager.Instance().searchConversation(text, Arrays.asList(Conversation.ConversationType.Single,
                    Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Collections.singletonList(0)));
            ChatManager.Instance().searchUser(text, new SearchUserCallback() {
                @Override
                public void onSuccess(List<UserInfo> userInfos) {
                    // text is the query this callback belongs to. If the user has typed on since,
                    // keyword differs and these users are dropped rather than mixed into newer
                    // results.
                    if (text.equals(keyword)) {
                        users.addAll(userInfos);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFail(int errorCode) {
                }
            });
        }
        // Shows the cleared or conversation-only state at once; users arrive later with their own
        // notify.
        adapter.notifyDataSetChanged();
    }

    private void open(int position) {
        Intent intent;
        // Same split as onBindViewHolder: a user goes whole as the "userInfo" extra, and a
        // conversation result passes its conversation.
        if (position < users.size()) {
            intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("userInfo", users.get(position));
        } else {
            intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("conversation", conversations.get(position - users.size()).conversation);
        }
        startActivity(intent);
    }
}
