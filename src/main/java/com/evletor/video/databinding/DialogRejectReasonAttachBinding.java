/*
 * Binds the single list view of the dialog_reject_reason_attach layout, a VerticalRecyclerView
 * from com.lxj.xpopup.widget, under a LinearLayout root. inflate builds the tree and calls bind,
 * which either finds the list and returns the binding or throws with the list's resource name.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class DialogRejectReasonAttachBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout once the list has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private DialogRejectReasonAttachBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectReasonAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectReasonAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reject_reason_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectReasonAttachBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ID comes from com.dds.skywebrtc.R, not the app's own R class. The view found must also
      // be a VerticalRecyclerView, or the assignment fails with ClassCastException.
      id = com.dds.skywebrtc.R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor is called only after the one lookup succeeds.
      return new DialogRejectReasonAttachBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
