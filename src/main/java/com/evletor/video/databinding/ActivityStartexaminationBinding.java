/*
 * Binds the activity_startexamination layout: a title bar and seven text views beneath a
 * LinearLayout root. inflate builds the view tree without attaching, adds it to the parent when
 * asked, and hands the root to bind. bind looks up the eight views in order, breaking out to a
 * NullPointerException that names the first missing id. Otherwise it returns an object whose final
 * fields hold them.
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
import com.evletor.video.ui.widget.MyTitleBar;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityStartexaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyTitleBar instance, located with an id taken from another package's R class.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumberS;

  @NonNull
  public final TextView tvStartExam;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ActivityStartexaminationBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCount, @NonNull TextView tvFen,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumberS,
      @NonNull TextView tvStartExam, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumberS = tvNumberS;
    this.tvStartExam = tvStartExam;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartexaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartexaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. With false it returns the layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_startexamination, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartexaminationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check below breaks to the throw, with id left at that lookup. Views after the
    // first missing one are never checked.
    missingId: {
      // Resolved from another package's R class. Both the lookup and the error message use this
      // constant.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(R.id.tv_fen);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_numberS;
      TextView tvNumberS = rootView.findViewById(R.id.tv_numberS);
      if (tvNumberS == null) {
        break missingId;
      }

      id = R.id.tv_startExam;
      TextView tvStartExam = rootView.findViewById(R.id.tv_startExam);
      if (tvStartExam == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass, and throws
      // ClassCastException for any other root type.
      return new ActivityStartexaminationBinding((LinearLayout) rootView, titleBar, tvCount, tvFen,
          tvName, tvNum, tvNumberS, tvStartExam, tvTime);
    }
    // Only reached through a break. id then holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
