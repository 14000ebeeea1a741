package cn.brimetec.chat.kit.conversation;

import androidx.appcompat.app.AppCompatActivity;

/** Starts a conversation with picked users (the chat tab's 发起群聊); its screen comes with picking users. */
public class CreateConversationActivity extends AppCompatActivity {
}
