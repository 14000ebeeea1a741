/*
 * Finds the views of a TbsReaderActivity by id under a source view and stores them in the
 * activity's fields. On unbind those fields are cleared again. Each binder serves one bind and one
 * unbind.
 */
package com.evletor.video.common.util.tbsfile.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.ui.widget.MyTitleBar;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dds.skywebrtc.R;

public class TbsReaderActivity_ViewBinding implements Unbinder {
  private TbsReaderActivity target;

  public TbsReaderActivity_ViewBinding(TbsReaderActivity target) {
    // With no source given, the activity's window decor view is searched, so its content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TbsReaderActivity_ViewBinding(TbsReaderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    // The ids come from several R classes. Each one must resolve to a view of the stated type.
    target.progressBar = Utils.findRequiredViewAsType(source, com.evletor.lib_im.R.id.progressBar, "field 'progressBar'", NumberProgressBar.class);
    target.ivImageView = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.ivImageView, "field 'ivImageView'", ImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, com.evletor.video.R.id.cv, "field 'cv'", CardView.class);
  }

  @Override
  public void unbind() {
    TbsReaderActivity target = this.target;
    // A second unbind throws, because target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressBar = null;
    target.ivImageView = null;
    target.cv = null;
  }
}
