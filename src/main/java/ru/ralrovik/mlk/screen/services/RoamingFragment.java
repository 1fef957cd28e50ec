/*
 * Shows two tabs in a ViewPager, each a RoamingGroupedListFragment built from one entry of the
 * roaming titles array, and hides the host activity's shadow while its view exists. onCreateView
 * turns the shadow off when the host is a BaseMainActivity and onDestroyView turns it back on. The
 * pager adapter asks getFragmentForIndex for its pages, which creates each tab's fragment once and
 * keeps it in a field.
 */
package ru.ralrovik.mlk.screen.services;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;

@Inject(value = R.layout.fragment_roaming, title = R.string.title_roaming)
public class RoamingFragment extends BaseFragment {

    public static final String CATEGORY_ROAMING = "roaming";
    @Widget(R.id.pager)
    private ViewPager mPager;
    @Widget(R.id.tab_layout)
    private LinearLayout mTabsLayout;
    @Widget(R.id.tabs)
    private TabLayout mTabs;
    @Resource(R.array.roaming_title)
    private String[] mTabsTitles;

    public RoamingFragment() {
        super();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabsLayout.setVisibility(View.VISIBLE);
        mPager.setVisibility(View.VISIBLE);
        mPager.setAdapter(new PagerAdapter());
        // Called after setAdapter so the tabs are built from the adapter's two page titles.
        mTabs.setupWithViewPager(mPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null && getActivity() instanceof BaseMainActivity) {
            ((BaseMainActivity) getActivity()).changeShadowVisibility(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (getActivity() != null && getActivity() instanceof BaseMainActivity) {
            ((BaseMainActivity) getActivity()).changeShadowVisibility(true);
        }
    }

    private RoamingGroupedListFragment mRussiaFragment;
    private RoamingGroupedListFragment mWorldFragment;

    /**
     * Creates each tab fragment on first request and then returns the cached one; any index other
     * than 0 or 1 gives null, but getCount keeps the pager to two pages. The titles array needs at
     * least two entries.
     */
    private Fragment getFragmentForIndex(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                if (mRussiaFragment == null) {
                    mRussiaFragment = RoamingGroupedListFragment.newInstance(
                            mTabsTitles[0]
                    );
                }
                fragment = mRussiaFragment;
                break;
            case 1:
                if (mWorldFragment == null) {
                    mWorldFragment = RoamingGroupedListFragment.newInstance(
                            mTabsTitles[1]
                    );
                }
                fragment = mWorldFragment;
                break;
            default:
                break;
        }
        return fragment;
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            // Uses the child fragment manager so the tab fragments are nested inside this
            // fragment.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int index) {
            return getFragmentForIndex(index);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabsTitles[position];
        }
    }
}
