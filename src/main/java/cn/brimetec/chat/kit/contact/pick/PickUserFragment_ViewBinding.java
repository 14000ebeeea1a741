/*
 * Connects a PickUserFragment to its layout, after the base user-list binding has bound its own
 * views. The constructor finds the picked-user list, the search box, the search frame and the hint
 * view in the source view and stores them in the fragment's fields. It then sends focus changes
 * and each finished text edit of the search box to the fragment. The binder keeps its own
 * reference to the search box and its text watcher, so unbind can detach that exact watcher after
 * clearing the fragment's fields. unbind then calls the base unbind last.
 */
package cn.brimetec.chat.kit.contact.pick;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.contact.BaseUserListFragment_ViewBinding;

public class PickUserFragment_ViewBinding extends BaseUserListFragment_ViewBinding {
  private PickUserFragment target;

  private View searchEditText;

  private TextWatcher searchEditTextWatcher;

  public PickUserFragment_ViewBinding(final PickUserFragment target, View source) {
    // The parent constructor runs first, so the inherited list views are bound before the views
    // specific to this fragment.
    super(target, source);

    this.target = target;

    target.pickedUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.pickedUserRecyclerView, "field 'pickedUserRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is missing, and its description names the field and both
    // handler methods in that error.
    view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText', method 'onSearchEditTextFocusChange', and method 'search'");
    target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    // A separate reference is kept because unbind clears target.searchEditText before it removes
    // the listeners.
    searchEditText = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        target.onSearchEditTextFocusChange(view, hasFocus);
      }
    });
    // Only afterTextChanged forwards anything, so search gets the full Editable once per edit
    // rather than the changed span.
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.search(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextWatcher);
    target.searchUserFrameLayout = Utils.findRequiredViewAsType(source, R.id.searchFrameLayout, "field 'searchUserFrameLayout'", FrameLayout.class);
    target.hintView = Utils.findRequiredView(source, R.id.hint_view, "field 'hintView'");
  }

  @Override
  public void unbind() {
    PickUserFragment target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickedUserRecyclerView = null;
    target.searchEditText = null;
    target.searchUserFrameLayout = null;
    target.hintView = null;

    // The same watcher instance stored above must be passed here, because a new TextWatcher would
    // not match and would stay attached.
    searchEditText.setOnFocusChangeListener(null);
    ((TextView) searchEditText).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditText = null;

    super.unbind();
  }
}
