/*
 * Binds the item_shares_turn_list layout, whose root is a SettingBar. The root is exposed both
 * through getRoot and as sbShopName, next to one looked-up ImageView. inflate builds the view and
 * hands it to bind, which throws a NullPointerException naming ivMainRight if that view is absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.SettingBar;
import com.evletor.video.R;

public final class ItemSharesTurnListBinding implements ViewBinding {
  @NonNull
  private final SettingBar rootView;

  @NonNull
  public final ImageView ivMainRight;

  @NonNull
  public final SettingBar sbShopName;

  private ItemSharesTurnListBinding(@NonNull SettingBar rootView, @NonNull ImageView ivMainRight,
      @NonNull SettingBar sbShopName) {
    this.rootView = rootView;
    this.ivMainRight = ivMainRight;
    this.sbShopName = sbShopName;
  }

  @Override
  @NonNull
  public SettingBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharesTurnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharesTurnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shares_turn_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharesTurnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivMainRight;
      ImageView ivMainRight = rootView.findViewById(id);
      if (ivMainRight == null) {
        break missingId;
      }

      // The root doubles as sbShopName, so it is cast rather than found; a root of another type
      // throws a ClassCastException here.
      SettingBar sbShopName = (SettingBar) rootView;

      return new ItemSharesTurnListBinding((SettingBar) rootView, ivMainRight, sbShopName);
    }
    // ivMainRight is the only lookup that can break out of the block, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
