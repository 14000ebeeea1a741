package cn.brimetec.chat.kit.contact;

import androidx.fragment.app.Fragment;

/** The chat tab's friends (我的好友); its list comes with the friends. */
public class ContactListFragment extends Fragment {
}
