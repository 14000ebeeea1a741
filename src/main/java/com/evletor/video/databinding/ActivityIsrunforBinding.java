/*
 * Binds the eleven named views of the activity_isrunfor layout to final fields of an immutable
 * holder. The two inflate methods create the tree and pass it to bind, while bind can also wrap a
 * tree that was inflated elsewhere. bind checks each ID in turn and throws a NullPointerException
 * that names the first missing one, so every field of a returned instance refers to a real view.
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
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityIsrunforBinding implements ViewBinding {
  /**
   * Root view, set once in the constructor and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleSecondTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClickLet;

  @NonNull
  public final RelativeLayout rlIsRunFor;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvIsExamRun;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShengyu;

  /**
   * Reachable only through bind, so callers cannot build a binding with null or unchecked views.
   */
  private ActivityIsrunforBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleSecondTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlClickLet, @NonNull RelativeLayout rlIsRunFor,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvA, @NonNull TextView tvIsExamRun,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvScore,
      @NonNull TextView tvShengyu) {
    this.rootView = rootView;
    this.recycleSecondTitle = recycleSecondTitle;
    this.rlBottom = rlBottom;
    this.rlClickLet = rlClickLet;
    this.rlIsRunFor = rlIsRunFor;
    this.titleBar = titleBar;
    this.tvA = tvA;
    this.tvIsExamRun = tvIsExamRun;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvScore = tvScore;
    this.tvShengyu = tvShengyu;
  }

  /**
   * Returns the root stored at construction, so repeated calls yield the same view.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the only combination that does not
   * touch a parent.
   */
  @NonNull
  public static ActivityIsrunforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsrunforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own top view is returned and later handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_isrunfor, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and all its descendants, so the views may sit at any depth
   * beneath the root.
   */
  @NonNull
  public static ActivityIsrunforBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts with recycle_second_title; if both this ID and a later one are absent,
      // only this one is named in the exception.
      id = R.id.recycle_second_title;
      RecyclerView recycleSecondTitle = rootView.findViewById(id);
      if (recycleSecondTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_click_let;
      RelativeLayout rlClickLet = rootView.findViewById(id);
      if (rlClickLet == null) {
        break missingId;
      }

      id = R.id.rl_is_run_for;
      RelativeLayout rlIsRunFor = rootView.findViewById(id);
      if (rlIsRunFor == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Each step first overwrites id, so the throw below always reports the step that failed,
      // here tv_a if this lookup returns null.
      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_isExamRun;
      TextView tvIsExamRun = rootView.findViewById(id);
      if (tvIsExamRun == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every view was found, so a root of another
      // type throws ClassCastException, not the missing-view exception.
      return new ActivityIsrunforBinding((RelativeLayout) rootView, recycleSecondTitle, rlBottom,
          rlClickLet, rlIsRunFor, titleBar, tvA, tvIsExamRun, tvNext, tvPre, tvScore, tvShengyu);
    }
    // Turns the numeric ID into its package:id/name string, for example one ending in
    // id/tv_shengyu when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
