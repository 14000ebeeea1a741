/*
 * Derives a short label and a background color for text avatars from a name. getFormattedName cuts
 * the name to one or two trailing characters. getType maps that label's first pinyin initial, or
 * the character itself, to an index into colors. setTextBg applies both to a DrawTextImageView.
 */
package cn.brimetec.chat.kit.utils.portrait;

import android.text.TextUtils;

import cn.brimetec.chat.kit.R;

import com.evletor.common.widgets.DrawTextImageView;

import net.sourceforge.pinyin4j.PinyinHelper;

public class TextImageViewUtils {

    /**
     * Public shared table of 26 color resource ids, one per letter A to Z in order.
     */
    public static int[] colors = {R.color.colorBlack, R.color.colorBlue, R.color.colorBlueDark, R.color.colorBlueLight, R.color.colorBlueTrans, R.color.colorRed, R.color.colorRedDark, R.color.colorPurpleLight, R.color.colorPurple, R.color.colorPurpleDark, R.color.colorBlueLighter, R.color.colorCyanLight, R.color.colorCyan, R.color.colorOrigin, R.color.colorOriginDark, R.color.colorYellowDark, R.color.colorYellow, R.color.colorYellowDarker, R.color.colorGreen, R.color.colorGreenLight, R.color.colorGreenDark, R.color.colorGreenDarker, R.color.colorBlueDarker, R.color.colorBrown, R.color.colorBrownLight, R.color.colorPink};

    /**
     * Replaces each character that pinyin4j can romanize with the first letter of its first
     * reading. It keeps other characters unchanged, then upper-cases the result, so "ab1" gives
     * "AB1".
     */
    public static String getPinYinHeadChar(String str) {
        String convert = "";
        for (int j = 0; j < str.length(); j++) {
            char word = str.charAt(j);
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
            if (pinyinArray != null) {
                convert += pinyinArray[0].charAt(0);
            } else {
                convert += word;
            }
        }
        return convert.toUpperCase();
    }

    // maps the first pinyin initial (A-Z) to an index into colors
    public static int getPinYinHead(String str) {
        String convert = "";
        for (int j = 0; j < str.length(); j++) {
            char word = str.charAt(j);
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
            if (pinyinArray != null) {
                convert += pinyinArray[0].charAt(0);
            } else {
                convert += word;
            }
        }

        // Only the first converted character decides the index; an empty str makes chars[0] throw
        // ArrayIndexOutOfBoundsException.
        char[] chars = convert.toUpperCase().toCharArray();
        if (chars[0] == 'A') return 0;
        else if (chars[0] == 'B') return 1;
        else if (chars[0] == 'C') return 2;
        else if (chars[0] == 'D') return 3;
        else if (chars[0] == 'E') return 4;
        else if (chars[0] == 'F') return 5;
        else if (chars[0] == 'G') return 6;
        else if (chars[0] == 'H') return 7;
        else if (chars[0] == 'I') return 8;
        else if (chars[0] == 'J') return 9;
        else if (chars[0] == 'K') return 10;
        else if (chars[0] == 'L') return 11;
        else if (chars[0] == 'M') return 12;
        else if (chars[0] == 'N') return 13;
        else if (chars[0] == 'O') return 14;
        else if (chars[0] == 'P') return 15;
        else if (chars[0] == 'Q') return 16;
        else if (chars[0] == 'R') return 17;
        else if (chars[0] == 'S') return 18;
        else if (chars[0] == 'T') return 19;
        else if (chars[0] == 'U') return 20;
        else if (chars[0] == 'V') return 21;
        else if (chars[0] == 'W') return 22;
        else if (chars[0] == 'X') return 23;
        else if (chars[0] == 'Y') return 24;
        else if (chars[0] == 'Z') return 25;
        // Any other first character, such as a digit, falls back to 21, the same color that
        // setTextBg gives blank text.
        return 21;
    }

    public static void setTextBg(DrawTextImageView img, String text) {
        // text must be non-null. If it is blank after trimming, the view's text is left as it was
        // and only the index-21 color is set.
        String newName = text.trim();
        if (!TextUtils.isEmpty(newName)) {
            newName = getFormattedName(newName);
            img.setText(newName);
            int type = getType(newName);
            img.setImageResource(colors[type]);
        } else {
            img.setImageResource(colors[21]);
        }
    }


    // keeps the last two characters of longer names, the last one of two-character names
    public static String getFormattedName(String userName) {
        String newName = userName;
        // For example, "abcd" becomes "cd" and "ab" becomes "b". Empty and one-character names
        // pass through unchanged.
        if (newName.length() > 2) {
            newName = newName.substring(newName.length() - 2);
        } else if (newName.length() == 2) {
            newName = newName.substring(newName.length() - 1);
        }
        return newName;
    }

    /**
     * Returns 0–25, always a valid index into colors.
     */
    public static int getType(String newName) {
        return getPinYinHead(newName);
    }
}
