/*
 * Wraps the layout_download_dialog layout: a RelativeLayout root holding an ImageView, a
 * ProgressBar and two TextViews. Both inflate overloads end in bind. bind looks the four children
 * up in field order and either returns a complete binding or throws, naming the first absent id.
 * The instance then hands out the same views through its fields and getRoot.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class LayoutDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Held as ProgressBar, so a view of another class under id pbBar makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LayoutDownloadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImage, @NonNull ProgressBar pbBar,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.pbBar = pbBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the layout's RelativeLayout, not the parent, even
    // when a parent is passed for layout params.
    View root = inflater.inflate(R.layout.layout_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(R.id.notificationImage);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.pbBar;
      // If notificationImage is found but pbBar is not, id is R.id.pbBar when the block is left,
      // so the message names pbBar and tvProgress is never searched.
      ProgressBar pbBar = rootView.findViewById(R.id.pbBar);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDownloadDialogBinding((RelativeLayout) rootView, notificationImage, pbBar,
          tvProgress, tvTitle);
    }
    // getResourceName turns id into the package:id/entry text used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
