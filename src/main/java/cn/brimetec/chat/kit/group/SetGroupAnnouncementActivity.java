/*
 * Edits a group's notice. The current notice of the group whose id comes in the "groupInfo" extra
 * fills the box. Confirm hands the trimmed text to SetGroupNameActivity.save with the notice type;
 * save reads the same extra for the id and closes this screen on success.
 */
package cn.brimetec.chat.kit.group;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.remote.ChatManager;

/** The group's owner writes the group's notice (the "groupInfo" extra, its id) and saves it. */
public class SetGroupAnnouncementActivity extends AppCompatActivity {
    EditText announcementEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_set_announcement_activity);
        ButterKnife.bind(this);
        announcementEditText.setText(ChatManager.Instance().getGroupInfo(getIntent().getStringExtra("groupInfo"), false).notice);
        // The text is trimmed, so a notice of only spaces is saved as empty.
        findViewById(R.id.confirmButton).setOnClickListener(v -> SetGroupNameActivity.save(ModifyGroupInfoType.Modify_Group_Notice,
                announcementEditText.getText().toString().trim(), this));
    }

    void onTextChanged() {
    }
}
