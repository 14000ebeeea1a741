/*
 * Binds the item_addperson_message layout to a holder with a RelativeLayout root. Its fields are a
 * Button, two TextViews and a RelativeLayout held as tvTop. inflate builds the tree from that
 * resource and passes it to bind. bind finds the four children by id in a fixed order and builds
 * the holder only when all of them exist; otherwise it throws NullPointerException naming the
 * first absent id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemAddpersonMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as RelativeLayout, matching the type its tvTop lookup in bind is assigned to.
   */
  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final TextView tvXing;

  private ItemAddpersonMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView tvName, @NonNull RelativeLayout tvTop, @NonNull TextView tvXing) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.tvXing = tvXing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddpersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddpersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_addperson_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddpersonMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run btnAdd, tvName, tvTop, tvXing. If both tvName and tvXing are absent, id holds
    // tvName when the break happens, so only that one is reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTop;
      // The generic lookup is cast to RelativeLayout on assignment, so a view of another type
      // under this id throws ClassCastException.
      RelativeLayout tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvXing;
      TextView tvXing = rootView.findViewById(id);
      if (tvXing == null) {
        break missingId;
      }

      return new ItemAddpersonMessageBinding((RelativeLayout) rootView, btnAdd, tvName, tvTop,
          tvXing);
    }
    // getResourceName gives the package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
