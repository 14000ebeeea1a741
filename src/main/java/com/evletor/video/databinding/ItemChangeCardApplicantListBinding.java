/*
 * Wraps layout item_change_card_applicant_list, whose root is a single TextView; bind casts that
 * root and uses it both as rootView and as tvApplicantName.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemChangeCardApplicantListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvApplicantName;

  private ItemChangeCardApplicantListBinding(@NonNull TextView rootView,
      @NonNull TextView tvApplicantName) {
    this.rootView = rootView;
    this.tvApplicantName = tvApplicantName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeCardApplicantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root TextView is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCardApplicantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_card_applicant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCardApplicantListBinding bind(@NonNull View rootView) {
    // Guards by hand because @NonNull is not enforced at run time; a null root gets a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; a root of any other type throws ClassCastException here.
    TextView tvApplicantName = (TextView) rootView;

    return new ItemChangeCardApplicantListBinding((TextView) rootView, tvApplicantName);
  }
}
