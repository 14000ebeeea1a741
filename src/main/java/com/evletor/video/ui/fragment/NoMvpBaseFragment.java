/*
 * Abstract base fragment that gives subclasses two mutable lists, each starting empty, to fill.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.common.TuanListData;

import java.util.ArrayList;
import java.util.List;

public abstract class NoMvpBaseFragment extends BaseFragment {
    protected List<String> jumpList = new ArrayList<>();
    protected List<TuanListData> valueList = new ArrayList<>();
}
