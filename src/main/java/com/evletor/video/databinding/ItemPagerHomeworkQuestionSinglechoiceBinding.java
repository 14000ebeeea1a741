/*
 * Binds the views of the single-choice homework question layout to typed final fields, so callers
 * avoid repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id in field order and reports the first one absent; otherwise it
 * wraps the root, cast to QuestionHomeworkSingleChoiceWidget, with the children. The constructor
 * is private, so every instance comes from bind.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.exam.view.QuestionHomeworkSingleChoiceWidget;

public final class ItemPagerHomeworkQuestionSinglechoiceBinding implements ViewBinding {
  /**
   * Held as the widget type so getRoot returns it uncast; bind's cast throws ClassCastException
   * when the root is another class.
   */
  @NonNull
  private final QuestionHomeworkSingleChoiceWidget rootView;

  @NonNull
  public final AppCompatCheckBox checkShowAnalysis;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final LinearLayout llQuestionAnalysis;

  @NonNull
  public final TextView questionStem;

  @NonNull
  public final RadioGroup quetionChoiceGroup;

  @NonNull
  public final RecyclerView recyclerStem;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvQuestionAnalysis;

  /**
   * Called only from bind once every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private ItemPagerHomeworkQuestionSinglechoiceBinding(
      @NonNull QuestionHomeworkSingleChoiceWidget rootView,
      @NonNull AppCompatCheckBox checkShowAnalysis, @NonNull View divider,
      @NonNull ImageView ivSteam, @NonNull LinearLayout llQuestionAnalysis,
      @NonNull TextView questionStem, @NonNull RadioGroup quetionChoiceGroup,
      @NonNull RecyclerView recyclerStem, @NonNull RelativeLayout rlQuestion,
      @NonNull TextView tvQuestionAnalysis) {
    this.rootView = rootView;
    this.checkShowAnalysis = checkShowAnalysis;
    this.divider = divider;
    this.ivSteam = ivSteam;
    this.llQuestionAnalysis = llQuestionAnalysis;
    this.questionStem = questionStem;
    this.quetionChoiceGroup = quetionChoiceGroup;
    this.recyclerStem = recyclerStem;
    this.rlQuestion = rlQuestion;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
  }

  /**
   * Narrows ViewBinding's View return to the widget type, letting callers use its methods without
   * a cast.
   */
  @Override
  @NonNull
  public QuestionHomeworkSingleChoiceWidget getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the root gets no container layout params and is left detached for
   * the caller to add.
   */
  @NonNull
  public static ItemPagerHomeworkQuestionSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionSinglechoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, since true would return parent rather than the layout
    // root; parent only provides layout params. addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_homework_question_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionSinglechoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Views are looked up in field order, and the first missing one stops the search; if both
    // question_stem and quetion_choice_group are absent, question_stem is named.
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

      id = R.id.question_stem;
      TextView questionStem = rootView.findViewById(id);
      if (questionStem == null) {
        break missingId;
      }

      id = R.id.quetion_choice_group;
      RadioGroup quetionChoiceGroup = rootView.findViewById(id);
      if (quetionChoiceGroup == null) {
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

      // Reached only after all nine lookups found their view; the cast succeeds only when the root
      // itself is a QuestionHomeworkSingleChoiceWidget.
      return new ItemPagerHomeworkQuestionSinglechoiceBinding(
          (QuestionHomeworkSingleChoiceWidget) rootView, checkShowAnalysis, divider, ivSteam,
          llQuestionAnalysis, questionStem, quetionChoiceGroup, recyclerStem, rlQuestion,
          tvQuestionAnalysis);
    }
    // The name is in package:type/entry form, so a missing quetion_choice_group gives a message
    // ending in id/quetion_choice_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
