// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.VerticalTabLayout), written from this
// project's callers: a scrolling vertical list of tabs whose titles come from a ViewPager adapter's
// page titles. A tap selects the page, a page change selects the tab, and the OnTabSelectedListeners
// hear of each selection (or of a tap on the tab already selected).
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int selected = -1;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selected) {
                setTabSelected(position);
            }
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes are not read here: tab colours are fixed and no indicator is drawn, while the
     * library's VerticalTabLayout takes its indicator and tab settings from its XML attributes and
     * draws an indicator at the selected tab.
     */
    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
        }
        watchAdapter(viewPager == null ? null : viewPager.getAdapter());
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        boolean reselected = position == selected;
        selected = position;
        for (int i = 0; i < getTabCount(); i++) {
            TabView tab = getTabAt(i);
            tab.setSelected(i == position);
            tab.getTitleView().setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        TabView tab = getTabAt(position);
        post(() -> smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2));
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    private void watchAdapter(PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        buildTabs();
    }

    private void buildTabs() {
        tabStrip.removeAllViews();
        selected = -1;
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = pagerAdapter.getPageTitle(i);
            TabView tab = new TabView(getContext()).setTitle(title == null ? "" : title);
            tab.getTitleView().setTextColor(UNSELECTED_COLOR);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                } else {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (count > 0) {
            setTabSelected(viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), count - 1));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
