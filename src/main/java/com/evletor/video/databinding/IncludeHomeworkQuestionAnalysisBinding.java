/*
 * Binds the include_homework_question_analysis layout to typed fields. inflate builds the view
 * tree from that resource and hands its top view to bind. bind looks up seven children by id under
 * that root, casts the root to RelativeLayout and passes everything to the private constructor.
 * Callers reach the three LinearLayout sections, the divider and the three TextViews through the
 * final fields, and getRoot returns the tree's top view.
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

public final class IncludeHomeworkQuestionAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llEssay;

  @NonNull
  public final LinearLayout llFill;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvMyAnwer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightAnwer;

  private IncludeHomeworkQuestionAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llEssay, @NonNull LinearLayout llFill,
      @NonNull View topDivider, @NonNull TextView tvMyAnwer, @NonNull TextView tvRight,
      @NonNull TextView tvRightAnwer) {
    this.rootView = rootView;
    this.llChoice = llChoice;
    this.llEssay = llEssay;
    this.llFill = llFill;
    this.topDivider = topDivider;
    this.tvMyAnwer = tvMyAnwer;
    this.tvRight = tvRight;
    this.tvRightAnwer = tvRightAnwer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeworkQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeworkQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attaching is
    // always false here and is done by addView below, so bind always receives the layout's own top
    // view. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_homework_question_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeworkQuestionAnalysisBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view not found. Lookups run in a fixed order: with both ll_essay and
    // tv_right absent, the exception names ll_essay.
    missingId: {
      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_essay;
      LinearLayout llEssay = rootView.findViewById(id);
      if (llEssay == null) {
        break missingId;
      }

      id = R.id.ll_fill;
      LinearLayout llFill = rootView.findViewById(id);
      if (llFill == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_my_anwer;
      TextView tvMyAnwer = rootView.findViewById(id);
      if (tvMyAnwer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_anwer;
      TextView tvRightAnwer = rootView.findViewById(id);
      if (tvRightAnwer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new IncludeHomeworkQuestionAnalysisBinding((RelativeLayout) rootView, llChoice,
          llEssay, llFill, topDivider, tvMyAnwer, tvRight, tvRightAnwer);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/ll_choice rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
