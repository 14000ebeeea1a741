// Stand-in for SpanBuilder (com.zrq.spanbuilder.Spans), written from this project's callers:
// Spans.builder().text("a").color(c).text("b").build() joins the texts into a SpannableString, each
// style call (color) applying to the text added just before it.
package com.zrq.spanbuilder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class Spans {

    private Spans() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int lastStart;

        public Builder() {
        }

        /** Appends a piece of text; null adds nothing. */
        public Builder text(CharSequence piece) {
            lastStart = text.length();
            if (piece != null) {
                text.append(piece);
            }
            return this;
        }

        /** Colours the text added by the last text(..) call. */
        public Builder color(int color) {
            if (lastStart < text.length()) {
                text.setSpan(new ForegroundColorSpan(color), lastStart, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableString build() {
            return new SpannableString(text);
        }
    }
}
