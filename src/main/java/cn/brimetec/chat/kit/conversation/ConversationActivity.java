package cn.brimetec.chat.kit.conversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** Holds the conversation screen (the "conversation" extra), under the other side's name. */
public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(ChatManager.Instance().getUserInfo(conversation.target, false).displayName);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, ConversationFragment.newInstance(conversation))
                    .commit();
        }
    }
}
