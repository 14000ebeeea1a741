package com.evletor.video.common.util;

import android.widget.TextView;

/**
 * Styled text for a TextView: with(view).append(..).setFontSize(..).create() sets the text. The
 * builder is utilcode's SpanUtils, which has exactly this API.
 */
public class SpanUtils {

    public static com.blankj.utilcode.util.SpanUtils with(TextView textView) {
        return com.blankj.utilcode.util.SpanUtils.with(textView);
    }
}
