package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.pick.PickUserFragment;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

/**
 * Starts a conversation with friends the user picks (the chat tab's 发起群聊): 确定 (with the count
 * picked) opens the conversation with the one picked.
 */
public class CreateConversationActivity extends AppCompatActivity {
    private PickUserFragment pickUserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_create_activity);
        TextView confirmTextView = findViewById(R.id.confirmTextView);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, new PickUserFragment())
                    .commitNow();
        }
        pickUserFragment = (PickUserFragment) getSupportFragmentManager().findFragmentById(R.id.containerFrameLayout);
        pickUserFragment.setOnPickedChange(users -> {
            confirmTextView.setEnabled(!users.isEmpty());
            confirmTextView.setText(users.isEmpty() ? "确定" : "确定(" + users.size() + ")");
        });
        confirmTextView.setEnabled(false);
        confirmTextView.setOnClickListener(v -> onPicked(pickUserFragment.getPickedUsers()));
    }

    private void onPicked(List<UserInfo> users) {
        if (users.size() == 1) {
            Intent intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, users.get(0).uid, 0));
            startActivity(intent);
            finish();
        }
    }
}
