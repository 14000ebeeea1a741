/*
 * Binds the include_homework_question_head_layout layout to typed fields. inflate builds the tree
 * from that resource and passes its top view to bind. bind resolves nine children by id under that
 * root and reuses the root itself as rlHead, then hands all of them to the private constructor. A
 * missing child stops binding with a NullPointerException that names the id, and a child or root
 * of an unexpected type fails with ClassCastException. The instance only keeps these references;
 * getRoot and rlHead both return the same RelativeLayout.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class IncludeHomeworkQuestionHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final ImageView ivErro;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvChildType;

  @NonNull
  public final TextView tvFesn;

  @NonNull
  public final TextView tvMaterialStem;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as RelativeLayout; bind looks up tv_number2 and assigns the result straight to this
   * type.
   */
  @NonNull
  public final RelativeLayout tvNumber2;

  @NonNull
  public final TextView tvTextFlag;

  @NonNull
  public final TextView tvType;

  private IncludeHomeworkQuestionHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChild, @NonNull ImageView ivErro, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvChildType, @NonNull TextView tvFesn, @NonNull TextView tvMaterialStem,
      @NonNull TextView tvNumber, @NonNull RelativeLayout tvNumber2, @NonNull TextView tvTextFlag,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clChild = clChild;
    this.ivErro = ivErro;
    this.rlHead = rlHead;
    this.tvChildType = tvChildType;
    this.tvFesn = tvFesn;
    this.tvMaterialStem = tvMaterialStem;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvTextFlag = tvTextFlag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeworkQuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeworkQuestionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_homework_question_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeworkQuestionHeadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so breaking out of this block leaves it naming the first view
    // that was not found, checked in the order written.
    missingId: {
      id = R.id.cl_child;
      ConstraintLayout clChild = rootView.findViewById(id);
      if (clChild == null) {
        break missingId;
      }

      id = R.id.ivErro;
      ImageView ivErro = rootView.findViewById(id);
      if (ivErro == null) {
        break missingId;
      }

      // The root serves as rlHead, so there is no lookup or null check here, and id still holds
      // R.id.ivErro. A root that is not a RelativeLayout throws ClassCastException at this cast,
      // before the remaining lookups run.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tv_child_type;
      TextView tvChildType = rootView.findViewById(id);
      if (tvChildType == null) {
        break missingId;
      }

      id = R.id.tv_fesn;
      TextView tvFesn = rootView.findViewById(id);
      if (tvFesn == null) {
        break missingId;
      }

      id = R.id.tv_material_stem;
      TextView tvMaterialStem = rootView.findViewById(id);
      if (tvMaterialStem == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      // findViewById is generic, so its result is cast on assignment. A view carrying this id but
      // of another type throws ClassCastException instead of taking the missing-id path.
      RelativeLayout tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvTextFlag;
      TextView tvTextFlag = rootView.findViewById(id);
      if (tvTextFlag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new IncludeHomeworkQuestionHeadLayoutBinding((RelativeLayout) rootView, clChild, ivErro,
          rlHead, tvChildType, tvFesn, tvMaterialStem, tvNumber, tvNumber2, tvTextFlag, tvType);
    }
    // Reached only by a break, with id pointing at the absent view. getResourceName turns that id
    // into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
