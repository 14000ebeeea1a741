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

/**
 * Holds the views of item_statistics_panel_tuan_person_temp. All fourteen child fields are
 * non-null and final once bind returns.
 */
public final class ItemStatisticsPanelTuanPersonTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainTain;

  @NonNull
  public final RelativeLayout rlCallPhone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGangWei;

  @NonNull
  public final TextView tvIsFInish;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvOnes;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final ImageView tvXing;

  @NonNull
  public final TextView tvZhiJi;

  /**
   * bind must pass arguments in this exact order. Most are TextViews, so a swap would still
   * compile and silently bind the wrong views.
   */
  private ItemStatisticsPanelTuanPersonTempBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainTain, @NonNull RelativeLayout rlCallPhone, @NonNull TextView tvEnd,
      @NonNull TextView tvGangWei, @NonNull TextView tvIsFInish, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOne, @NonNull TextView tvOne2, @NonNull TextView tvOnes,
      @NonNull TextView tvRankName, @NonNull TextView tvStatus, @NonNull RelativeLayout tvTop,
      @NonNull ImageView tvXing, @NonNull TextView tvZhiJi) {
    this.rootView = rootView;
    this.ivMainTain = ivMainTain;
    this.rlCallPhone = rlCallPhone;
    this.tvEnd = tvEnd;
    this.tvGangWei = tvGangWei;
    this.tvIsFInish = tvIsFInish;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvOnes = tvOnes;
    this.tvRankName = tvRankName;
    this.tvStatus = tvStatus;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_panel_tuan_person_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsPanelTuanPersonTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.ivMainTain;
      ImageView ivMainTain = rootView.findViewById(R.ViewIds.ivMainTain);
      if (ivMainTain == null) {
        break missingId;
      }

      id = R.ViewIds.rlCallPhone;
      RelativeLayout rlCallPhone = rootView.findViewById(R.ViewIds.rlCallPhone);
      if (rlCallPhone == null) {
        break missingId;
      }

      id = R.ViewIds.tvEnd;
      TextView tvEnd = rootView.findViewById(R.ViewIds.tvEnd);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.ViewIds.tvGangWei;
      TextView tvGangWei = rootView.findViewById(R.ViewIds.tvGangWei);
      if (tvGangWei == null) {
        break missingId;
      }

      id = R.ViewIds.tvIsFInish;
      TextView tvIsFInish = rootView.findViewById(R.ViewIds.tvIsFInish);
      if (tvIsFInish == null) {
        break missingId;
      }

      id = R.ViewIds.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(R.ViewIds.tvNamePhone);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.ViewIds.tvOne;
      TextView tvOne = rootView.findViewById(R.ViewIds.tvOne);
      if (tvOne == null) {
        break missingId;
      }

      id = R.ViewIds.tvOne2;
      TextView tvOne2 = rootView.findViewById(R.ViewIds.tvOne2);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.ViewIds.tvOnes;
      TextView tvOnes = rootView.findViewById(R.ViewIds.tvOnes);
      if (tvOnes == null) {
        break missingId;
      }

      id = R.ViewIds.tvRankName;
      TextView tvRankName = rootView.findViewById(R.ViewIds.tvRankName);
      if (tvRankName == null) {
        break missingId;
      }

      // This id comes from the lib_im module's R class, not this module's. The layout must give
      // tvStatus this id, or the lookup returns null and bind throws.
      id = com.evletor.lib_im.R.ViewIds.tvStatus;
      TextView tvStatus = rootView.findViewById(com.evletor.lib_im.R.ViewIds.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvTop;
      RelativeLayout tvTop = rootView.findViewById(R.ViewIds.tvTop);
      if (tvTop == null) {
        break missingId;
      }

      id = R.ViewIds.tvXing;
      ImageView tvXing = rootView.findViewById(R.ViewIds.tvXing);
      if (tvXing == null) {
        break missingId;
      }

      id = R.ViewIds.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(R.ViewIds.tvZhiJi);
      if (tvZhiJi == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemStatisticsPanelTuanPersonTempBinding((RelativeLayout) rootView, ivMainTain,
          rlCallPhone, tvEnd, tvGangWei, tvIsFInish, tvNamePhone, tvOne, tvOne2, tvOnes, tvRankName,
          tvStatus, tvTop, tvXing, tvZhiJi);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
