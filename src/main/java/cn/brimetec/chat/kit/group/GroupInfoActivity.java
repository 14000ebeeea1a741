package cn.brimetec.chat.kit.group;

import androidx.appcompat.app.AppCompatActivity;

/** A group (the "groupId" extra), to join it; its screen comes with the groups. */
public class GroupInfoActivity extends AppCompatActivity {
}
