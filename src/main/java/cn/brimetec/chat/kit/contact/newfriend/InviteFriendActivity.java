/*
 * Prefills the greeting with 我是 followed by the current user's display name, looked up from the IM
 * client by the user's own id. The invite button sends a friend request to the uid of the
 * "userInfo" extra with whatever the greeting field holds. Success shows a toast and closes the
 * screen; failure shows either the already-friends text or the failure text with the error code.
 * clear() empties the greeting.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/** Asks the user of the "userInfo" extra to be a friend, with a greeting the user may change. */
public class InviteFriendActivity extends AppCompatActivity {
    /** The IM server's code for a request to someone who is a friend already. */
    private static final int ALREADY_FRIENDS = 16;

    TextView introTextView;

    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_invite_activity);
        ButterKnife.bind(this);
        userInfo = getIntent().getParcelableExtra("userInfo");
        ChatManager chatManager = ChatManager.Instance();
        introTextView.setText("我是 " + chatManager.getUserInfo(chatManager.getUserId(), false).displayName);
        findViewById(R.id.inviteButton).setOnClickListener(v -> invite());
    }

    void clear() {
        introTextView.setText("");
    }

    private void invite() {
        // Sends the field's text as it stands, untrimmed, and empty after clear().
        ChatManager.Instance().sendFriendRequest(userInfo.uid, introTextView.getText().toString(), new GeneralCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(InviteFriendActivity.this, "好友邀请已发送", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int errorCode) {
                // Only ALREADY_FRIENDS gets its own text; any other code, say 5, shows 添加好友失败 5.
                Toast.makeText(InviteFriendActivity.this, errorCode == ALREADY_FRIENDS ? "你们已经是好友了"
                        : "添加好友失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
