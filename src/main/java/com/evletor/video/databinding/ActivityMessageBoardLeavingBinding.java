/*
 * Binds the three views of the activity_message_board_leaving layout, a RecyclerView, a
 * RelativeLayout and a TitleBar from the com.hjq.bar library, under a RelativeLayout root. The
 * inflate methods build the tree and hand it to bind, which checks the IDs in order and throws on
 * the first one that is missing.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.hjq.bar.TitleBar;

public final class ActivityMessageBoardLeavingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * This field's type is com.hjq.bar.TitleBar, so the view with ID titleBar in this layout must be
   * of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, after all three views were found.
   */
  private ActivityMessageBoardLeavingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull RelativeLayout rlComment,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.rlComment = rlComment;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardLeavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardLeavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; with a non-null parent
    // it still gets layout params from that parent.
    View root = inflater.inflate(R.layout.activity_message_board_leaving, parent, false);
    // Attaching by hand needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardLeavingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its ID here for the resource-name message below.
    int id;
    missingId: {
      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = rootView.findViewById(id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      // Checked last, so this ID is reported only when the RecyclerView and rl_comment were both
      // found.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ActivityMessageBoardLeavingBinding((RelativeLayout) rootView,
          dialogBottomsheetRvLists, rlComment, titleBar);
    }
    // Converts the stored ID to its package:id/name form, for example one ending in id/rl_comment
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
