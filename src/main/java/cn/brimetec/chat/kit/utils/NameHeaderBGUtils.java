/*
 * Draws a square name avatar 48dp on a side: a solid background whose color comes from the name,
 * with the shortened name in white at its center. TextImageViewUtils shortens the name and picks
 * the color index, so equal names give equal colors. userName must be non-null and non-empty,
 * because getType reads the first character.
 */
package cn.brimetec.chat.kit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import cn.brimetec.chat.kit.utils.portrait.TextImageViewUtils;

import com.evletor.common.LibApp;
import com.blankj.utilcode.util.ConvertUtils;
import com.lqr.emoji.R;

public class NameHeaderBGUtils {
    /**
     * Set once when the class loads, and height copies it, so every avatar is the same square
     * size.
     */
    static int width = ConvertUtils.dp2px(48f);
    static int height = width;

    public static Bitmap getNameHeaderBG(String userName) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);

        Bitmap desBitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);//背景布局
        Canvas canvas = new Canvas(desBitmap1);
        String newName = TextImageViewUtils.getFormattedName(userName);
        int type = TextImageViewUtils.getType(newName);
        // type is 0–25, with 21 for a first character outside A–Z, so it always indexes inside the
        // 26 entries of colors.
        paint.setColor(LibApp.getContext().getResources().getColor(TextImageViewUtils.colors[type]));
        canvas.drawRect(0, 0, width, height, paint);

        textPaint.setTextSize(ConvertUtils.sp2px(15f));
        textPaint.setColor(LibApp.getContext().getResources().getColor(R.color.white));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // baseline that centers the text vertically
        float baseline = height / 2f + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;
        // x is half the width left over; for example, text 40px wide on a 144px bitmap starts at x
        // = 52.
        canvas.drawText(newName, (width - textPaint.measureText(newName)) / 2f, baseline, textPaint);

        return desBitmap1;
    }

}
