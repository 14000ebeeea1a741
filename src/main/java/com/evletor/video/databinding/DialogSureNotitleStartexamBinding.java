/*
 * Binds the views of the dialog_sure_notitle_startexam layout to typed fields: four TextViews, a
 * plain View and the root LinearLayout, which is exposed twice. inflate builds the tree from the
 * layout and passes its root to bind. bind casts the root first, then looks up five IDs in a fixed
 * order. It returns the binding when all are present, or throws naming the first absent ID.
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

public final class DialogSureNotitleStartexamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView, because bind passes its cast root for both.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContentMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so every instance comes from bind with the same root given as
   * rootView and parent.
   */
  private DialogSureNotitleStartexamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull TextView tvCancel, @NonNull TextView tvContentMain,
      @NonNull TextView tvMessage, @NonNull TextView tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvContentMain = tvContentMain;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureNotitleStartexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureNotitleStartexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters to the root. Adding the root to the
    // parent happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure_notitle_startexam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureNotitleStartexamBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a non-LinearLayout root fails with ClassCastException before any ID is
      // checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel-case (tvContentMain) rather than underscored like
      // tv_cancel, so the layout must use exactly this spelling.
      id = R.id.tvContentMain;
      TextView tvContentMain = rootView.findViewById(id);
      if (tvContentMain == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If tvContentMain and tv_message are both absent, only
      // tvContentMain is named.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The cast root is passed twice, for
      // rootView and parent.
      return new DialogSureNotitleStartexamBinding(parent, parent, tvCancel, tvContentMain,
          tvMessage, tvSure, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field of a returned binding backed by a view from the
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
