/*
 * Inflates the item_find_task_title layout, whose root must be a LinearLayout, and binds the
 * single TextView found under it by ID. Both inflate overloads finish in bind, which either
 * returns a fully populated instance or throws.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemFindTaskTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskBigTitle;

  private ItemFindTaskTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskBigTitle) {
    this.rootView = rootView;
    this.tvTaskBigTitle = tvTaskBigTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no layout params, and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTaskTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_task_big_title;
      TextView tvTaskBigTitle = rootView.findViewById(id);
      if (tvTaskBigTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemFindTaskTitleBinding((LinearLayout) rootView, tvTaskBigTitle);
    }
    // With one lookup the only possible failure is tv_task_big_title, whose full resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
