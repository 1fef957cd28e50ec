/*
 * Login root holding a two-tab pager: tab 0 is the login form, built from the final fragment
 * class, captcha flag and password flag, and tab 1 lists saved accounts. While its view exists, it
 * listens on the app bus. It shows OnShowErrorEvent errors in its ErrorView and jumps to tab 0 on
 * OnSelectAccountEvent. Any page change hides the keyboard. start sends a logged-in user who uses
 * and has a PIN to the PIN screen, and otherwise resets the container to this fragment.
 */
package ru.ralrovik.mlk.screen.auth;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnSelectAccountEvent;
import ru.ralrovik.mlk.events.OnShowErrorEvent;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.widget.ErrorView;

@Inject(title = R.string.title_authorization, value = R.layout.fragment_login_root)
public class LoginRootFragment extends NoActionBarFragment implements ViewPager.OnPageChangeListener {

    private static final String ARG_FINAL_FRAGMENT_CLASS = "final_fragment_class";

    /**
     * The three keys match the ones getInstance writes into the arguments.
     */
    @Extra(ARG_FINAL_FRAGMENT_CLASS)
    private String mFinalFragmentClass;

    @Extra("captcha")
    private boolean mIsNeededCaptcha;

    @Extra("isPasswordRequired")
    private boolean mIsPasswordRequired;

    @Widget(R.id.view_pager)
    private ViewPager mPager;

    @Widget(R.id.tabs)
    private TabLayout mTabs;

    @Widget(R.id.error)
    private ErrorView mErrorView;

    public static LoginRootFragment getInstance(String finalFragmentClass, boolean isNeededCaptcha, boolean isPasswordRequired) {
        LoginRootFragment fragment = new LoginRootFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FINAL_FRAGMENT_CLASS, finalFragmentClass);
        args.putBoolean("captcha", isNeededCaptcha);
        args.putBoolean("isPasswordRequired", isPasswordRequired);
        fragment.setArguments(args);
        return fragment;
    }

    public static LoginRootFragment getInstance(String finalFragmentClass, boolean isNeededCaptcha) {
        // Password is not required in this form.
        return getInstance(finalFragmentClass, isNeededCaptcha, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView. The handlers below check isAdded and null
        // views before touching the UI.
        App.getBus().register(this);

        mPager.setAdapter(new LoginPagerAdapter());
        mTabs.setupWithViewPager(mPager);
        mPager.setCurrentItem(0);
        mPager.setPageMargin(4);
        // With a limit of 2 and only two pages, both pages stay created while the pager exists.
        mPager.setOffscreenPageLimit(2);

        mPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.getBus().unregister(this);
    }

    public static void start(FragmentActivity activity, @IdRes int containerId, String finalFragmentClass, boolean isShowCaptcha) {
        User user = MLKSettings.getUser();
        // All three conditions must hold for the PIN screen. A user lacking any one of them gets
        // the login pager.
        if (user.isLogined() && user.usePin() && user.hasPin()) {
            PincodeFragment.start(activity, containerId, finalFragmentClass);
        } else {
            Fragment loginFragment = getInstance(finalFragmentClass, isShowCaptcha);
            // Built through the two-argument getInstance, so the password flag is always false
            // here.
            RobotoolsFragment.resetToFragment(activity, containerId, loginFragment);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe
    public void onShowError(OnShowErrorEvent event) {
        if (isAdded() && mErrorView != null) {
            mErrorView.show(event.getError());
        }
    }

    @Subscribe
    public void onLoginSelected(OnSelectAccountEvent event) {
        if (isAdded() && mPager != null) {
            mPager.setCurrentItem(0, true);
        }
    }

    private class LoginPagerAdapter extends FragmentStatePagerAdapter {

        public LoginPagerAdapter() {
            // The child fragment manager ties the pages' lifetimes to this fragment.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment f = null;
            // Positions other than 0 and 1 return null, and getCount keeps the pager within those
            // two.
            switch (position) {
                case 0:
                    f = LoginFragment.newInstance(mFinalFragmentClass, mIsNeededCaptcha, mIsPasswordRequired);
                    break;
                case 1:
                    f = SavedAccountsFragment.getInstance();
                    break;

            }

            return f;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            // Titles follow the same two positions as getItem, so tab 0 is the login form and tab
            // 1 is saved accounts.
            switch (position) {
                case 0:
                    title = getString(R.string.login_pager_title_0);
                    break;
                case 1:
                    title = getString(R.string.login_pager_title_1);
                    break;
            }

            return title;
        }
    }
}
