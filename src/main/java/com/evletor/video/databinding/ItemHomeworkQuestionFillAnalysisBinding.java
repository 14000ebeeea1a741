/*
 * Binds the item_homework_question_fill_analysis layout, a RelativeLayout root holding two
 * TextViews and one child typed only as a plain View. inflate inflates the layout and then defers
 * to bind. bind finds tv_answer, tv_mask and view in that order and wraps them. If it cannot find
 * one, it throws a NullPointerException naming the first missing ID.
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

public final class ItemHomeworkQuestionFillAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMask;

  /**
   * Typed as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ItemHomeworkQuestionFillAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAnswer, @NonNull TextView tvMask, @NonNull View view) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvMask = tvMask;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkQuestionFillAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkQuestionFillAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_homework_question_fill_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkQuestionFillAnalysisBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type satisfies this lookup because the local is a plain View; only the absence of
      // R.id.view makes it fail.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeworkQuestionFillAnalysisBinding((RelativeLayout) rootView, tvAnswer,
          tvMask, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
