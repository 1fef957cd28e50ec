/*
 * Wraps one fragment as a single cell of the navigation grid, which the pager adapter returns from
 * getFragment.
 */
package ru.ralrovik.mlk.adapters;

import android.app.Fragment;

public class NavigationPage {

    private Fragment mPageContentFragment;

    public NavigationPage(Fragment pageContentFragment) {
        mPageContentFragment = pageContentFragment;
    }

    public Fragment getPageContentFragment() {
        return mPageContentFragment;
    }
}
