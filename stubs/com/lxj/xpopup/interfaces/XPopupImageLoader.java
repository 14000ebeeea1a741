// Stand-in for the XPopup library, written from this project's callers, with only the members they call.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the images of the image viewer popup. */
public interface XPopupImageLoader {
    /** Loads the image {@code uri} (the one at {@code position}) into {@code imageView}. */
    void loadImage(int position, Object uri, ImageView imageView);

    /** Returns the image as a local file; may block, so it is not called on the main thread. */
    File getImageFile(Context context, Object uri);
}
