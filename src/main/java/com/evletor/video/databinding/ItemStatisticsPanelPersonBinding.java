/*
 * Binds the person row of a statistics panel layout, rooted at a RelativeLayout, to eight typed
 * fields. The inflate overloads create the row and hand it to bind. bind walks the ids in one
 * fixed sequence, keeping the current id in a single local. On the first absent view it jumps past
 * the constructor to raise an error naming that id. rlCallPhone and tvTop are typed RelativeLayout
 * and tvXing is typed ImageView, so callers must use those types.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemStatisticsPanelPersonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlCallPhone;

  public final TextView tvNamePhone;

  public final TextView tvOne;

  public final TextView tvOne2;

  public final TextView tvRankName;

  /**
   * Typed as a RelativeLayout, so the view with this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  public final RelativeLayout tvTop;

  public final ImageView tvXing;

  public final TextView tvZhiJi;

  private ItemStatisticsPanelPersonBinding(RelativeLayout rootView, RelativeLayout rlCallPhone,
      TextView tvNamePhone, TextView tvOne, TextView tvOne2, TextView tvRankName,
      RelativeLayout tvTop, ImageView tvXing, TextView tvZhiJi) {
    this.rootView = rootView;
    this.rlCallPhone = rlCallPhone;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvRankName = tvRankName;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemStatisticsPanelPersonBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached, and its root layout
    // params are not generated from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemStatisticsPanelPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_panel_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatisticsPanelPersonBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup leave with a single break. Leaving the block by
    // falling through is impossible, because it ends in a return.
    missingId: {
      id = R.id.rlCallPhone;
      RelativeLayout rlCallPhone = rootView.findViewById(id);
      if (rlCallPhone == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOne2;
      TextView tvOne2 = rootView.findViewById(id);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvTop;
      RelativeLayout tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvXing;
      ImageView tvXing = rootView.findViewById(id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(id);
      if (tvZhiJi == null) {
        break missingId;
      }

      return new ItemStatisticsPanelPersonBinding((RelativeLayout) rootView, rlCallPhone,
          tvNamePhone, tvOne, tvOne2, tvRankName, tvTop, tvXing, tvZhiJi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
