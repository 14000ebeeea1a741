package cn.brimetec.chat.kit.contact.newfriend;

import androidx.appcompat.app.AppCompatActivity;

/** Finds a user to ask as a friend (the chat tab's 添加朋友); its screen comes with the friends. */
public class SearchUserActivity extends AppCompatActivity {
}
