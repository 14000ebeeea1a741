/*
 * Gives typed access to the views of the activity_personmessagemaintain layout, whose root must be
 * a LinearLayout. There are eight required children, among them a search EditText, a RecyclerView,
 * a SmartRefreshLayout and the title bar. inflate builds the tree, bind resolves each child by ID,
 * and the private constructor freezes the results in final fields. No binding is created unless
 * every child is present with the expected type.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.widget.MyTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPersonmessagemaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleClassify;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAuthenIdentify;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuthenName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reachable only through bind, which guarantees that every argument is a found, non-null view.
   * It only assigns fields.
   */
  private ActivityPersonmessagemaintainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recycleClassify,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAuthenIdentify,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAuthenName, @NonNull TextView tvCancle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleClassify = recycleClassify;
    this.refreshLayout = refreshLayout;
    this.rlAuthenIdentify = rlAuthenIdentify;
    this.titleBar = titleBar;
    this.tvAuthenName = tvAuthenName;
    this.tvCancle = tvCancle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container
   * until a caller adds it to one.
   */
  @NonNull
  public static ActivityPersonmessagemaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityPersonmessagemaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned value the layout root, which bind casts to
    // LinearLayout. The parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_personmessagemaintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn. The first lookup that returns null
   * ends the search, and the method throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityPersonmessagemaintainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and lands on the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycle_classify;
      RecyclerView recycleClassify = (RecyclerView) rootView.findViewById(id);
      if (recycleClassify == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_authen_identify;
      RelativeLayout rlAuthenIdentify = (RelativeLayout) rootView.findViewById(id);
      if (rlAuthenIdentify == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_authen_name;
      TextView tvAuthenName = (TextView) rootView.findViewById(id);
      if (tvAuthenName == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityPersonmessagemaintainBinding((LinearLayout) rootView, etSearch,
          recycleClassify, refreshLayout, rlAuthenIdentify, titleBar, tvAuthenName, tvCancle,
          tvSearch);
    }
    // Converts the numeric ID into its resource name, such as the name of R.id.tvCancle, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
