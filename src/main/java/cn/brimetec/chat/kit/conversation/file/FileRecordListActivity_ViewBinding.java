/*
 * Attaches a click handler to each of four file-list rows of the activity, and each handler calls
 * one activity method. Each row view is kept so that unbind can detach its handler. The
 * one-argument constructor binds against the window's decor view, while the two-argument one
 * accepts any root that holds all four ids. Unbind must follow binding and can run only once.
 */
package cn.brimetec.chat.kit.conversation.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FileRecordListActivity_ViewBinding implements Unbinder {
    private FileRecordListActivity target;

    private View allFilesView;
    private View myFilesView;
    private View convFilesView;
    private View userFilesView;

    public FileRecordListActivity_ViewBinding(FileRecordListActivity target) {
        // Searching the decor view means the content view must be set before this constructor
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FileRecordListActivity_ViewBinding(final FileRecordListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout missing any of the four rows
        // fails here rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.allFilesItemView, "method 'allFiles'");
        allFilesView = view;
        // The debouncing listener ignores taps that arrive before the main thread re-enables it
        // after a click, so one quick double tap calls allFiles only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allFiles();
            }
        });
        view = Utils.findRequiredView(source, R.id.myFilesItemView, "method 'myFiles'");
        myFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myFiles();
            }
        });
        view = Utils.findRequiredView(source, R.id.conversationFilesItemView, "method 'convFiles'");
        convFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.convFiles();
            }
        });
        view = Utils.findRequiredView(source, R.id.userFilesItemView, "method 'userFiles'");
        userFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userFiles();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each anonymous listener holds the activity, so removing it from the view drops that
        // reference along with the view.
        allFilesView.setOnClickListener(null);
        allFilesView = null;
        myFilesView.setOnClickListener(null);
        myFilesView = null;
        convFilesView.setOnClickListener(null);
        convFilesView = null;
        userFilesView.setOnClickListener(null);
        userFilesView = null;

    }
}
