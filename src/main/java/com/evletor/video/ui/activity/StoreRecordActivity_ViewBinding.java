/*
 * ButterKnife Unbinder that binds StoreRecordActivity's RecyclerView field expanfListView from a
 * root view. unbind releases the reference and refuses to run twice.
 */
package com.evletor.video.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class StoreRecordActivity_ViewBinding implements Unbinder {
  private StoreRecordActivity target;

  public StoreRecordActivity_ViewBinding(StoreRecordActivity target) {
    // The decor view is the root, so this constructor needs the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public StoreRecordActivity_ViewBinding(StoreRecordActivity target, View source) {
    this.target = target;

    // The lookup is optional, so expanfListView is null when the id is missing.
    target.expanfListView = Utils.findOptionalViewAsType(source, com.evletor.video.R.id.expanfListView, "field 'expanfListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expanfListView = null;
  }
}
