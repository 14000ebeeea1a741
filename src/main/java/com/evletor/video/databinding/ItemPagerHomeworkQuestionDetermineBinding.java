/*
 * Keeps typed references to the views of item_pager_homework_question_determine, rooted at a
 * QuestionHomeworkDetermineWidget, so callers can fill a question page without id lookups. It
 * matches the choice-question binding field for field and adds a ViewStub, quetionChoiceAnalysis,
 * which bind requires like every other child. inflate produces the tree and delegates to bind.
 * bind resolves ten child ids in order and either returns a full binding or throws for the first
 * id it cannot find.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.evletor.video.ui.exam.view.QuestionHomeworkDetermineWidget;

public final class ItemPagerHomeworkQuestionDetermineBinding implements ViewBinding {
  @NonNull
  private final QuestionHomeworkDetermineWidget rootView;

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

  /**
   * Holds the ViewStub itself, not the view it inflates. After ViewStub.inflate() replaces the
   * stub in the hierarchy, the stub has no parent, so a second inflate call on this reference
   * throws IllegalStateException.
   */
  @NonNull
  public final ViewStub quetionChoiceAnalysis;

  @NonNull
  public final RadioGroup quetionChoiceGroup;

  @NonNull
  public final RecyclerView recyclerStem;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvQuestionAnalysis;

  private ItemPagerHomeworkQuestionDetermineBinding(
      @NonNull QuestionHomeworkDetermineWidget rootView,
      @NonNull AppCompatCheckBox checkShowAnalysis, @NonNull View divider,
      @NonNull ImageView ivSteam, @NonNull LinearLayout llQuestionAnalysis,
      @NonNull TextView questionStem, @NonNull ViewStub quetionChoiceAnalysis,
      @NonNull RadioGroup quetionChoiceGroup, @NonNull RecyclerView recyclerStem,
      @NonNull RelativeLayout rlQuestion, @NonNull TextView tvQuestionAnalysis) {
    this.rootView = rootView;
    this.checkShowAnalysis = checkShowAnalysis;
    this.divider = divider;
    this.ivSteam = ivSteam;
    this.llQuestionAnalysis = llQuestionAnalysis;
    this.questionStem = questionStem;
    this.quetionChoiceAnalysis = quetionChoiceAnalysis;
    this.quetionChoiceGroup = quetionChoiceGroup;
    this.recyclerStem = recyclerStem;
    this.rlQuestion = rlQuestion;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
  }

  @Override
  @NonNull
  public QuestionHomeworkDetermineWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerHomeworkQuestionDetermineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionDetermineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root; with true, LayoutInflater would
    // return parent, and the cast in bind would not get this layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_pager_homework_question_determine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionDetermineBinding bind(@NonNull View rootView) {
    int id;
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

      // bind expects the stub still in place. If the stub was already inflated and replaced, this
      // lookup either finds no view or finds one that is not a ViewStub, and bind ends in an
      // exception, not a binding.
      id = R.id.quetion_choice_analysis;
      ViewStub quetionChoiceAnalysis = rootView.findViewById(id);
      if (quetionChoiceAnalysis == null) {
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

      // All ten lookups succeeded. The root must be a QuestionHomeworkDetermineWidget or this cast
      // throws ClassCastException.
      return new ItemPagerHomeworkQuestionDetermineBinding((QuestionHomeworkDetermineWidget) rootView,
          checkShowAnalysis, divider, ivSteam, llQuestionAnalysis, questionStem,
          quetionChoiceAnalysis, quetionChoiceGroup, recyclerStem, rlQuestion, tvQuestionAnalysis);
    }
    // id still holds whichever id failed, for example rl_question if only that view is missing,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
