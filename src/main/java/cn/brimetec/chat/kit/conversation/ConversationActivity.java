package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** Holds the conversation screen (the "conversation" extra), under the other side's or the group's name; 聊天信息 opens its information. */
public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(conversation.type == Conversation.ConversationType.Group
                ? ChatManager.Instance().getGroupInfo(conversation.target, false).name
                : ChatManager.Instance().getUserInfo(conversation.target, false).displayName);
        toolbar.getMenu().add("聊天信息").setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ConversationInfoActivity.class).putExtra("conversation", conversation));
            return true;
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, ConversationFragment.newInstance(conversation))
                    .commit();
        }
    }
}
