/*
 * Sends the trimmed text of the search field to the IM client's user search when the search button
 * is tapped, and shows the answer as UserViewHolder rows. A tap on a row passes that row's
 * UserInfo to UserInfoActivity as the "userInfo" extra.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SearchUserCallback;

/** Finds users by name or phone on the IM server (the chat tab's 添加朋友); a tap opens one's profile. */
public class SearchUserActivity extends AppCompatActivity {
    /**
     * Results of the latest successful search; the adapter reads this list directly, so every
     * change to it is followed by a notify call.
     */
    private final List<UserInfo> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_search_user_activity);
        RecyclerView recyclerView = findViewById(R.id.usersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<UserViewHolder>() {
            @NonNull
            @Override
            public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                UserViewHolder holder = new UserViewHolder(getLayoutInflater().inflate(R.layout.contact_item_contact, parent, false));
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(SearchUserActivity.this, UserInfoActivity.class);
                    // The row index is read at tap time, so a holder that has been reused for
                    // another row opens that row's user.
                    intent.putExtra("userInfo", found.get(holder.getAdapterPosition()));
                    startActivity(intent);
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
                holder.onBind(found.get(position));
            }

            @Override
            public int getItemCount() {
                return found.size();
            }
        });
        EditText searchEditText = findViewById(R.id.searchEditText);
        // The keyword is trimmed but not otherwise checked, so an empty field sends an empty
        // keyword.
        findViewById(R.id.searchButton).setOnClickListener(v -> ChatManager.Instance().searchUser(searchEditText.getText().toString().trim(),
                new SearchUserCallback() {
                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        // Each answer replaces the previous results; an empty answer leaves the
                        // list empty and also shows the not-found toast.
                        found.clear();
                        found.addAll(userInfos);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        if (userInfos.isEmpty()) {
                            Toast.makeText(SearchUserActivity.this, "没有找到该用户", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        Toast.makeText(SearchUserActivity.this, "搜索失败 " + errorCode, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
