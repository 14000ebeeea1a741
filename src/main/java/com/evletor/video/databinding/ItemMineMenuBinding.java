/*
 * Wraps the item_mine_menu layout: a RelativeLayout root holding an icon, two text views and a
 * line view, each found once by id and kept in a final field for callers to fill. inflate builds
 * the view tree and hands it to bind. bind succeeds only when all four ids resolve and the root is
 * a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemMineMenu;

  @NonNull
  public final TextView tvItemMineMenu;

  @NonNull
  public final TextView tvItemMinePhone;

  @NonNull
  public final View viewLine;

  private ItemMineMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemMineMenu,
      @NonNull TextView tvItemMineMenu, @NonNull TextView tvItemMinePhone,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemMineMenu = ivItemMineMenu;
    this.tvItemMineMenu = tvItemMineMenu;
    this.tvItemMinePhone = tvItemMinePhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is passed only so the inflated root gets layout params that fit it.
    // Passing false leaves attaching to the addView call that follows.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tv_item_mine_phone is absent, for example, id is left on that
    // value and the block breaks out, so the error names that view and not an earlier one.
    missingId: {
      id = R.id.iv_item_mine_menu;
      ImageView ivItemMineMenu = rootView.findViewById(id);
      if (ivItemMineMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_menu;
      TextView tvItemMineMenu = rootView.findViewById(id);
      if (tvItemMineMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_phone;
      TextView tvItemMinePhone = rootView.findViewById(id);
      if (tvItemMinePhone == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ItemMineMenuBinding((RelativeLayout) rootView, ivItemMineMenu, tvItemMineMenu,
          tvItemMinePhone, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
