/*
 * Binds the activity_wenzhang layout to a holder with a RecyclerView, a MyTitleBar and a WebView
 * from com.tencent.smtt.sdk, alongside the LinearLayout root. inflate builds the view tree and
 * calls bind, which finds the three children in order and throws NullPointerException naming the
 * first one absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWenzhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * This WebView comes from com.tencent.smtt.sdk, not android.webkit, so callers must use that
   * library's API on it.
   */
  @NonNull
  public final WebView tvNoteContent;

  private ActivityWenzhangBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain,
      @NonNull MyTitleBar titleBar, @NonNull WebView tvNoteContent) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenzhangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenzhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the following addView does when attachToParent is true, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wenzhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenzhangBinding bind(@NonNull View rootView) {
    int id;
    // If rv_main is found but titleBar is not, the break happens with id equal to R.id.titleBar
    // and tvNoteContent is never searched.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNoteContent;
      // Assignment casts to the com.tencent.smtt.sdk WebView, so an android.webkit WebView under
      // this id throws ClassCastException.
      WebView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      return new ActivityWenzhangBinding((LinearLayout) rootView, rvMain, titleBar, tvNoteContent);
    }
    // The resource name makes the message identify the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
