package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** Holds the conversation screen (the "conversation" extra), under the other side's or the group's name; 聊天信息 opens its information. */
public class ConversationActivity extends AppCompatActivity {
    private Conversation conversation;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        conversation = getIntent().getParcelableExtra("conversation");
        toolbar = findViewById(R.id.toolbar);
        toolbar.getMenu().add("聊天信息").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ConversationInfoActivity.class).putExtra("conversation", conversation));
            return true;
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, ConversationFragment.newInstance(conversation))
                    .commit();
        }
    }

    /** The name again when the screen shows anew: a group may have been renamed meanwhile. */
    @Override
    protected void onResume() {
        super.onResume();
        toolbar.setTitle(conversation.type == Conversation.ConversationType.ChatRoom ? getIntent().getStringExtra("chatRoomTitle")
                : nameOf(conversation));
    }

    /** The conversation's name: the group's, the channel's, or the other person's. */
    public static String nameOf(Conversation conversation) {
        return conversation.type == Conversation.ConversationType.Group
                ? ChatManager.Instance().getGroupInfo(conversation.target, false).name
                : conversation.type == Conversation.ConversationType.Channel
                ? ChatManager.Instance().getChannelInfo(conversation.target, false).name
                : ChatManager.Instance().getUserInfo(conversation.target, false).displayName;
    }
}
