/*
 * Hosts a PickUserFragment and turns the users picked in it into a conversation. The fragment's
 * pick-change callback keeps the confirm text enabled and counted, and a tap hands the picked list
 * to onPicked. One user opens a single conversation straight away. Two or more become a group
 * created through ChatManager, and the returned group id opens a group conversation. The activity
 * finishes after opening a conversation, but stays open when group creation fails.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.pick.PickUserFragment;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback2;

/**
 * Starts a conversation with friends the user picks (the chat tab's 发起群聊): 确定 (with the count
 * picked) opens the conversation with the one picked, or makes a group of those picked (named by
 * them) and opens its conversation.
 */
public class CreateConversationActivity extends AppCompatActivity {
    private PickUserFragment pickUserFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_create_activity);
        TextView confirmTextView = findViewById(R.id.confirmTextView);
        // The picker is added only on a fresh start, because after recreation the fragment manager
        // restores it and adding again would stack a second picker. commitNow attaches it at once
        // so the lookup below finds it.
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
        // Starts disabled because nothing is picked yet; the callback enables it once the picked
        // list is non-empty.
        confirmTextView.setEnabled(false);
        confirmTextView.setOnClickListener(v -> onPicked(pickUserFragment.getPickedUsers()));
    }

    private void onPicked(List<UserInfo> users) {
        // Exactly one pick opens the chat with that user instead of making a one-member group. The
        // confirm button is disabled while the list is empty.
        if (users.size() == 1) {
            Intent intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, users.get(0).uid, 0));
            startActivity(intent);
            finish();
            return;
        }
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (UserInfo user : users) {
            names.add(user.displayName);
            ids.add(user.uid);
        }
        // The group name joins the display names with 、, so picks named A, B and C give "A、B、C".
        // The ids follow the same order as the names.
        ChatManager.Instance().createGroup(String.join("、", names), ids, new GeneralCallback2() {
            @Override
            public void onSuccess(String groupId) {
                Intent intent = new Intent(CreateConversationActivity.this, ConversationActivity.class);
                intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Group, groupId, 0));
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(int errorCode) {
                // On failure the activity stays open with the picks kept, and the error code is
                // shown.
                Toast.makeText(CreateConversationActivity.this, "创建群聊失败: " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
