/*
 * Switches one FileRecordFragment in containerFrameLayout between file filters: everything, the
 * signed-in user's own files, the conversation from the intent, or files from that conversation's
 * other user in a single chat. Each filter replaces the fragment with a new one built from a
 * conversation and a sender, and either may be null to leave that filter out.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * Files sent in the user's conversations: all of them, the user's own, the conversation's (the
 * "conversation" extra, shown first when given) or those of its other person.
 */
public class FileRecordListActivity extends AppCompatActivity {
    private Conversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_record_list_activity);
        ButterKnife.bind(this);
        conversation = getIntent().getParcelableExtra("conversation");
        // Only on the first start; after recreation the fragment manager restores the fragment
        // that was showing.
        if (savedInstanceState == null) {
            show(conversation, null);
        }
    }

    private void show(Conversation conversation, String fromUser) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.containerFrameLayout, FileRecordFragment.newInstance(conversation, fromUser)).commit();
    }

    void allFiles() {
        show(null, null);
    }

    void myFiles() {
        show(null, ChatManager.Instance().getUserId());
    }

    void convFiles() {
        // Does nothing when the activity was opened without a conversation.
        if (conversation != null) {
            show(conversation, null);
        }
    }

    void userFiles() {
        // Only a single chat has one other user to filter by, so group conversations leave the
        // list as it is.
        if (conversation != null && conversation.type == Conversation.ConversationType.Single) {
            show(null, conversation.target);
        }
    }
}
