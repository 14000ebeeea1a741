/*
 * Wraps the activity_weixin_entry layout, whose only exposed view is its LinearLayout root; with
 * no child lookups, bind fails only on a null root or one that is not a LinearLayout.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ActivityWeixinEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWeixinEntryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeixinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeixinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weixin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeixinEntryBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not enforced at run time and casting null succeeds, which would
    // otherwise give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWeixinEntryBinding((LinearLayout) rootView);
  }
}
