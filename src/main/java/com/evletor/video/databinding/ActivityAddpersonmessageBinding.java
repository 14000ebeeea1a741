/*
 * Gives typed access to the five required child views of the activity_addpersonmessage layout,
 * among them a search field, a RecyclerView and a title bar. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing root to bind. Both routes end in bind,
 * which returns an instance only when every lookup succeeds.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityAddpersonmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleClassify;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this constructor, after every argument has been checked non-null, so each
   * public field is set on any instance callers receive.
   */
  private ActivityAddpersonmessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recycleClassify,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCancle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleClassify = recycleClassify;
    this.titleBar = titleBar;
    this.tvCancle = tvCancle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddpersonmessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build params from and
    // are dropped, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddpersonmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addpersonmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddpersonmessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycleClassify;
      RecyclerView recycleClassify = rootView.findViewById(R.id.recycleClassify);
      if (recycleClassify == null) {
        break missingId;
      }

      // MyTitleBar is looked up with the com.dds.skywebrtc titleBar id. The assignment casts the
      // result, so a view of another class under that id throws ClassCastException instead of
      // reaching the null check.
      id = com.dds.skywebrtc.R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(com.dds.skywebrtc.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(R.id.tvCancle);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityAddpersonmessageBinding((LinearLayout) rootView, etSearch, recycleClassify,
          titleBar, tvCancle, tvSearch);
    }
    // Reached only through a break, when id holds the first missing view's id. For example, if
    // recycleClassify is absent, the message ends with that view's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
