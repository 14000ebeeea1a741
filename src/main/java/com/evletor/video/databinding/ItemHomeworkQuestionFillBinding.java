/*
 * Gives typed access to the item_homework_question_fill layout: a ConstraintLayout root, an
 * EditText named etContent and two TextViews. Either inflate overload ends in bind. bind checks
 * et_content, tvDa and tv_num in that order and builds the binding only when all three are
 * present. The first absent one is named in a NullPointerException.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHomeworkQuestionFillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view among the bound fields, since it is an EditText.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvDa;

  @NonNull
  public final TextView tvNum;

  private ItemHomeworkQuestionFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvDa, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDa = tvDa;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkQuestionFillBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached, so callers must add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkQuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_question_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkQuestionFillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // Reached only after etContent was found, so a missing tvDa is the one reported even if
      // tv_num is also absent.
      id = R.id.tvDa;
      TextView tvDa = rootView.findViewById(id);
      if (tvDa == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemHomeworkQuestionFillBinding((ConstraintLayout) rootView, etContent, tvDa,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
