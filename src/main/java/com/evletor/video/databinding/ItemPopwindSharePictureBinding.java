/*
 * Binds the item_popwind_share_picture layout: a LinearLayout root holding a bottom bar, a content
 * area and three share text views. inflate creates the tree and hands it to bind. bind looks up
 * the five children in a fixed order and builds the binding only after all are found, so callers
 * get either every view or an exception. Callers work with the views through the public fields and
 * with the whole tree through getRoot.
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

public final class ItemPopwindSharePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShareFriends;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareWx;

  private ItemPopwindSharePictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvShareFriends, @NonNull TextView tvSharePoster,
      @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.tvShareFriends = tvShareFriends;
    this.tvSharePoster = tvSharePoster;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root without attaching it. addView below does the
    // attaching when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popwind_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindSharePictureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order ll_bottom, rl_content, tv_share_friends, tv_share_poster,
    // tv_share_wx, and the first null breaks out. So if both tv_share_poster and tv_share_wx are
    // absent, only tv_share_poster is reported.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_share_friends;
      TextView tvShareFriends = rootView.findViewById(id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = rootView.findViewById(id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ItemPopwindSharePictureBinding((LinearLayout) rootView, llBottom, rlContent,
          tvShareFriends, tvSharePoster, tvShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
