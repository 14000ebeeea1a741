/*
 * Holds the views of the item_homework_question_checkbox_gettest layout under a RelativeLayout
 * root: a LinearLayout named llMiddle and three TextViews. Control runs from either inflate
 * overload into bind, which resolves the four IDs one at a time and stops at the first that is
 * absent. A complete set yields a new binding. A gap yields a NullPointerException carrying that
 * ID's resource name.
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

public final class ItemHomeworkQuestionCheckboxGettestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMetaNum;

  @NonNull
  public final TextView tvRight;

  private ItemHomeworkQuestionCheckboxGettestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMiddle, @NonNull TextView tvContent, @NonNull TextView tvMetaNum,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llMiddle = llMiddle;
    this.tvContent = tvContent;
    this.tvMetaNum = tvMetaNum;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxGettestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxGettestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent generate layout params for the
    // root without adding it.
    View root = inflater.inflate(R.layout.item_homework_question_checkbox_gettest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkQuestionCheckboxGettestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. llMiddle is checked
      // first, so it is the one named even if the TextViews are missing too.
      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so any other root type fails here with
      // ClassCastException after all four lookups succeed.
      return new ItemHomeworkQuestionCheckboxGettestBinding((RelativeLayout) rootView, llMiddle,
          tvContent, tvMetaNum, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
