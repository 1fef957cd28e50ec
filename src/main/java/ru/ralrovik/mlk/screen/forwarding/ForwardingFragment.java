/*
 * Loads the call-forwarding list with a REST request, shows it in two tabbed child fragments and
 * posts each accepted result on the app event bus. obtainData sends the request. Its callback
 * either polls again after 5 s, when the list is empty or does not yet match the action given to
 * updateAndWait, or accepts the data. On acceptance it clears that action, resets the retry
 * counter and calls onPostExecute, which shows the content and runs updateUI. updateUI posts the
 * data as an event and selects the tab of the first enabled forward. A tab change hides the other
 * child fragment and shows or adds the chosen one, found by its class-name tag.
 */
package ru.ralrovik.mlk.screen.forwarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnForwardingUpdateEvent;
import ru.ralrovik.mlk.model.forwarding.Forward;
import ru.ralrovik.mlk.requests.forwarding.GetForwarding;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipeRefreshLayout;

@Inject(title = R.string.title_forwarding)
@InjectContent(R.layout.fragment_forwarding)
public class ForwardingFragment extends ExtRestFragment<List<Forward>> implements TabLayout.OnTabSelectedListener {

    /**
     * Cap on extra polls before a result is accepted anyway; with the 5 s delay in retry this is
     * at most six further requests, about 30 s of waiting plus request time.
     */
    private final static int RETRY_REQUEST = 6;

