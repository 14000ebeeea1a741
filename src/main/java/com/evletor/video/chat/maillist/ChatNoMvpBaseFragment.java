/*
 * A base fragment outside the MVP setup that gives its subclasses two mutable lists, each starting
 * empty per instance.
 */
package com.evletor.video.chat.maillist;

import androidx.fragment.app.Fragment;

import com.evletor.video.common.TuanListData;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatNoMvpBaseFragment extends Fragment {
    protected List<TuanListData> valueList = new ArrayList<>();
    protected List<String> jumpList = new ArrayList<>();
}
