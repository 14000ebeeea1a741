/*
 * Binds the item_message_board layout, whose RelativeLayout root holds three TextViews and a
 * nested RelativeLayout named tvTop. inflate inflates the layout and always finishes through bind.
 * bind checks tvNamePhone, tvOne, tvRankName and tvTop in order and wraps them in a new binding.
 * Otherwise it throws a NullPointerException with the resource name of the first missing ID.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemMessageBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRankName;

  /**
   * A RelativeLayout, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final RelativeLayout tvTop;

  private ItemMessageBoardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOne, @NonNull TextView tvRankName, @NonNull RelativeLayout tvTop) {
    this.rootView = rootView;
    this.tvNamePhone = tvNamePhone;
    this.tvOne = tvOne;
    this.tvRankName = tvRankName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_board, parent, false);
    // Added after inflation so the inflate call returns the layout's own root rather than parent,
    // and that root is what bind needs as rootView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBoardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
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

      // All four lookups have succeeded here, so the only remaining failure is a
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemMessageBoardBinding((RelativeLayout) rootView, tvNamePhone, tvOne, tvRankName,
          tvTop);
    }
    // A layout that has tvNamePhone but lacks tvOne ends here with id equal to R.id.tvOne, and the
    // message ends with that entry's package:id/tvOne name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
