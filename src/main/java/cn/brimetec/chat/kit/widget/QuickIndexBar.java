package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The letter bar beside a user list (BaseUserListFragment's quickIndexBar). */
public class QuickIndexBar extends View {

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
