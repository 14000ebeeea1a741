/*
 * Resolves the two required children of the activity_agent_web layout, a FrameLayout and a title
 * bar, and keeps them with the LinearLayout root. inflate creates the tree and passes its root to
 * bind. bind returns an instance only if both ids are present and throws otherwise.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityAgentWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.fl = fl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the layout root that bind
    // expects. The optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      // If fl exists but this title bar id does not, id holds this value at the break, so the
      // thrown message names titleBar rather than fl.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAgentWebBinding((LinearLayout) rootView, fl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
