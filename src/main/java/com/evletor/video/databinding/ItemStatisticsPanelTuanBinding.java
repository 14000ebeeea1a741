/*
 * Binds a statistics panel Tuan row to ten typed views: the same ids as the person row plus
 * tvGangWei and tvStatus. Inflation and binding follow one path. inflate builds the tree, bind
 * resolves each child by id in declaration order, and the private constructor stores the results
 * as final fields. A missing child stops binding at that child, so a partly filled holder can
 * never exist.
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

public final class ItemStatisticsPanelTuanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout rlCallPhone;

  public final TextView tvGangWei;

  public final TextView tvNamePhone;

  public final TextView tvOne;

  public final TextView tvOne2;

  public final TextView tvRankName;

  public final TextView tvStatus;

  public final RelativeLayout tvTop;

  public final ImageView tvXing;

  public final TextView tvZhiJi;

  /**
   * Takes eleven parameters including the root. Their order must follow the field list, because
   * several share the TextView type and a swap would still compile.
   */
  private ItemStatisticsPanelTuanBinding(RelativeLayout rootView, RelativeLayout rlCallPhone,
      TextView tvGangWei, TextView tvNamePhone, TextView tvOne, TextView tvOne2,
      TextView tvRankName, TextView tvStatus, RelativeLayout tvTop, ImageView tvXing,
      TextView tvZhiJi) {
    this.rootView = rootView;
    this.rlCallPhone = rlCallPhone;
    this.tvGangWei = tvGangWei;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvOne2 = tvOne2;
    this.tvRankName = tvRankName;
    this.tvStatus = tvStatus;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
    this.tvZhiJi = tvZhiJi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemStatisticsPanelTuanBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, which works only because attachToParent is false; the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemStatisticsPanelTuanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_panel_tuan, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStatisticsPanelTuanBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with rlCallPhone. If a layout lacks both rlCallPhone and tvZhiJi, the error
      // reports rlCallPhone, because the first failure ends the block.
      id = R.id.rlCallPhone;
      RelativeLayout rlCallPhone = rootView.findViewById(id);
      if (rlCallPhone == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeed. The cast of rootView to RelativeLayout is the
      // last check and throws ClassCastException for any other root type.
      return new ItemStatisticsPanelTuanBinding((RelativeLayout) rootView, rlCallPhone, tvGangWei,
          tvNamePhone, tvOne, tvOne2, tvRankName, tvStatus, tvTop, tvXing, tvZhiJi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
