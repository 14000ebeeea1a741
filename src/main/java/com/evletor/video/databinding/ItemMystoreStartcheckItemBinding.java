/*
 * Binds the item_mystore_startcheck_item layout: a RelativeLayout root with a top RelativeLayout,
 * a LinearLayout and four text views. Each view is looked up once and kept as a final field.
 * inflate creates the tree and passes it to bind, which checks the ids in a fixed order and throws
 * on the first one that is absent.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class ItemMystoreStartcheckItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDianX;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvstatus;

  private ItemMystoreStartcheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llTwo, @NonNull TextView tvDate,
      @NonNull TextView tvDianX, @NonNull TextView tvTitle, @NonNull TextView tvstatus) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.tvDate = tvDate;
    this.tvDianX = tvDianX;
    this.tvTitle = tvTitle;
    this.tvstatus = tvstatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystoreStartcheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystoreStartcheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true value with a null
    // parent throws before bind runs.
    View root = inflater.inflate(R.layout.item_mystore_startcheck_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystoreStartcheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the cn.brimetec.chat.kit R class, not this module's R. The layout's
      // top RelativeLayout must carry that exact id value, or the lookup returns null.
      id = cn.brimetec.chat.kit.R.id.llTop;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // From here on the ids come from this module's R again. On each failure, id is left on the
      // value just tried, and the error message names that view.
      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDianX;
      TextView tvDianX = rootView.findViewById(id);
      if (tvDianX == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = rootView.findViewById(id);
      if (tvstatus == null) {
        break missingId;
      }

      // Built only after all six child lookups succeed. The cast requires the layout's root to be
      // a RelativeLayout.
      return new ItemMystoreStartcheckItemBinding((RelativeLayout) rootView, llTop, llTwo, tvDate,
          tvDianX, tvTitle, tvstatus);
    }
    // The message uses the resource name of the failing id, so a missing tvstatus view is reported
    // by its full name, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
