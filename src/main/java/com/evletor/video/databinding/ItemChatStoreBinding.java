/*
 * Gives typed access to the views of layout item_chat_store, whose root is a ShadowContainer.
 * inflate creates the tree and passes the root to bind. bind looks up nine views in a fixed order,
 * and the first one not found stops the process with a NullPointerException naming its ID, so the
 * constructor sees only non-null views.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ShadowContainer;
import com.evletor.video.R;

public final class ItemChatStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShadowContainer.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Guideline; bind requires it like any other view, so removing it from the
   * layout makes binding throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvIndex;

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
   * Private; reached only from bind once every lookup is non-null.
   */
  private ItemChatStoreBinding(@NonNull ShadowContainer rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull TextView tvIndex, @NonNull TextView tvOperationsMgr,
      @NonNull TextView tvShopMgr, @NonNull TextView tvShopName, @NonNull TextView tvSuperShopMgr,
      @NonNull TextView tvSupervisor, @NonNull TextView tvYaoCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.tvIndex = tvIndex;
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
  public static ItemChatStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens next, so root stays the value returned
    // and bound.
    View root = inflater.inflate(R.layout.item_chat_store, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing view throws after the root is already in parent; a null
      // parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatStoreBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before calling findViewById, so after a break it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvOperationsMgr;
      TextView tvOperationsMgr = rootView.findViewById(id);
      if (tvOperationsMgr == null) {
        break missingId;
      }

      id = R.id.tvShopMgr;
      TextView tvShopMgr = rootView.findViewById(id);
      if (tvShopMgr == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSuperShopMgr;
      TextView tvSuperShopMgr = rootView.findViewById(id);
      if (tvSuperShopMgr == null) {
        break missingId;
      }

      id = R.id.tvSupervisor;
      TextView tvSupervisor = rootView.findViewById(id);
      if (tvSupervisor == null) {
        break missingId;
      }

      id = R.id.tvYaoCode;
      TextView tvYaoCode = rootView.findViewById(id);
      if (tvYaoCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ShadowContainer.
      return new ItemChatStoreBinding((ShadowContainer) rootView, divider, guideline, tvIndex,
          tvOperationsMgr, tvShopMgr, tvShopName, tvSuperShopMgr, tvSupervisor, tvYaoCode);
    }
    // For a missing tvYaoCode, the last lookup, the message is the prefix followed by its
    // package:id/tvYaoCode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
