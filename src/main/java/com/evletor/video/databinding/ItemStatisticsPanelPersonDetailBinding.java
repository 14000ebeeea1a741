/*
 * Gives typed access to the eight views of a statistics panel person detail row whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which checks each id in declaration order
 * before the private constructor stores the references. The holder does not change after that.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemStatisticsPanelPersonDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvGangWei;

  public final TextView tvNamePhone;

  public final TextView tvOne;

  public final TextView tvOne2;

  public final TextView tvRankName;

  public final TextView tvStatus;

  public final RelativeLayout tvTop;

  public final TextView tvZhiJi;

  /**
   * Parameters arrive in the same order that bind looks them up; only bind calls this constructor.
   */
  private ItemStatisticsPanelPersonDetailBinding(RelativeLayout rootView, TextView tvGangWei,
      TextView tvNamePhone, TextView tvOne, TextView tvOne2, TextView tvRankName, TextView tvStatus,
      RelativeLayout tvTop, TextView tvZhiJi) {
    this.rootView = rootView;
    this.tvGangWei = tvGangWei;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvRankName = tvRankName;
    this.tvStatus = tvStatus;
    this.tvTop = tvTop;
    this.tvZhiJi = tvZhiJi;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemStatisticsPanelPersonDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStatisticsPanelPersonDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the inflater
    // returns the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_statistics_panel_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatisticsPanelPersonDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvGangWei;
      TextView tvGangWei = rootView.findViewById(id);
      if (tvGangWei == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvTop is looked up as a RelativeLayout, so a view with this id but of another class makes
      // this line throw ClassCastException.
      id = R.id.tvTop;
      RelativeLayout tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(id);
      if (tvZhiJi == null) {
        break missingId;
      }

      return new ItemStatisticsPanelPersonDetailBinding((RelativeLayout) rootView, tvGangWei,
          tvNamePhone, tvOne, tvOne2, tvRankName, tvStatus, tvTop, tvZhiJi);
    }
    // Reached only after a break, so id is always the id of the lookup that returned null.
    // getResourceName formats it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
