package cn.brimetec.chat.kit.user;

import androidx.appcompat.app.AppCompatActivity;

/** Changes the user's own display name; its screen comes with the users' profiles. */
public class ChangeMyNameActivity extends AppCompatActivity {
}
