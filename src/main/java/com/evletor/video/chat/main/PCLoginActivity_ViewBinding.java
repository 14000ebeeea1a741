/*
 * Binds a PCLoginActivity's confirm button and description text, and routes confirm and cancel
 * clicks to the activity through debounced listeners. It follows the same Butterknife pattern. The
 * single-argument constructor searches from the window's decor view, so the activity's layout has
 * to be set before binding.
 */
package com.evletor.video.chat.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletor.video.R;

public class PCLoginActivity_ViewBinding implements Unbinder {
  private PCLoginActivity target;

  private View confirmButtonClickView;

  private View cancelButtonClickView;

  public PCLoginActivity_ViewBinding(PCLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PCLoginActivity_ViewBinding(final PCLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'confirmPCLogin'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", Button.class);
    confirmButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPCLogin();
      }
    });
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    // Cancel is bound only for clicks, so no field is set here and unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'cancelPCLogin'");
    cancelButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPCLogin();
      }
    });
  }

  @Override
  public void unbind() {
    PCLoginActivity target = this.target;
    // A second unbind throws here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.descTextView = null;

    // Clearing the listeners releases the activity that the anonymous listeners captured.
    confirmButtonClickView.setOnClickListener(null);
    confirmButtonClickView = null;
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
  }
}
