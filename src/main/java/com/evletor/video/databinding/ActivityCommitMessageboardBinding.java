/*
 * Binds the activity_commit_messageboard layout: a LinearLayout root holding the btnCOmmit button,
 * the etCOntent text field and a MyTitleBar. inflate creates the tree and calls bind. bind finds
 * the three views by ID and builds the binding only if all of them exist.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityCommitMessageboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCOmmit;

  @NonNull
  public final EditText etCOntent;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityCommitMessageboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCOmmit, @NonNull EditText etCOntent, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCOmmit = btnCOmmit;
    this.etCOntent = etCOntent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitMessageboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitMessageboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_commit_messageboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitMessageboardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here and skips the return, leaving id at the missing view's ID.
    missingId: {
      id = R.id.btnCOmmit;
      Button btnCOmmit = rootView.findViewById(id);
      if (btnCOmmit == null) {
        break missingId;
      }

      id = R.id.etCOntent;
      EditText etCOntent = rootView.findViewById(id);
      if (etCOntent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // bind must receive the LinearLayout root of this layout, or the cast throws.
      return new ActivityCommitMessageboardBinding((LinearLayout) rootView, btnCOmmit, etCOntent,
          titleBar);
    }
    // getResourceName maps the ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
