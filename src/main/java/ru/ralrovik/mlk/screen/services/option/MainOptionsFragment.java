/*
 * Hosts a two-page pager of option lists. Page 0 holds the user's current options and page 1 all
 * available ones, with tab titles taken from a string array and the first title carrying a count.
 * The count comes first from the construction arguments and later from bus events posted by the
 * first page, which rewrite the first tab's text in place. While its view exists, the fragment
 * hides the host activity's shadow, both by a direct call and by a bus event, and restores it by a
 * direct call when the view is destroyed.
 */
package ru.ralrovik.mlk.screen.services.option;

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

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnChangeShadowVisibilityEvent;
import ru.ralrovik.mlk.events.OnCurrentOptionsCountUpdateEvent;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;

@Inject(value = R.layout.fragment_roaming, title = R.string.title_options)
public class MainOptionsFragment extends BaseFragment {

    private static final String EXTRA_MY_OPTIONS_COUNT = "extra_count";
    private static final String EXTRA_IS_MY = "extra_is_ny";
    @Widget(R.id.tab_layout)
    private LinearLayout mTabsLayout;
    @Widget(R.id.tabs)
    private TabLayout mTabs;
    @Widget(R.id.pager)
    private ViewPager mPager;

    @Resource(R.array.options_title)
    private String[] mTabsTitles;

    @Extra(EXTRA_MY_OPTIONS_COUNT)
    private int mMyOptionCount;
    /**
     * Defaults to true, and the bundle from newInstance sets it; it selects whether the pager
     * opens on page 0 or page 1.
     */
    @Extra(EXTRA_IS_MY)
    private boolean mMy = true;

    private MyOptionsCategoryFragment mMyFragment;
    private AllAvailableOptionsCategoryFragment mAllFragment;

    /**
     * Convenience overload that always opens on the "my options" page.
     */
    public static MainOptionsFragment newInstance(int myOptionCount) {
        return newInstance(true, myOptionCount);
    }

    public static MainOptionsFragment newInstance(boolean my, int myOptionsCount) {
        MainOptionsFragment fragment = new MainOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(EXTRA_IS_MY, my);
        arguments.putInt(EXTRA_MY_OPTIONS_COUNT, myOptionsCount);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets count updates from the first page reach the tab title; it is undone in
        // onDestroy.
        App.getBus().register(this);

        mTabsLayout.setVisibility(View.VISIBLE);
        mPager.setVisibility(View.VISIBLE);

        mPager.setAdapter(new PagerAdapter());
        mTabs.setupWithViewPager(mPager);
        // true opens page 0 (current options), false opens page 1 (all available).
        mPager.setCurrentItem(mMy ? 0 : 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is inflated, so the shadow is already hidden when the layout
        // appears; hosts of other activity types only receive the bus event.
        if (getActivity() != null && getActivity() instanceof BaseMainActivity)
            ((BaseMainActivity) getActivity()).changeShadowVisibility(false);
        App.getBus().post(new OnChangeShadowVisibilityEvent(false));


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null && getActivity() instanceof BaseMainActivity)
            ((BaseMainActivity) getActivity()).changeShadowVisibility(true);
    }

    /**
     * Built on the child fragment manager, so both pages are nested inside this fragment rather
     * than the activity.
     */
    private class PagerAdapter extends FragmentPagerAdapter {


        public PagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int i) {
            return getFragmentForIndex(i);
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the only indices getFragmentForIndex handles.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return buildFirstTabTitle();
                default:
                    // Page 1 uses its array title unchanged, so the title array needs at least two
                    // entries.
                    return mTabsTitles[position];
            }
        }
    }

    /**
     * Caches each page fragment on first request, so repeated getItem calls for an index return
     * the same instance; any index other than 0 or 1 yields null.
     */
    private Fragment getFragmentForIndex(int index) {
        switch (index) {
            case 0:
                if (mMyFragment == null) mMyFragment = MyOptionsCategoryFragment.getInstance();
                return mMyFragment;
            case 1:
                if (mAllFragment == null)
                    mAllFragment = AllAvailableOptionsCategoryFragment.getInstance();
                return mAllFragment;
            default:
                return null;
        }
    }

    @Subscribe
    public void onCurrentOptionsCountUpdate(OnCurrentOptionsCountUpdateEvent event) {
        // Drops events that arrive while detached or before the widgets are bound.
        if(!isAdded() || mTabs == null) return;
        mMyOptionCount = event.getCount();
        // Rewrites the existing tab's text directly instead of going back through the adapter.
        if (mTabs.getTabAt(0) != null)
            mTabs.getTabAt(0).setText(buildFirstTabTitle());
    }

    private String buildFirstTabTitle() {
        // For a first title "Options" and a count of 3, this yields "Options (3)".
        return String.format("%s (%s)", mTabsTitles[0], Integer.toString(mMyOptionCount));
    }

}
