/*
 * Picks the info fragment by conversation type: group, channel, or the single-conversation one for
 * any other type. Each gets the conversation under the same "conversation" argument key.
 */
package cn.brimetec.chat.kit.conversation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.Conversation;

/** The conversation's information (the "conversation" extra): its kind's info screen. */
public class ConversationInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_activity);
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        Fragment fragment = conversation.type == Conversation.ConversationType.Group ? new GroupConversationInfoFragment()
                : conversation.type == Conversation.ConversationType.Channel ? new ChannelConversationInfoFragment()
                : new SingleConversationInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("conversation", conversation);
        fragment.setArguments(args);
        // On recreation the fragment manager restores the earlier fragment, so the one built above
        // is added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.containerFrameLayout, fragment).commit();
        }
    }
}
