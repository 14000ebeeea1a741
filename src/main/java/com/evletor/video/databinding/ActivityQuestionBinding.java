/*
 * Gives typed access to the views of the activity_question layout, whose root must be a
 * RelativeLayout. There are fourteen required children, including a RecyclerView, a
 * project-specific FixHeightGridView and HomeWorkViewPager, a ProgressBar and the title bar.
 * Control runs from either inflate overload into bind, which looks up every child and only then
 * calls the private constructor. Every field is final and non-null once a binding exists, so
 * callers never need null checks on them.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.evletor.video.ui.exam.view.FixHeightGridView;
import com.evletor.video.ui.exam.view.HomeWorkViewPager;
import com.evletor.video.ui.widget.MyTitleBar;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView despite its name. The matching cast in bind must agree with the class declared
   * in the layout, or binding fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView gridView;

  /**
   * A project widget class rather than a framework one, so the layout must declare exactly this
   * class (or a subclass) under grid_view2_quan.
   */
  @NonNull
  public final FixHeightGridView gridView2Quan;

  @NonNull
  public final ImageView ivMup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCardSubmit;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCardSubmit;

  @NonNull
  public final TextView tvDaojiS;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQie;

  @NonNull
  public final HomeWorkViewPager viewPager;

  /**
   * Private, so bind is the only creator and every argument has already passed its null check. The
   * constructor only copies references.
   */
  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridView, @NonNull FixHeightGridView gridView2Quan,
      @NonNull ImageView ivMup, @NonNull LinearLayout llTop, @NonNull ProgressBar pbBar,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCardSubmit,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCardSubmit, @NonNull TextView tvDaojiS,
      @NonNull TextView tvNext, @NonNull TextView tvPre, @NonNull TextView tvQie,
      @NonNull HomeWorkViewPager viewPager) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.gridView2Quan = gridView2Quan;
    this.ivMup = ivMup;
    this.llTop = llTop;
    this.pbBar = pbBar;
    this.rlBottom = rlBottom;
    this.rlCardSubmit = rlCardSubmit;
    this.titleBar = titleBar;
    this.tvCardSubmit = tvCardSubmit;
    this.tvDaojiS = tvDaojiS;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvQie = tvQie;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, producing an unattached root that has no container
   * layout params.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind then casts to
    // RelativeLayout. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fourteen children in a fixed order, from grid_view to viewPager. The first
   * missing ID stops the search and is reported in a NullPointerException. A view of the wrong
   * class throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out past the return statement, so the exception
    // below runs only when a view is missing.
    missingId: {
      id = R.id.grid_view;
      RecyclerView gridView = (RecyclerView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.grid_view2_quan;
      // The cast fails unless the view under grid_view2_quan really is a FixHeightGridView.
      FixHeightGridView gridView2Quan = (FixHeightGridView) rootView.findViewById(id);
      if (gridView2Quan == null) {
        break missingId;
      }

      id = R.id.iv_mup;
      ImageView ivMup = (ImageView) rootView.findViewById(id);
      if (ivMup == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pb_bar;
      ProgressBar pbBar = (ProgressBar) rootView.findViewById(id);
      if (pbBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_card_submit;
      RelativeLayout rlCardSubmit = (RelativeLayout) rootView.findViewById(id);
      if (rlCardSubmit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = (MyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_submit;
      TextView tvCardSubmit = (TextView) rootView.findViewById(id);
      if (tvCardSubmit == null) {
        break missingId;
      }

      id = R.id.tv_daojiS;
      TextView tvDaojiS = (TextView) rootView.findViewById(id);
      if (tvDaojiS == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = (TextView) rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_qie;
      TextView tvQie = (TextView) rootView.findViewById(id);
      if (tvQie == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup, so passing its check means the binding can be built.
      HomeWorkViewPager viewPager = (HomeWorkViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((RelativeLayout) rootView, gridView, gridView2Quan, ivMup,
          llTop, pbBar, rlBottom, rlCardSubmit, titleBar, tvCardSubmit, tvDaojiS, tvNext, tvPre,
          tvQie, viewPager);
    }
    // Example: if tv_qie is missing, id still holds R.id.tv_qie at the break, so the exception
    // names tv_qie rather than an earlier or later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
