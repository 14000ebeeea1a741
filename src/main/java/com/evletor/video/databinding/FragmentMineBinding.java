/*
 * Binds the fragment_mine layout to a holder with thirteen view fields, twelve looked up by id and
 * one that is the root itself. bind looks the twelve views up in a fixed order and throws on the
 * first missing one, so a returned binding has every field set. Unlike the other lookups,
 * rlContent is not searched for. bind casts the root to RelativeLayout and passes that same object
 * as both rootView and rlContent, so getRoot() and rlContent refer to one view.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView is the app's own widget. The view under civ_head must be of that type, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivXingImage;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final RecyclerView recycleHor;

  @NonNull
  public final RecyclerView recycleVer;

  /**
   * Same object as rootView. Changing rlContent's layout params or children therefore changes the
   * whole fragment view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlTopBg;

  /**
   * This field uses the AndroidX SwipeRefreshLayout, not the SmartRefreshLayout used by some other
   * bindings in this package.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMine;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvXingZuo;

  /**
   * rootView and rlContent are separate parameters, but bind passes the same view for both.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHead,
      @NonNull ImageView ivAdvertising, @NonNull ImageView ivXingImage,
      @NonNull LinearLayout llColor, @NonNull RecyclerView recycleHor,
      @NonNull RecyclerView recycleVer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlTopBg,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutMine, @NonNull TextView tvColor,
      @NonNull TextView tvMainName, @NonNull TextView tvXingZuo) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivAdvertising = ivAdvertising;
    this.ivXingImage = ivXingImage;
    this.llColor = llColor;
    this.recycleHor = recycleHor;
    this.recycleVer = recycleVer;
    this.rlContent = rlContent;
    this.rlImage = rlImage;
    this.rlTopBg = rlTopBg;
    this.swipeRefreshLayoutMine = swipeRefreshLayoutMine;
    this.tvColor = tvColor;
    this.tvMainName = tvMainName;
    this.tvXingZuo = tvXingZuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Lookups run in source order. If civ_head through recycle_ver resolve but rlImage is missing,
    // id is R.id.rlImage at the break, and the views after it are never searched.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.ivXingImage;
      ImageView ivXingImage = rootView.findViewById(id);
      if (ivXingImage == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.recycle_hor;
      RecyclerView recycleHor = rootView.findViewById(id);
      if (recycleHor == null) {
        break missingId;
      }

      id = R.id.recycle_ver;
      RecyclerView recycleVer = rootView.findViewById(id);
      if (recycleVer == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to RelativeLayout and id keeps R.id.recycle_ver,
      // a view that was already found. If the root is another type, the cast throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlTopBg;
      RelativeLayout rlTopBg = rootView.findViewById(id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_mine;
      SwipeRefreshLayout swipeRefreshLayoutMine = rootView.findViewById(id);
      if (swipeRefreshLayoutMine == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvMainName;
      TextView tvMainName = rootView.findViewById(id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = rootView.findViewById(id);
      if (tvXingZuo == null) {
        break missingId;
      }

      // rlContent appears twice in this call, once as the root argument and once as the rlContent
      // field.
      return new FragmentMineBinding(rlContent, civHead, ivAdvertising, ivXingImage, llColor,
          recycleHor, recycleVer, rlContent, rlImage, rlTopBg, swipeRefreshLayoutMine, tvColor,
          tvMainName, tvXingZuo);
    }
    // Builds the message from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
