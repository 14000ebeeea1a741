/*
 * Binds layout_form_title: a LinearLayout root holding two plain Views, a nested LinearLayout
 * container and a title TextView. inflate inflates without attaching, adds the root to the parent
 * only when asked, and calls bind. bind looks up indicator, line, lytContainer and tvTitle in that
 * order. It throws, naming the first one absent, unless all four are found.
 */
package com.evletor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.R;

/**
 * A view binding for the layout file 'layout_form_title.xml'
 */
public final class LayoutFormTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final View line;

  /**
   * A nested LinearLayout, distinct from rootView.
   */
  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutFormTitleBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull View line, @NonNull LinearLayout lytContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.line = line;
    this.lytContainer = lytContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only determines the root's layout params here.
    View root = inflater.inflate(R.layout.layout_form_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormTitleBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the error path report the first missing view: if both
    // line and tvTitle are absent, the message names line.
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lytContainer;
      // The lookup is generic, so a non-LinearLayout under this id throws ClassCastException
      // instead of the missing-view message.
      LinearLayout lytContainer = rootView.findViewById(id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutFormTitleBinding((LinearLayout) rootView, indicator, line, lytContainer,
          tvTitle);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
