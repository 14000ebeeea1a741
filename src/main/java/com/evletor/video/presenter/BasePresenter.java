package com.evletor.video.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evletor.video.ui.widget.BaseView;

/**
 * Base of the Dagger-built presenters: holds the model, the view and the view's Context (the
 * activity itself, or a fragment's host activity).
 */
public class BasePresenter<M, V extends BaseView> {
    protected M mModel;
    protected V mView;
    protected Context mContext;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        if (view instanceof Activity) {
            mContext = (Activity) view;
        } else if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        }
    }

    /**
     * True while results can still be shown: the view exists and is not destroyed (activity) or
     * is still attached (fragment).
     */
    public boolean hasView() {
        if (mView == null) {
            return false;
        }
        if (mView instanceof Activity) {
            return !((Activity) mView).isDestroyed();
        }
        if (mView instanceof Fragment) {
            return ((Fragment) mView).isAdded();
        }
        return true;
    }
}
