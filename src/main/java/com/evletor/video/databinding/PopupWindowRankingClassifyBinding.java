/*
 * Binds a popup layout whose LinearLayout root holds one ListView. Both inflate methods create the
 * layout and pass its root to bind, which finds the list by id or throws a NullPointerException
 * naming the missing id.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class PopupWindowRankingClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind, this is the ListView found under R.id.lv_ranking_classify in the bound
   * root.
   */
  @NonNull
  public final ListView lvRankingClassify;

  private PopupWindowRankingClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvRankingClassify) {
    this.rootView = rootView;
    this.lvRankingClassify = lvRankingClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRankingClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRankingClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view itself. Attaching happens by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_ranking_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRankingClassifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lv_ranking_classify;
      ListView lvRankingClassify = rootView.findViewById(id);
      if (lvRankingClassify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new PopupWindowRankingClassifyBinding((LinearLayout) rootView, lvRankingClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
