/*
 * Exposes the nine required children of the item_intelligentordering_history layout under a
 * RelativeLayout root. They are three Buttons, a FlowLayout, four TextViews and a nested
 * RelativeLayout. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves the nine IDs strictly in declaration order. Only when every lookup succeeds does bind
 * call the private constructor, which stores each view in a public final field. Otherwise bind
 * throws a NullPointerException naming the first ID that was absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemIntelligentorderingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FlowLayout fl;

  @NonNull
  public final TextView tvGangWei;

  @NonNull
  public final TextView tvNamePhone;

  /**
   * Although its name suggests a text view, this is a RelativeLayout container, matching the type
   * bind looks it up as.
   */
  @NonNull
  public final RelativeLayout tvTop;

  @NonNull
  public final TextView tvZhiJi;

  @NonNull
  public final TextView tvyucePerson;

  private ItemIntelligentorderingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnDetail, @NonNull Button btnDownload,
      @NonNull FlowLayout fl, @NonNull TextView tvGangWei, @NonNull TextView tvNamePhone,
      @NonNull RelativeLayout tvTop, @NonNull TextView tvZhiJi, @NonNull TextView tvyucePerson) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.btnDownload = btnDownload;
    this.fl = fl;
    this.tvGangWei = tvGangWei;
    this.tvNamePhone = tvNamePhone;
    this.tvTop = tvTop;
    this.tvZhiJi = tvZhiJi;
    this.tvyucePerson = tvyucePerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligentorderingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligentorderingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_intelligentordering_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligentorderingHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups go in field order, so when several views are absent the earliest one, starting
      // with btnDelete, is the one reported.
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tvGangWei;
      TextView tvGangWei = rootView.findViewById(id);
      if (tvGangWei == null) {
        break missingId;
      }

      id = R.id.tvNamePhone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // findViewById is generic, so the RelativeLayout local decides the cast; a view with this ID
      // of another type would throw ClassCastException here.
      id = R.id.tvTop;
      RelativeLayout tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvZhiJi;
      TextView tvZhiJi = rootView.findViewById(id);
      if (tvZhiJi == null) {
        break missingId;
      }

      id = R.id.tvyucePerson;
      TextView tvyucePerson = rootView.findViewById(id);
      if (tvyucePerson == null) {
        break missingId;
      }

      // The nine views and the root are passed in declaration order. The root cast fails with
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemIntelligentorderingHistoryBinding((RelativeLayout) rootView, btnDelete,
          btnDetail, btnDownload, fl, tvGangWei, tvNamePhone, tvTop, tvZhiJi, tvyucePerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
