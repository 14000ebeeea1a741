/*
 * Connects a SearchAndPickUserFragment to its layout by storing its contact list and tip text view
 * in the fragment's fields. Taps on the tip go to onTipTextViewClick through ButterKnife's
 * DebouncingOnClickListener, which drops taps that come too soon after an earlier one. unbind
 * clears both fields and the click listener, and it may run only once.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class SearchAndPickUserFragment_ViewBinding implements Unbinder {
  private SearchAndPickUserFragment target;

  private View tipTextView;

  public SearchAndPickUserFragment_ViewBinding(final SearchAndPickUserFragment target, View source) {
    this.target = target;

    target.contactRecyclerView = Utils.findRequiredViewAsType(source, R.id.usersRecyclerView, "field 'contactRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tipTextView, "field 'tipTextView' and method 'onTipTextViewClick'");
    target.tipTextView = Utils.castView(view, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    // The view is also kept here because unbind nulls target.tipTextView before it removes the
    // listener.
    tipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipTextViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAndPickUserFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactRecyclerView = null;
    target.tipTextView = null;

    tipTextView.setOnClickListener(null);
    tipTextView = null;
  }
}
