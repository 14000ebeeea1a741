package com.evletor.video.ui.exam.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the exam's small dialogs: a title-less dialog showing setLayoutId(), set up by the
 * subclass in initView(). showDialog / dismissDialog are safe to call more than once and after
 * the host saved its state (nothing happens then).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int setLayoutId();

    /** Finds and fills the dialog's views. */
    protected void initView(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        initView(view);
        return view;
    }

    public void showDialog(FragmentManager manager) {
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    public void dismissDialog(FragmentManager manager) {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
