package cn.brimetec.chat.kit.utils;

import cn.brimetec.chat.kit.R;

/** Files as a list shows them: a readable size, an icon. */
public class FileUtils {

    /** 512 B, 1.5 KB, 2.0 MB. */
    public static String getReadableFileSize(int size) {
        if (size < 1024) {
            return size + " B";
        }
        return size < 1024 * 1024 ? String.format("%.1f KB", size / 1024.0) : String.format("%.1f MB", size / 1024.0 / 1024.0);
    }

    /** One plain icon for every kind of file (no per-type art is in the app). */
    public static int getFileTypeImageResId(String fileName) {
        return R.drawable.ic_file;
    }
}
