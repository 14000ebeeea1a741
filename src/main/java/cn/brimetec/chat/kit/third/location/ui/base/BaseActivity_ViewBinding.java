/*
 * Finds the toolbar views of a BaseActivity under a root view, stores each one in a field of the
 * activity, and sets those fields back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind may run once per binding and throws if called again.
 */
package cn.brimetec.chat.kit.third.location.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

import com.google.android.material.appbar.AppBarLayout;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target) {
        // The whole window is searched, so the layout must already be inflated into it, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(BaseActivity target, View v) {
        this.target = target;
        target.mAppBar = Utils.findRequiredViewAsType(v, R.id.appBarLayout, "field 'mAppBar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(v, R.id.toolbarContainerFrameLayout, "field 'mToolbar'", FrameLayout.class);
        target.mToolbarNavigation = Utils.findRequiredViewAsType(v, R.id.backImageView, "field 'mToolbarNavigation'", android.widget.ImageView.class);
        // Uses the untyped lookup because this field accepts any View, so no cast is needed.
        target.mToolbarDivision = Utils.findRequiredView(v, R.id.backDividerView, "field 'mToolbarDivision'");
        target.mLlToolbarTitle = Utils.findRequiredViewAsType(v, R.id.titleLinearLayout, "field 'mLlToolbarTitle'", android.widget.LinearLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(v, R.id.titleTextView, "field 'mToolbarTitle'", android.widget.TextView.class);
        target.mToolbarSubTitle = Utils.findRequiredViewAsType(v, R.id.subTitleTextView, "field 'mToolbarSubTitle'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind reaches the exception above
        // instead of clearing the fields again.
        this.target = null;

        target.mAppBar = null;
        target.mToolbar = null;
        target.mToolbarNavigation = null;
        target.mToolbarDivision = null;
        target.mLlToolbarTitle = null;
        target.mToolbarTitle = null;
        target.mToolbarSubTitle = null;
    }
}
