/*
 * Binds the item_shares_turn_map layout, rooted in a LinearLayout, to typed fields for its button,
 * two containers, six text views and a plain View. inflate creates the view tree and passes its
 * root to bind. bind checks each view by id in turn and throws a NullPointerException naming the
 * first missing one. The root is cast only when the binding is built.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemSharesTurnMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup without a narrower cast.
   */
  @NonNull
  public final View viewLineColor;

  private ItemSharesTurnMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayout rlLeft, @NonNull RelativeLayout rlRight, @NonNull TextView tvContent,
      @NonNull TextView tvDm, @NonNull TextView tvNum, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLineColor) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvContent = tvContent;
    this.tvDm = tvDm;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineColor = viewLineColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharesTurnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharesTurnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result, so bind receives it rather than the
    // parent; attaching is done below.
    View root = inflater.inflate(R.layout.item_shares_turn_map, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharesTurnMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The resource ids here use underscore names such as rl_left while the fields are camelCase,
      // so renaming an id in the layout means changing this reference, not the field.
      id = R.id.rl_left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dm;
      TextView tvDm = rootView.findViewById(id);
      if (tvDm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_color;
      View viewLineColor = rootView.findViewById(id);
      if (viewLineColor == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws a
      // ClassCastException even after all lookups succeed.
      return new ItemSharesTurnMapBinding((LinearLayout) rootView, btnUpdate, rlLeft, rlRight,
          tvContent, tvDm, tvNum, tvState, tvTime, tvTitle, viewLineColor);
    }
    // Example: if btnUpdate is found but rl_left is not, id still holds R.id.rl_left, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
