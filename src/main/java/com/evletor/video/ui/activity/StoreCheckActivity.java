package com.evletor.video.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evletor.video.R;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.ui.fragment.MyStoreFragment;
import com.evletor.video.ui.fragment.StoreYunYingFragment;
import com.evletor.video.ui.widget.MyTitleBar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Store check: two tabs, the stores the user inspects (我的门店) and the stores of the user's
 * region (区域门店). The search box filters the list of the tab on show by store keyword.
 */
public class StoreCheckActivity extends NoMvpBaseActivity {

    @BindView(com.dds.skywebrtc.R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    private final String[] mTitlesArrays = {"我的门店", "区域门店"};
    private MyStoreFragment myStoreFragment;
    private StoreYunYingFragment storeYunYingFragment;

    @Override
    public int setLayout() {
        return R.layout.activity_storecheck;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // No presenter: both lists are loaded by the fragments themselves.
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        titleBar.setTitle("门店检查");
        ArrayList<Fragment> fragments = new ArrayList<>();
        myStoreFragment = new MyStoreFragment();
        storeYunYingFragment = new StoreYunYingFragment();
        // Added in the order of mTitlesArrays.
        fragments.add(myStoreFragment);
        fragments.add(storeYunYingFragment);
        tab.setViewPager(vp, mTitlesArrays, this, fragments);
        return true;
    }

    @Override
    public void setListener() {
        backListener(titleBar);
        EditText etSearch = findViewById(R.id.etSearch);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setSingleLine(true);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(v.getText().toString().trim());
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Reloads the shown tab from page 1 with the keyword (empty for all stores). A tab whose view
     * is not made yet only keeps the keyword, which its first load then uses.
     */
    private void search(String keyword) {
        if (vp.getCurrentItem() == 0) {
            myStoreFragment.setKeyWorld(keyword);
            if (myStoreFragment.getView() != null) {
                myStoreFragment.searChData();
            }
        } else {
            storeYunYingFragment.setKeyWorld(keyword);
            if (storeYunYingFragment.getView() != null) {
                storeYunYingFragment.searChData();
            }
        }
    }
}
