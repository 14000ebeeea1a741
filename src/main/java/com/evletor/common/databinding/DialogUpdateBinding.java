/*
 * Binds the ten child views of dialog_update, including a NumberProgressBar, a ScrollView and
 * three AppCompatTextViews, under a LinearLayout root. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves when asked, and hand the view to bind. bind
 * looks up every child by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.evletor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evletor.common.R;
import com.evletor.common.widgets.NumberProgressBar;

/**
 * A view binding for the layout file 'dialog_update.xml'
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id binds.
   */
  @NonNull
  public final View divider;

  /**
   * The custom progress bar; bind requires the view under this id to be a NumberProgressBar.
   */
  @NonNull
  public final NumberProgressBar pbUpdateProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvNewFeature;

  @NonNull
  public final TextView tvUpDateTag;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateSize;

  @NonNull
  public final AppCompatTextView tvUpdateUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull NumberProgressBar pbUpdateProgress, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvNewFeature,
      @NonNull TextView tvUpDateTag, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull TextView tvUpdateName, @NonNull TextView tvUpdateSize,
      @NonNull AppCompatTextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.pbUpdateProgress = pbUpdateProgress;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvNewFeature = tvNewFeature;
    this.tvUpDateTag = tvUpDateTag;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateSize = tvUpdateSize;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both tv_cancel and tv_update_size are
    // absent, only tv_cancel appears in the message. The id variable is updated before each lookup
    // so the error path can name it.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      NumberProgressBar pbUpdateProgress = rootView.findViewById(id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findViewById is generic here, so a view of the wrong class under this id fails with
      // ClassCastException, not with the missing-view message.
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNewFeature;
      TextView tvNewFeature = rootView.findViewById(id);
      if (tvNewFeature == null) {
        break missingId;
      }

      id = R.id.tvUpDateTag;
      TextView tvUpDateTag = rootView.findViewById(id);
      if (tvUpDateTag == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = rootView.findViewById(id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_size;
      TextView tvUpdateSize = rootView.findViewById(id);
      if (tvUpdateSize == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      AppCompatTextView tvUpdateUpdate = rootView.findViewById(id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, divider, pbUpdateProgress, scrollView,
          tvCancel, tvNewFeature, tvUpDateTag, tvUpdateContent, tvUpdateName, tvUpdateSize,
          tvUpdateUpdate);
    }
    // Reached only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
