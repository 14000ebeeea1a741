/*
 * Binds the R.layout.activity_tbs_reader_intelligent tree to typed references for its
 * RelativeLayout root and six children: a CardView, an ImageView, a FrameLayout, a
 * NumberProgressBar, a MyTitleBar and a TextView. The fields, their ids and the lookup order match
 * ActivityTbsReaderBinding; only the inflated layout resource differs. Both inflate overloads
 * funnel into bind, which checks each child in turn before calling the private constructor. The
 * first child that cannot be found ends the lookups with a NullPointerException that carries its
 * resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class ActivityTbsReaderIntelligentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final FrameLayout liRoot;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvRecord;

  /**
   * Reached only from bind once every child was found, so none of the stored references can be
   * null.
   */
  private ActivityTbsReaderIntelligentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cv, @NonNull ImageView ivImageView, @NonNull FrameLayout liRoot,
      @NonNull NumberProgressBar progressBar, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivImageView = ivImageView;
    this.liRoot = liRoot;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tbs_reader_intelligent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderIntelligentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so with both li_root and tvRecord
      // missing only li_root is reported.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = rootView.findViewById(id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.li_root;
      FrameLayout liRoot = rootView.findViewById(id);
      if (liRoot == null) {
        break missingId;
      }

      // progressBar's id comes from com.evletor.lib_im and titleBar's from com.dds.skywebrtc.
      // Each must match the id in this layout.
      id = com.evletor.lib_im.R.id.progressBar;
      NumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all child
      // lookups have passed.
      return new ActivityTbsReaderIntelligentBinding((RelativeLayout) rootView, cv, ivImageView,
          liRoot, progressBar, titleBar, tvRecord);
    }
    // id holds the failing lookup's value, and getResourceName maps it back to a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
