/*
 * Wraps layout item_build_shop_list, whose root view is itself the SettingBar the caller needs, so
 * bind does no lookups and both fields refer to the same object.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;

public final class ItemBuildShopListBinding implements ViewBinding {
  @NonNull
  private final SettingBar rootView;

  @NonNull
  public final SettingBar sbShopName;

  private ItemBuildShopListBinding(@NonNull SettingBar rootView, @NonNull SettingBar sbShopName) {
    this.rootView = rootView;
    this.sbShopName = sbShopName;
  }

  @Override
  @NonNull
  public SettingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_build_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildShopListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here by hand
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SettingBar.
    SettingBar sbShopName = (SettingBar) rootView;

    return new ItemBuildShopListBinding((SettingBar) rootView, sbShopName);
  }
}
