/*
 * Binds the views of the fill-in homework question layout to typed final fields so callers skip
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up each required child by id in field order and reports the first missing one; otherwise it
 * builds the binding around the root, cast to QuestionHomeworkFillWidget. Instances exist only
 * through bind, because the constructor is private.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.exam.view.QuestionHomeworkFillWidget;

public final class ItemPagerHomeworkQuestionFillBinding implements ViewBinding {
  /**
   * Kept as the widget type so getRoot needs no cast; bind's cast throws ClassCastException when
   * the root view is of another class.
   */
  @NonNull
  private final QuestionHomeworkFillWidget rootView;

  @NonNull
  public final AppCompatCheckBox checkShowAnalysis;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final LinearLayout llQuestionAnalysis;

  @NonNull
  public final LinearLayout questionFillLayout;

  @NonNull
  public final TextView questionStem;

  /**
   * Refers to the stub, which must still be in the tree when bind runs. Inflating a ViewStub takes
   * it out of its parent, so afterwards this field holds a detached stub, and inflating it again
   * throws IllegalStateException.
   */
  @NonNull
  public final ViewStub quetionChoiceAnalysis;

  @NonNull
  public final RecyclerView recyclerStem;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvQuestionAnalysis;

  private ItemPagerHomeworkQuestionFillBinding(@NonNull QuestionHomeworkFillWidget rootView,
      @NonNull AppCompatCheckBox checkShowAnalysis, @NonNull View divider,
      @NonNull ImageView ivSteam, @NonNull LinearLayout llQuestionAnalysis,
      @NonNull LinearLayout questionFillLayout, @NonNull TextView questionStem,
      @NonNull ViewStub quetionChoiceAnalysis, @NonNull RecyclerView recyclerStem,
      @NonNull RelativeLayout rlQuestion, @NonNull TextView tvQuestionAnalysis) {
    this.rootView = rootView;
    this.checkShowAnalysis = checkShowAnalysis;
    this.divider = divider;
    this.ivSteam = ivSteam;
    this.llQuestionAnalysis = llQuestionAnalysis;
    this.questionFillLayout = questionFillLayout;
    this.questionStem = questionStem;
    this.quetionChoiceAnalysis = quetionChoiceAnalysis;
    this.recyclerStem = recyclerStem;
    this.rlQuestion = rlQuestion;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
  }

  /**
   * Returns the root under its widget type instead of View, so callers use the widget's methods
   * without casting.
   */
  @Override
  @NonNull
  public QuestionHomeworkFillWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerHomeworkQuestionFillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, since true would make the inflater return parent rather than
    // the layout root; parent only supplies layout params. addView then attaches, so passing
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_pager_homework_question_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionFillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, and only the first absent view is reported; with both divider
    // and iv_steam missing, the message names divider.
    missingId: {
      id = R.id.check_show_analysis;
      AppCompatCheckBox checkShowAnalysis = rootView.findViewById(id);
      if (checkShowAnalysis == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_steam;
      ImageView ivSteam = rootView.findViewById(id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.ll_question_analysis;
      LinearLayout llQuestionAnalysis = rootView.findViewById(id);
      if (llQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.question_fill_layout;
      LinearLayout questionFillLayout = rootView.findViewById(id);
      if (questionFillLayout == null) {
        break missingId;
      }

      id = R.id.question_stem;
      TextView questionStem = rootView.findViewById(id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.quetion_choice_analysis;
      ViewStub quetionChoiceAnalysis = rootView.findViewById(id);
      if (quetionChoiceAnalysis == null) {
        break missingId;
      }

      id = R.id.recycler_stem;
      RecyclerView recyclerStem = rootView.findViewById(id);
      if (recyclerStem == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = rootView.findViewById(id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast holds only when the root passed
      // in is a QuestionHomeworkFillWidget.
      return new ItemPagerHomeworkQuestionFillBinding((QuestionHomeworkFillWidget) rootView,
          checkShowAnalysis, divider, ivSteam, llQuestionAnalysis, questionFillLayout, questionStem,
          quetionChoiceAnalysis, recyclerStem, rlQuestion, tvQuestionAnalysis);
    }
    // The name comes back as package:type/entry, so a missing question_fill_layout gives a message
    // ending in id/question_fill_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
