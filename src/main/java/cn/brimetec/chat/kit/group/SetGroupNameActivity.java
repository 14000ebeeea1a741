package cn.brimetec.chat.kit.group;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

import butterknife.ButterKnife;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/** The group's owner names the group (the "groupInfo" extra, its id): 保存 once a name is typed. */
public class SetGroupNameActivity extends AppCompatActivity {
    EditText nameEditText;

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_set_name_activity);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("groupInfo");
        nameEditText.setText(ChatManager.Instance().getGroupInfo(groupId, false).name);
        findViewById(R.id.confirmButton).setOnClickListener(v -> save(ModifyGroupInfoType.Modify_Group_Name, nameEditText.getText().toString().trim(), this));
    }

    void onTextChanged() {
        findViewById(R.id.confirmButton).setEnabled(nameEditText.getText().toString().trim().length() > 0);
    }

    /** Asks the server to change the group's name or notice; done, the screen closes, else it says so. */
    static void save(ModifyGroupInfoType type, String value, AppCompatActivity activity) {
        ChatManager.Instance().modifyGroupInfo(activity.getIntent().getStringExtra("groupInfo"), type, value, new GeneralCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.showShort("修改成功");
                activity.finish();
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtils.showShort("修改失败");
            }
        });
    }
}
