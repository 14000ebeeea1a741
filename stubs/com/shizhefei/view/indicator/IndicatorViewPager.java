// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.IndicatorViewPager), written from this
// project's callers: ties an Indicator to a ViewPager. A tap on a tab switches the page, a page change
// selects the tab, and the adapter gives both the tab views and the pages (fragments).
package com.shizhefei.view.indicator;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class IndicatorViewPager {
    protected final Indicator indicatorView;
    protected final ViewPager viewPager;
    private IndicatorPagerAdapter adapter;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener((selectItemView, select, preSelect) -> {
            if (viewPager.getCurrentItem() != select) {
                viewPager.setCurrentItem(select, true);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    indicatorView.setCurrentItem(viewPager.getCurrentItem(), false);
                }
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter.getPagerAdapter());
        indicatorView.setAdapter(adapter.getIndicatorAdapter());
        indicatorView.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public IndicatorPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicatorView.setCurrentItem(item, anim);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public Indicator getIndicatorView() {
        return indicatorView;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** What IndicatorViewPager needs from an adapter: tab views for the indicator, pages for the pager. */
    public interface IndicatorPagerAdapter {
        PagerAdapter getPagerAdapter();

        Indicator.IndicatorAdapter getIndicatorAdapter();

        void notifyDataSetChanged();
    }

    /**
     * Pages are fragments. Each page's fragment is added to the pager when the page is created and
     * removed when it is destroyed, so setting a new adapter with new fragments shows the new ones.
     */
    public abstract static class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {
        private final FragmentManager fragmentManager;

        private final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        private final PagerAdapter pagerAdapter = new PagerAdapter() {
            private FragmentTransaction transaction;
            private Fragment primary;
            private boolean cleaned;

            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (!cleaned) {
                    // Fragments the FragmentManager put back in this pager after a restore are
                    // not this adapter's pages: remove them so they don't sit over the pages.
                    cleaned = true;
                    List<Fragment> pages = new ArrayList<>();
                    for (int i = 0; i < getCount(); i++) {
                        pages.add(getFragmentForPage(i));
                    }
                    for (Fragment old : fragmentManager.getFragments()) {
                        if (old.getId() == container.getId() && !pages.contains(old)) {
                            transaction.remove(old);
                        }
                    }
                }
                Fragment fragment = getFragmentForPage(position);
                if (fragment.isAdded() && !fragment.isRemoving()) {
                    if (fragment.isDetached()) {
                        transaction.attach(fragment);
                    }
                } else {
                    transaction.add(container.getId(), fragment);
                }
                if (fragment != primary) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                Fragment fragment = (Fragment) object;
                transaction.remove(fragment);
                if (fragment == primary) {
                    primary = null;
                }
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
                if (fragment != primary) {
                    if (primary != null) {
                        primary.setMenuVisibility(false);
                        primary.setUserVisibleHint(false);
                    }
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                    primary = fragment;
                }
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                if (transaction != null) {
                    FragmentTransaction pending = transaction;
                    transaction = null;
                    pending.commitNowAllowingStateLoss();
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return ((Fragment) object).getView() == view;
            }

            @Override
            public int getItemPosition(Object object) {
                return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
            }

            @Override
            public Parcelable saveState() {
                return null;
            }
        };

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        /** As PagerAdapter.getItemPosition: POSITION_NONE makes the page be rebuilt on a data change. */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return indicatorAdapter;
        }

        @Override
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            indicatorAdapter.notifyDataSetChanged();
        }
    }
}
