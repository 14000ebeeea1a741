/*
 * Wraps an inflated item_homework_question_checkbox layout, rooted in a ConstraintLayout, and
 * exposes its RecyclerView and two TextViews as public final fields. inflate produces the view
 * tree and always ends in bind. bind looks up recycler, tv_content and tv_meta_num in that order
 * and builds the binding only when all three exist. Because the constructor is private, bind is
 * the only way to get an instance.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemHomeworkQuestionCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMetaNum;

  private ItemHomeworkQuestionCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent, @NonNull TextView tvMetaNum) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvMetaNum = tvMetaNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is left detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_question_checkbox, parent, false);
    // Attaching after inflation keeps the inflated view as the root passed to bind;
    // LayoutInflater.inflate returns the parent instead when it does the attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_meta_num;
      TextView tvMetaNum = rootView.findViewById(id);
      if (tvMetaNum == null) {
        break missingId;
      }

      return new ItemHomeworkQuestionCheckboxBinding((ConstraintLayout) rootView, recycler,
          tvContent, tvMetaNum);
    }
    // If recycler and tv_content are found but tv_meta_num is not, id still holds R.id.tv_meta_num
    // here. getResourceName then gives a package:id/tv_meta_num style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
