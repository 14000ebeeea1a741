/*
 * Inflates the item_find_task_content layout and keeps typed references to four views found under
 * its root. Both inflate overloads end in bind, which resolves each ID in a fixed order and either
 * builds an instance or throws, so no public field is ever null. The root must be a
 * RelativeLayout, since bind casts it.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemFindTaskContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemFindTaskContentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonFinish, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while the fixed false keeps
    // the view unattached until the check below.
    View root = inflater.inflate(R.layout.item_find_task_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTaskContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = rootView.findViewById(id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is another type.
      return new ItemFindTaskContentBinding((RelativeLayout) rootView, buttonFinish, ivTaskIcon,
          tvTaskContent, tvTaskTitle);
    }
    // Here id holds the first failed lookup: with button_finish found but iv_task_icon absent, id
    // is R.id.iv_task_icon, so the two later IDs are never searched and getResourceName expands
    // that ID into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
