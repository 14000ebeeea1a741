/*
 * Lists the user's favourites, each wrapped in a FavoriteItem around a message that ChatManager
 * returns. onCreate sets up an adapter over the items list, then calls getFavoriteMessages. On
 * success the messages are appended in the order given and the adapter is refreshed; on failure a
 * toast shows the error code.
 */
package cn.brimetec.chat.kit.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.favorite.viewholder.FavContentViewHolder;
import cn.brimetec.chat.kit.favorite.viewholder.FavFileContentViewHolder;
import cn.brimetec.chat.kit.favorite.viewholder.FavTextContentViewHolder;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetMessageCallback;

/** The user's favourites, the latest first, each shown by its kind (a file, else its text). */
public class FavoriteListActivity extends AppCompatActivity {
    /**
     * Empty until the callback fills it, which happens once per onCreate, so the list first shows
     * no rows.
     */
    private final List<FavoriteItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_list_activity);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<FavContentViewHolder> adapter = new RecyclerView.Adapter<FavContentViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // File contents get view type 1 and the file layout; everything else gets type 0
                // and is shown as text.
                return items.get(position).toMessage().content instanceof FileMessageContent ? 1 : 0;
            }

            @NonNull
            @Override
            public FavContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return viewType == 1 ? new FavFileContentViewHolder(inflater.inflate(R.layout.fav_content_file, parent, false))
                        : new FavTextContentViewHolder(inflater.inflate(R.layout.fav_content_text, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull FavContentViewHolder holder, int position) {
                // No fragment is passed; neither FavContentViewHolder nor FavTextContentViewHolder
                // uses it.
                holder.bind(null, items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);
        ChatManager.Instance().getFavoriteMessages(new GetMessageCallback() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message message : messages) {
                    items.add(new FavoriteItem(message));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode) {
                Toast.makeText(FavoriteListActivity.this, "加载收藏失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
