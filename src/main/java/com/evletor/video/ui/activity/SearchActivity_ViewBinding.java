/*
 * Binds a SearchActivity's three view fields and clears them on unbind, which throws if it is
 * called a second time.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletor.video.R;

public final class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is absent instead of throwing, so
    // SearchActivity must check these fields for null before using them, though a view found with
    // the wrong type still causes an exception.
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancle = Utils.findOptionalViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.recycleParent = Utils.findOptionalViewAsType(source, R.id.recycle_parent, "field 'recycleParent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancle = null;
    target.recycleParent = null;
  }
}
