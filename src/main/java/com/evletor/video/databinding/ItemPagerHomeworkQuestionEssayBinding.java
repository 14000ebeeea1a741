/*
 * Binds the views of the essay homework question layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind finds each required child by id in field order and reports the first one absent;
 * otherwise it wraps the root, cast to QuestionHomeworkEssayWidget, with the found children. The
 * constructor is private, so every instance comes from bind, and no field is reassigned
 * afterwards.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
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
import com.evletor.video.ui.exam.view.QuestionHomeworkEssayWidget;

public final class ItemPagerHomeworkQuestionEssayBinding implements ViewBinding {
  /**
   * Typed as the widget rather than View so getRoot can return it without a cast; the cast in bind
   * throws ClassCastException if the root passed in is any other class.
   */
  @NonNull
  private final QuestionHomeworkEssayWidget rootView;

  @NonNull
  public final AppCompatCheckBox checkShowAnalysis;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final LinearLayout llQuestionAnalysis;

  @NonNull
  public final TextView questionStem;

  @NonNull
  public final TextView questionStemDa;

  /**
   * Holds the stub itself, and bind only finds it while it is still in the tree. Inflating a
   * ViewStub removes it from its parent, so after that this field points at a detached stub, and a
   * second inflate call on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub quetionChoiceAnalysis;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerStem;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvQuestionAnalysis;

  private ItemPagerHomeworkQuestionEssayBinding(@NonNull QuestionHomeworkEssayWidget rootView,
      @NonNull AppCompatCheckBox checkShowAnalysis, @NonNull View divider,
      @NonNull EditText etReply, @NonNull ImageView ivSteam, @NonNull LinearLayout llQuestionAnalysis,
      @NonNull TextView questionStem, @NonNull TextView questionStemDa,
      @NonNull ViewStub quetionChoiceAnalysis, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerStem, @NonNull RelativeLayout rlQuestion,
      @NonNull TextView tvQuestionAnalysis) {
    this.rootView = rootView;
    this.checkShowAnalysis = checkShowAnalysis;
    this.divider = divider;
    this.etReply = etReply;
    this.ivSteam = ivSteam;
    this.llQuestionAnalysis = llQuestionAnalysis;
    this.questionStem = questionStem;
    this.questionStemDa = questionStemDa;
    this.quetionChoiceAnalysis = quetionChoiceAnalysis;
    this.recycler = recycler;
    this.recyclerStem = recyclerStem;
    this.rlQuestion = rlQuestion;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to the widget type, so callers reach the
   * widget's own methods directly.
   */
  @Override
  @NonNull
  public QuestionHomeworkEssayWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerHomeworkQuestionEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because with true the inflater would return parent instead of
    // the layout root; parent still supplies layout params. Attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_homework_question_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerHomeworkQuestionEssayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The order of these lookups decides which id is reported when several views are absent: only
    // the first one missing, so check_show_analysis is named before divider.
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

      id = R.id.et_reply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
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

      id = R.id.question_stem_da;
      TextView questionStemDa = rootView.findViewById(id);
      if (questionStemDa == null) {
        break missingId;
      }

      id = R.id.quetion_choice_analysis;
      ViewStub quetionChoiceAnalysis = rootView.findViewById(id);
      if (quetionChoiceAnalysis == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      // Reached only when all twelve lookups returned a view; the cast succeeds only when the root
      // itself is a QuestionHomeworkEssayWidget.
      return new ItemPagerHomeworkQuestionEssayBinding((QuestionHomeworkEssayWidget) rootView,
          checkShowAnalysis, divider, etReply, ivSteam, llQuestionAnalysis, questionStem,
          questionStemDa, quetionChoiceAnalysis, recycler, recyclerStem, rlQuestion, tvQuestionAnalysis);
    }
    // getResourceName gives the full package:type/entry name, so a layout lacking et_reply yields
    // a message ending in id/et_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
