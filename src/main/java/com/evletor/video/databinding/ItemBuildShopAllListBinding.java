/*
 * Gives typed access to the views of layout item_build_shop_all_list, whose root must be a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind looks up seven
 * views in a fixed order, and a missing one ends the lookup with a NullPointerException carrying
 * that view's resource name, so no half-filled binding is ever built.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemBuildShopAllListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytKoubei;

  @NonNull
  public final LinearLayout lytMeiTuan;

  @NonNull
  public final LinearLayout lytTakeaway;

  @NonNull
  public final TextView tvKouBeiBuildStatus;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTakeawayBuildStatus;

  @NonNull
  public final TextView tvtMeiTuanBuildStatus;

  /**
   * Only stores references; bind calls it after every lookup has returned non-null.
   */
  private ItemBuildShopAllListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytKoubei, @NonNull LinearLayout lytMeiTuan,
      @NonNull LinearLayout lytTakeaway, @NonNull TextView tvKouBeiBuildStatus,
      @NonNull TextView tvShopName, @NonNull TextView tvTakeawayBuildStatus,
      @NonNull TextView tvtMeiTuanBuildStatus) {
    this.rootView = rootView;
    this.lytKoubei = lytKoubei;
    this.lytMeiTuan = lytMeiTuan;
    this.lytTakeaway = lytTakeaway;
    this.tvKouBeiBuildStatus = tvKouBeiBuildStatus;
    this.tvShopName = tvShopName;
    this.tvTakeawayBuildStatus = tvTakeawayBuildStatus;
    this.tvtMeiTuanBuildStatus = tvtMeiTuanBuildStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildShopAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildShopAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent is applied by hand below, so the
    // returned value is the inflated view, not parent.
    View root = inflater.inflate(R.layout.item_build_shop_all_list, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildShopAllListBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; it is the one reported when a lookup comes back null.
    int id;
    missingId: {
      id = R.id.lytKoubei;
      LinearLayout lytKoubei = rootView.findViewById(id);
      if (lytKoubei == null) {
        break missingId;
      }

      id = R.id.lytMeiTuan;
      LinearLayout lytMeiTuan = rootView.findViewById(id);
      if (lytMeiTuan == null) {
        break missingId;
      }

      id = R.id.lytTakeaway;
      LinearLayout lytTakeaway = rootView.findViewById(id);
      if (lytTakeaway == null) {
        break missingId;
      }

      id = R.id.tvKouBeiBuildStatus;
      TextView tvKouBeiBuildStatus = rootView.findViewById(id);
      if (tvKouBeiBuildStatus == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTakeawayBuildStatus;
      TextView tvTakeawayBuildStatus = rootView.findViewById(id);
      if (tvTakeawayBuildStatus == null) {
        break missingId;
      }

      id = R.id.tvtMeiTuanBuildStatus;
      TextView tvtMeiTuanBuildStatus = rootView.findViewById(id);
      if (tvtMeiTuanBuildStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBuildShopAllListBinding((RelativeLayout) rootView, lytKoubei, lytMeiTuan,
          lytTakeaway, tvKouBeiBuildStatus, tvShopName, tvTakeawayBuildStatus, tvtMeiTuanBuildStatus
          );
    }
    // Converts the failed numeric ID to its package:type/entry name, for example one ending
    // id/lytMeiTuan if that second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