    /**
     * Action the caller expects the server data to reflect; while it is set and unmet, non-empty
     * results are polled again, and it is cleared whenever a result is accepted.
     */
    private Action waitForAction = null;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Polls made since the last accepted result; it is only incremented when a retry is being
     * considered and set back to 0 on acceptance.
     */
    private AtomicInteger retry = new AtomicInteger(0);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts until onDestroy rather than the view's lifetime, so bus events still
        // reach the fragment while its view is recreated.
        App.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        // Called before the superclass tears down the view, while the fragment's state is still
        // intact.
        cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        App.getBus().unregister(this);
        super.onDestroy();
    }

    @Widget(R.id.forwarding_tabs) protected TabLayout tabLayout;

    private final static String TAG_FRWD_ALWAYS = ForwardingAlwaysFragment.class.getSimpleName();
    private final static String TAG_FRWD_RLS = ForwardingRulesFragment.class.getSimpleName();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.forwarding_label_always));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.forwarding_label_rules));

        // The first added tab is selected, so this shows the position-0 child; it runs before the
        // listener is set, so onTabSelected does not fire for this initial selection.
        changeInnerFragment(tabLayout.getSelectedTabPosition());
        tabLayout.setOnTabSelectedListener(this);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
    }

    public enum Action {
        ENABLE,
        DISABLE,
    }


    /**
     * For example, after ENABLE, each result with no enabled forward is requested again every 5 s,
     * up to six times, before being shown.
     */
    public void updateAndWait(Action action) {
        this.waitForAction = action;
        update();
    }

    @Override
    protected void updateUI() {
        handleForwards();
        selectTabWithActiveForward();
    }

    /**
     * Only enabled entries are considered, in list order. Type 1 moves the selection to tab 0 and
     * stops. Any other type moves it to tab 1 and stops. If tab 1 is already selected, the loop
     * continues, so a later enabled type-1 entry can still switch to tab 0.
     */
    private void selectTabWithActiveForward() {
        if (mData != null) {
            for (Forward f : mData) {
                if (f.isEnable()) {
                    if (f.getType() == 1) {

                        if (tabLayout.getSelectedTabPosition() != 0 && tabLayout.getTabAt(0) != null)
                            tabLayout.getTabAt(0).select();

                        return;
                    }

                    if (tabLayout.getSelectedTabPosition() != 1 && tabLayout.getTabAt(1) != null) {
                        tabLayout.getTabAt(1).select();
                        return;
                    }
                }
            }
        }
    }

    protected void retry() {
        // Posted on the tab view with a 5000 ms delay; the isAdded check keeps a delayed poll from
        // reloading a fragment that has since been detached.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    update();
                }
            }
        }, 5000);
    }

    private void handleForwards() {
        // Substituting an empty list means the event carries an empty list instead of null when
        // nothing has loaded.
        App.getBus().post(new OnForwardingUpdateEvent(mData != null ? mData : Collections.<Forward>emptyList()));
    }

    private ArrayList<Forward> getCorrectData(){
        // A fresh copy, so each child fragment gets its own list rather than sharing mData.
        return new ArrayList<>(mData != null ? mData : Collections.<Forward>emptyList());
    }

    @Override
    protected void obtainData() {
        // Kept in mOngoingRequest until the callback's onPostExecute clears it.
        mOngoingRequest = new GetForwarding();
        getRestLoader().exec(mOngoingRequest, callback);
    }

    private final RequestQueue.Callback<List<Forward>> callback = new SimpleCallback<List<Forward>>() {

        private boolean mExecuted = false;
        private final Runnable mProgressShowTask = new Runnable() {
            @Override
            public void run() {
                // Progress appears only while the request is still running, the fragment is
                // resumed and the swipe indicator is not already spinning; a delayed run after
                // completion passes false.
                final boolean showProgress = mExecuted && isResumed() && !refreshLayout.isRefreshing();
                onShowProgress(showProgress);
            }
        };


        @Override
        public void onAdded(final RequestQueue queue) {
            super.onAdded(queue);

            mExecuted = true;

            ForwardingFragment.this.onPreExecute();

            if (getProgressShowDelay() == 0) {
                mProgressShowTask.run();
            } else {
                App.getHandler().postDelayed(mProgressShowTask, getProgressShowDelay());
            }
        }

        @Override
        public void onPostExecute(final RequestQueue queue) {
            super.onPostExecute(queue);

            mOngoingRequest = null;
            mExecuted = false;
        }


        @Override
        public void onSuccess(final RequestQueue queue, final List<Forward> data) {
            super.onSuccess(queue, data);

            // Stored before the retry decision, so mData holds the latest server list even while
            // polling continues or after cancellation.
            mData = data;

            if (!isCanceled()) {

                // An empty list or a result not yet matching the awaited action is polled again
                // every 5 s, at most RETRY_REQUEST (6) times; the counter resets to 0 once a
                // result is accepted.
                if (data != null && data.isEmpty() && retry.incrementAndGet() <= RETRY_REQUEST) {
                    retry();
                } else if (!ListUtil.isEmpty(data) && waitForAction != null && !completeResultForAction(data) && retry.incrementAndGet() <= RETRY_REQUEST) {
                    retry();
                } else {
                    // Reached for null data, for a result matching the action, or once retries are
                    // used up; the last result is then shown as it is.
                    waitForAction = null;

                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    if (isResumed()){
                        onShowProgress(false);
                    }

                    if (isResumed()){
                        setData(data);
                    }

                    retry.set(0);
                    // Calls the fragment's own onPostExecute, which reveals the content and
                    // refreshes tabs and subscribers.
                    ForwardingFragment.this.onPostExecute(true);
                }

            }
        }

        @Override
        public void onError(final RequestQueue queue, final Throwable error) {
            super.onError(queue, error);

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (isResumed()){
                onShowProgress(false);
            }

            ForwardingFragment.this.onPostExecute(false);

            // The error text appears only when nothing has loaded yet; otherwise the earlier data
            // stays on screen.
            if (mData == null && mStatus != null) {
                final String errorMessage = ErrorHandler.makeErrorText(getContext(), error);

                mStatus.setText(errorMessage);
                mStatus.setVisibility(View.VISIBLE);
            }
        }

    };

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        changeInnerFragment(tab.getPosition());
    }

    protected void changeInnerFragment(int position) {
        // A new child instance holding a snapshot of the current data is created on every tab
        // change.
        final Fragment fragment = getInnerFragmentByPosition(position);

        // The transaction is deferred to the tab view's message queue and runs after the current
        // tab callback returns.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                showFragment(getChildFragmentManager(), fragment);
            }
        });

    }

    protected Fragment getInnerFragmentByPosition(int position) {
        return position == 0 ? ForwardingAlwaysFragment.newInstance(new ArrayList<>(getCorrectData())) : ForwardingRulesFragment.newInstance(new ArrayList<>(getCorrectData()));
    }

    protected void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        // Hides the other tab's fragment first; if a fragment with this class's tag already
        // exists, it is shown and the new instance is never added.
        hideFragment(fragmentManager, fragment);
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment showingFragment = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if(showingFragment != null) {
            ft.show(showingFragment).commit();
        } else {
            ft.add(R.id.nested_container, fragment, fragment.getClass().getSimpleName()).commit();
        }
    }

    protected void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        Fragment previousFragment = fragmentManager.findFragmentByTag(findHidenFragmentTag(fragment));
        if(previousFragment != null) {
            fragmentManager.beginTransaction().hide(previousFragment).commit();
        }
    }

    protected String findHidenFragmentTag(Fragment fragment) {
        // An always-type fragment maps to the rules tag; any other class maps to the always tag.
        return fragment.getClass().getSimpleName().equals(TAG_FRWD_ALWAYS) ? TAG_FRWD_RLS : TAG_FRWD_ALWAYS;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public RestRequest<List<Forward>> getLoadingRequest() {
        return new GetForwarding();
    }

    @Override
    public void onPostExecute(boolean success) {
        // The superclass version is not called; the content is made visible and the tabs and bus
        // subscribers are updated on both success and failure.
        mContentView.setVisibility(View.VISIBLE);
        updateUI();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Content is hidden only on first load, so a refresh keeps the old list visible.
        if (mData == null) {
            mContentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are also passed to each child fragment that is present and is not detached or
        // being removed.
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager != null) {
            List<Fragment> nestedFragments = childFragmentManager.getFragments();
            if (nestedFragments != null && nestedFragments.size() != 0) {
                for (Fragment fragment : nestedFragments) {
                    if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }


    private boolean completeResultForAction(List<Forward> result) {
        // Defaults to true, so no awaited action means the result is complete. ENABLE is met when
        // at least one entry is enabled, DISABLE when none is; an empty list meets DISABLE but not
        // ENABLE.
        boolean complete = true;

        switch (waitForAction) {
            case ENABLE:
                complete = checkForEnable(result);
                break;
            case DISABLE:
                complete = checkForDisable(result);
                break;
        }

        return complete;
    }

    private boolean checkForEnable(List<Forward> forwards) {
        for (Forward f : forwards) {
            if (f.isEnable()) {
                return true;
            }
        }

        return false;
    }

    private boolean checkForDisable(List<Forward> forwards) {

        for (Forward f : forwards) {
            if (f.isEnable()) {
                return false;
            }
        }

        return true;
    }
}
