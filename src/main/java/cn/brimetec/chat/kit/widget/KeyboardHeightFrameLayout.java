package cn.brimetec.chat.kit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel under the input (emoji, extensions), in the place the soft keyboard takes. */
public class KeyboardHeightFrameLayout extends FrameLayout {

    public KeyboardHeightFrameLayout(Context context) {
        super(context);
    }

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
