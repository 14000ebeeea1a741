/*
 * Binds the views of the dialog_sure_notitle layout to typed fields: three TextViews, a plain View
 * and the root LinearLayout itself. inflate builds the tree and calls bind. bind first casts the
 * root, then looks up four IDs in order. It returns the binding, or throws naming the first
 * missing ID.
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

public final class DialogSureNotitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * parent is the same object as rootView. bind passes its cast root for both, so this field is an
   * alias, not a separate child view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view;

  /**
   * The constructor is private; bind supplies the cast root twice, once as rootView and once as
   * parent.
   */
  private DialogSureNotitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvSure,
      @NonNull View view) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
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
  public static DialogSureNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below, so the inflater only uses parent, if given, for
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_sure_notitle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureNotitleBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even when every ID is present. This cast value is never null-checked,
      // since it is the root itself.
      LinearLayout parent = (LinearLayout) rootView;

      // The order of these lookups decides what is reported. With tv_cancel and tv_sure both
      // missing, tv_cancel is named.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed. The same LinearLayout fills both the rootView
      // and the parent slots.
      return new DialogSureNotitleBinding(parent, parent, tvCancel, tvMessage, tvSure, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no binding exists with a null tvCancel, tvMessage, tvSure or view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
