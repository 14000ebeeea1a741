/*
 * Lists file records fetched from ChatManager, filtered by the conversation and sender held in its
 * arguments. newInstance packs those two values. onCreateView sets up the list and starts the
 * fetch, and its callback fills the list or toasts the error code. Both callbacks check that the
 * view still exists, so a result that arrives after the view is gone is dropped instead of
 * touching released views.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.FileRecord;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GetFileRecordCallback;

/** The files of the conversation and of the sender (arguments; all when not given), the latest first; none shows the tip. */
public class FileRecordFragment extends Fragment {
    LinearLayout fileRecordLinearLayout;
    RecyclerView fileRecordRecyclerView;
    TextView tipTextView;

    /**
     * Either value may be null; FileRecordListActivity passes null for whichever one it does not
     * filter by.
     */
    public static FileRecordFragment newInstance(Conversation conversation, String fromUser) {
        FileRecordFragment fragment = new FileRecordFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        args.putString("fromUser", fromUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.file_record_fragment, container, false);
        ButterKnife.bind(this, view);
        fileRecordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fetch starts each time the view is created, so a recreated view loads its records
        // again.
        ChatManager.Instance().getConversationFileRecords(requireArguments().getParcelable("conversation"),
                requireArguments().getString("fromUser"), new GetFileRecordCallback() {
                    @Override
                    public void onSuccess(List<FileRecord> records) {
                        // getView is null once the view has been destroyed, and then the records
                        // are ignored because the bound views are off screen.
                        if (getView() != null) {
                            show(records);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        if (getView() != null) {
                            Toast.makeText(getContext(), "加载文件记录失败 " + errorCode, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return view;
    }

    private void show(List<FileRecord> records) {
        // The tip shows only for an empty result: zero records show the tip over an empty list,
        // while three records hide it.
        tipTextView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // A fresh adapter wraps the list exactly as the callback delivered it, so rows keep that
        // list's order and count.
        fileRecordRecyclerView.setAdapter(new RecyclerView.Adapter<FileRecordViewHolder>() {
            @NonNull
            @Override
            public FileRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FileRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_record_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull FileRecordViewHolder holder, int position) {
                holder.onBind(records.get(position));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
    }
}
