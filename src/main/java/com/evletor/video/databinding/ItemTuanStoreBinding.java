/*
 * Gives typed, non-null access to the ten child views of the item_tuan_store layout, whose root
 * must be a ShadowContainer. Creation goes through inflate or straight through bind. bind checks
 * the ids in field order, from divider to tvYaoCode, so the private constructor receives only a
 * complete set. Nine of the children are TextViews, and divider is held as a plain View, so its
 * lookup accepts any view class.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ShadowContainer;
import com.evletor.video.R;

public final class ItemTuanStoreBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  /**
   * Declared as View, so any widget with id divider satisfies bind; callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvOperationsMgr;

  @NonNull
  public final TextView tvShopMgr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSuperShopMgr;

  @NonNull
  public final TextView tvSupervisor;

  @NonNull
  public final TextView tvYaoCode;

  /**
   * Argument order matches field order and lookup order. bind's final call must follow it exactly,
   * because every child after divider shares the TextView type, so a swap would still compile.
   */
  private ItemTuanStoreBinding(@NonNull ShadowContainer rootView, @NonNull View divider,
      @NonNull TextView tvDelete, @NonNull TextView tvIndex, @NonNull TextView tvModify,
      @NonNull TextView tvOperationsMgr, @NonNull TextView tvShopMgr, @NonNull TextView tvShopName,
      @NonNull TextView tvSuperShopMgr, @NonNull TextView tvSupervisor,
      @NonNull TextView tvYaoCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDelete = tvDelete;
    this.tvIndex = tvIndex;
    this.tvModify = tvModify;
    this.tvOperationsMgr = tvOperationsMgr;
    this.tvShopMgr = tvShopMgr;
    this.tvShopName = tvShopName;
    this.tvSuperShopMgr = tvSuperShopMgr;
    this.tvSupervisor = tvSupervisor;
    this.tvYaoCode = tvYaoCode;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuanStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout params until the
    // caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuanStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the ShadowContainer root, not the parent,
    // and bind can cast it.
    View root = inflater.inflate(R.layout.item_tuan_store, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuanStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first absent view. If tvIndex is missing, divider and tvDelete are found,
    // id becomes R.id.tvIndex, and the break skips the remaining seven lookups.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(R.id.tvModify);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvOperationsMgr;
      TextView tvOperationsMgr = rootView.findViewById(R.id.tvOperationsMgr);
      if (tvOperationsMgr == null) {
        break missingId;
      }

      id = R.id.tvShopMgr;
      TextView tvShopMgr = rootView.findViewById(R.id.tvShopMgr);
      if (tvShopMgr == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSuperShopMgr;
      TextView tvSuperShopMgr = rootView.findViewById(R.id.tvSuperShopMgr);
      if (tvSuperShopMgr == null) {
        break missingId;
      }

      id = R.id.tvSupervisor;
      TextView tvSupervisor = rootView.findViewById(R.id.tvSupervisor);
      if (tvSupervisor == null) {
        break missingId;
      }

      id = R.id.tvYaoCode;
      TextView tvYaoCode = rootView.findViewById(R.id.tvYaoCode);
      if (tvYaoCode == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShadowContainer.
      return new ItemTuanStoreBinding((ShadowContainer) rootView, divider, tvDelete, tvIndex,
          tvModify, tvOperationsMgr, tvShopMgr, tvShopName, tvSuperShopMgr, tvSupervisor, tvYaoCode);
    }
    // Converts the last id assigned in the block into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
