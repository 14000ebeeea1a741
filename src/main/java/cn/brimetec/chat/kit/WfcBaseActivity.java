package cn.brimetec.chat.kit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** A kit screen: shows the subclass's contentLayout(), then lets it fill it (afterViews). */
public abstract class WfcBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());
        afterViews();
    }

    protected abstract int contentLayout();

    protected void afterViews() {
    }
}
