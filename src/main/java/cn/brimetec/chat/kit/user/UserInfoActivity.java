/*
 * Hosts UserInfoFragment for the user in the "userInfo" extra, under a toolbar titled 用户信息. When
 * that user is not the current user, the toolbar gets an always-shown 投诉 item that opens
 * ComplaintActivity with the same user. The fragment is added only on a fresh start; after a
 * recreation the fragment manager restores the one already there.
 */
package cn.brimetec.chat.kit.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.evletor.video.chat.setting.ComplaintActivity;

/** A user's IM profile (the "userInfo" extra); 投诉 reports someone else. */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("用户信息");
        UserInfo userInfo = getIntent().getParcelableExtra("userInfo");
        // A missing extra leaves userInfo null and makes this line throw, so callers must always
        // pass it.
        if (!userInfo.uid.equals(ChatManager.Instance().getUserId())) {
            toolbar.getMenu().add("投诉").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            toolbar.setOnMenuItemClickListener(item -> {
                startActivity(new Intent(this, ComplaintActivity.class).putExtra("userInfo", userInfo));
                return true;
            });
        }
        // Without this check a recreated activity would add a second fragment over the restored
        // one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, UserInfoFragment.newInstance(userInfo))
                    .commit();
        }
    }
}
