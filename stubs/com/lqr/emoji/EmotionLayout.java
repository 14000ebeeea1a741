// Stand-in for LQREmojiLibrary's EmotionLayout (com.lqr.emoji), which no registry here serves.
// Written from this project's callers: only a view type (ConversationInputPanel_ViewBinding finds
// R.id.emotionLayout as an EmotionLayout); no emoji panel content is built.
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmotionLayout extends LinearLayout {

    public EmotionLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
