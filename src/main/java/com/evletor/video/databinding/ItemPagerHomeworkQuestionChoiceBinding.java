/*
 * Holds the views of one homework choice-question page, inflated from
 * item_pager_homework_question_choice. The root is a QuestionHomeworkChoiceWidget, and nine child
 * views, among them a RadioGroup, a RecyclerView and a check box, are kept in final fields.
 * Callers get an instance through inflate or bind. bind resolves the child ids in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find.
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
import com.evletor.video.ui.exam.view.QuestionHomeworkChoiceWidget;

public final class ItemPagerHomeworkQuestionChoiceBinding implements ViewBinding {
  @NonNull
  private final QuestionHomeworkChoiceWidget rootView;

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

  private ItemPagerHomeworkQuestionChoiceBinding(@NonNull QuestionHomeworkChoiceWidget rootView,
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

  @Override
  @NonNull
  public QuestionHomeworkChoiceWidget getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static ItemPagerHomeworkQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root; with true it would
    // return parent instead. Attaching is therefore a separate addView step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pager_homework_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so on a null result the break leaves the failing
    // id for the message after the block.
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

      // The resource name is spelled quetion here, so renaming it means changing both the layout
      // id and this reference.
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

      // The cast ties this binding to the custom widget root. Binding a tree whose root is another
      // class throws ClassCastException here.
      return new ItemPagerHomeworkQuestionChoiceBinding((QuestionHomeworkChoiceWidget) rootView,
          checkShowAnalysis, divider, ivSteam, llQuestionAnalysis, questionStem, quetionChoiceGroup,
          recyclerStem, rlQuestion, tvQuestionAnalysis);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
