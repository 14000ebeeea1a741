package cn.brimetec.chat.kit.user;

import androidx.appcompat.app.AppCompatActivity;

/** A user's IM profile (the "userInfo" extra); its screen comes with the users' profiles. */
public class UserInfoActivity extends AppCompatActivity {
}
