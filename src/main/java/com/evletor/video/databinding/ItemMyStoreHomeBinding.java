/*
 * Caches eleven child views of the item_my_store_home layout plus its ShadowContainer root, so a
 * caller can fill a store row by field instead of by id. The inflate overloads create the layout
 * and delegate to bind. bind resolves the child ids in turn, then wraps the root, and the first id
 * that fails to resolve aborts with an exception naming it. Every field is final and set only in
 * the private constructor, so a binding always refers to the tree it was bound from.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.widgets.ShadowContainer;
import com.evletor.video.R;

public final class ItemMyStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvCheckHistory;

  /**
   * Typed ImageView, matching the lookup in bind, so callers give it images, not text.
   */
  @NonNull
  public final ImageView tvIndex;

  @NonNull
  public final TextView tvLastCheckDate;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvShopMgr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartCheck;

  @NonNull
  public final TextView tvYaoCode;

  private ItemMyStoreHomeBinding(@NonNull ShadowContainer rootView, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView tvCheckHistory, @NonNull ImageView tvIndex,
      @NonNull TextView tvLastCheckDate, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvShopMgr, @NonNull TextView tvShopName, @NonNull TextView tvStartCheck,
      @NonNull TextView tvYaoCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvCheckHistory = tvCheckHistory;
    this.tvIndex = tvIndex;
    this.tvLastCheckDate = tvLastCheckDate;
    this.tvPhoneNum = tvPhoneNum;
    this.tvShopMgr = tvShopMgr;
    this.tvShopName = tvShopName;
    this.tvStartCheck = tvStartCheck;
    this.tvYaoCode = tvYaoCode;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, and parent only shapes its layout params. Passing
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStoreHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so the layout must keep both of them for
      // bind to succeed.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvCheckHistory;
      TextView tvCheckHistory = rootView.findViewById(id);
      if (tvCheckHistory == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      ImageView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLastCheckDate;
      TextView tvLastCheckDate = rootView.findViewById(id);
      if (tvLastCheckDate == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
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

      id = R.id.tvStartCheck;
      TextView tvStartCheck = rootView.findViewById(id);
      if (tvStartCheck == null) {
        break missingId;
      }

      id = R.id.tvYaoCode;
      TextView tvYaoCode = rootView.findViewById(id);
      if (tvYaoCode == null) {
        break missingId;
      }

      // This return is reached only after all eleven lookups found a view. The root cast fails
      // with ClassCastException if the layout's root is not a ShadowContainer.
      return new ItemMyStoreHomeBinding((ShadowContainer) rootView, divider, guideline, guideline2,
          tvCheckHistory, tvIndex, tvLastCheckDate, tvPhoneNum, tvShopMgr, tvShopName,
          tvStartCheck, tvYaoCode);
    }
    // getResourceName turns the int id into its package:type/entry form. A missing tvYaoCode, for
    // example, gives a name ending in id/tvYaoCode, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
