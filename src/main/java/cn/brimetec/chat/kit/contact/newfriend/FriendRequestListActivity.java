/*
 * Hosts FriendRequestListFragment in the conversation_activity layout, under a toolbar titled
 * 新的朋友.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.brimetec.chat.kit.R;

/** 新的朋友: holds the friend requests sent to the user. */
public class FriendRequestListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("新的朋友");
        // Adds the fragment only on a first start; after recreation the fragment manager restores
        // the existing fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerFrameLayout, new FriendRequestListFragment())
                    .commit();
        }
    }
}
