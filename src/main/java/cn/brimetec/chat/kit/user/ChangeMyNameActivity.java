/*
 * Lets the current user change their own display name. The box starts with the name from the
 * locally known profile, and save sends one display-name change with the trimmed text. A success
 * toast is followed by closing the screen. A failure toast shows the error code and keeps the
 * screen open for another try.
 */
package cn.brimetec.chat.kit.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/** Changes the name the user's IM profile shows. */
public class ChangeMyNameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_change_my_name_activity);
        EditText nameEditText = findViewById(R.id.nameEditText);
        ChatManager chatManager = ChatManager.Instance();
        // Fills the box from the current user's own info, looked up by their id.
        nameEditText.setText(chatManager.getUserInfo(chatManager.getUserId(), false).displayName);
        // The list holds a single entry, so only the display name changes; the text is trimmed, so
        // an input of spaces is sent as empty.
        findViewById(R.id.saveButton).setOnClickListener(v -> chatManager.modifyMyInfo(Collections.singletonList(
                new ModifyMyInfoEntry(ModifyMyInfoType.Modify_DisplayName, nameEditText.getText().toString().trim())),
                new GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(ChangeMyNameActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        // The error code is appended to the message, and the screen stays open.
                        Toast.makeText(ChangeMyNameActivity.this, "修改失败 " + errorCode, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
