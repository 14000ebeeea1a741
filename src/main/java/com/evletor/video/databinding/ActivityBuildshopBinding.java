/*
 * Binds the activity_buildshop layout: a RelativeLayout root holding a card, an image, a selection
 * row, a title bar, two text views, a ControlScrollViewPager and an included layout under icTag.
 * The inflate overloads inflate the layout and pass it to bind. bind resolves every view by ID in
 * field order and either returns a binding with all fields set or throws on the first one absent.
 * icTag is exposed as its own LayoutBuildshopBinding rather than a raw view, so its children are
 * reached through that object.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ControlScrollViewPager;
import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityBuildshopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSelectD;

  @NonNull
  public final LayoutBuildshopBinding icTag;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ControlScrollViewPager viewPager;

  private ActivityBuildshopBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSelectD,
      @NonNull LayoutBuildshopBinding icTag, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlSelect, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAuthenName2, @NonNull TextView tvTitleName,
      @NonNull ControlScrollViewPager viewPager) {
    this.rootView = rootView;
    this.cvSelectD = cvSelectD;
    this.icTag = icTag;
    this.ivPic = ivPic;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
    this.tvAuthenName2 = tvAuthenName2;
    this.tvTitleName = tvTitleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root rather than parent. Attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buildshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildshopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cvSelectD;
      CardView cvSelectD = rootView.findViewById(id);
      if (cvSelectD == null) {
        break missingId;
      }

      id = R.id.icTag;
      View icTag = rootView.findViewById(id);
      if (icTag == null) {
        break missingId;
      }
      // The included view is found as a plain View and wrapped by LayoutBuildshopBinding.bind
      // before the remaining lookups run, so that call happens ahead of the checks on ivPic and
      // later views.
      LayoutBuildshopBinding binding_icTag = LayoutBuildshopBinding.bind(icTag);

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthenName2;
      TextView tvAuthenName2 = rootView.findViewById(id);
      if (tvAuthenName2 == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ControlScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBuildshopBinding((RelativeLayout) rootView, cvSelectD, binding_icTag,
          ivPic, rlSelect, titleBar, tvAuthenName2, tvTitleName, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
