/*
 * Hosts two tabs, a shop map and a shop list, in a ViewPager with a TabLayout, and passes the
 * login flag from the arguments to both. The child fragments are created once in onCreate.
 * setRetainInstance keeps this fragment and its array across configuration changes, so the pager
 * keeps using the same instances. Selecting a page calls update on that child. While this view
 * exists the hosting activity's shadow is hidden, and onDestroyView restores it.
 */
package ru.ralrovik.mlk.screen.shops;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.shops.map.ShopsMapFragment;

@Inject(title = R.string.nearest_shops, value = R.layout.fragment_shops)
public class MainShopsFragment extends BaseFragment {

    /**
     * Filled from the "login_part" argument; the key must match the one getInstance writes.
     */
    @Extra("login_part") protected boolean fromLogin;

    /**
     * Indexed by page position, so it needs at least as many entries as there are fragments.
     */
    @Resource(R.array.nearest_salon_tabs) private String[] mTabTitles;

    @Widget(R.id.pager) private ViewPager mPager;
    @Widget(R.id.tabs) private TabLayout mTabs;

    /**
     * The order sets the page order: map at 0, list at 1.
     */
    protected RestFragment[] mFragments;

    public static MainShopsFragment getInstance(boolean fromLogin){
        MainShopsFragment fragment = new MainShopsFragment();
        Bundle args = new Bundle();
        args.putBoolean("login_part", fromLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment's onCreate does not run again on configuration changes, so the pages
        // are built only once.
        setRetainInstance(true);
        initFragments();
    }

    /**
     * Subclasses can replace the pages here. The adapter and the page listener read them only
     * through getFragments.
     */
    protected void initFragments(){
        mFragments = new RestFragment[]{ShopsMapFragment.getInstance(fromLogin), ShopListFragment.getInstance(fromLogin)};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shadow is only toggled when the host is a BaseMainActivity.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A FragmentPagerAdapter built on the child manager asks getItem only for positions that
        // manager doesn't already hold.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragments()[position];
            }

            @Override
            public int getCount() {
                return getFragments().length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitles[position];
            }
        });
        // Creates one tab per page, titled from getPageTitle.
        mTabs.setupWithViewPager(mPager);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // This is not fired for the page shown first, only when the selection changes.
                getFragments()[position].update();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    protected RestFragment[] getFragments(){
        return mFragments;
    }

}
