package cn.brimetec.chat.kit.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.UserInfo;

/** A user's IM profile (the "userInfo" extra). */
public class UserInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("用户信息");
        if (savedInstanceState == null) {
            UserInfo userInfo = getIntent().getParcelableExtra("userInfo");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, UserInfoFragment.newInstance(userInfo))
                    .commit();
        }
    }
}
