/*
 * Binds the channel_expandablelistview layout: the RelativeLayout root, a RecyclerView and a title
 * text view. The root is reused as the rlBg field, so only two children are looked up by id, the
 * RecyclerView first and then the title. The first missing one ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ChannelExpandablelistviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout that getRoot() returns, so changing its background or
   * padding changes the root of the whole item.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvMainTrain;

  @NonNull
  public final TextView tvTitle;

  private ChannelExpandablelistviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rvMainTrain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rvMainTrain = rvMainTrain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_expandablelistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelExpandablelistviewBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as the rlBg field.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvMainTrain;
      RecyclerView rvMainTrain = (RecyclerView) rootView.findViewById(id);
      if (rvMainTrain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlBg is passed for both the root and the rlBg slot, so the cast above is the only type
      // check on the root. It throws ClassCastException when the layout root is not a
      // RelativeLayout.
      return new ChannelExpandablelistviewBinding(rlBg, rlBg, rvMainTrain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
