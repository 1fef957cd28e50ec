/*
 * Fragment base that loads one data object through the activity's request queue and drives
 * progress, status text and swipe-to-refresh from the request callbacks. The loading work comes
 * from one of three sources, chosen in getCheckedRunnable: the fragment's own execute once
 * markExecuteImplemented has been called, else getLoadingCodeblock, else getLoadingRequest. Loaded
 * data reaches setData right away when the fragment is resumed, or in the next onResume otherwise.
 * Destroying the view cancels the ongoing request and clears the data, so a recreated view loads
 * again.
 */
package ru.ralrovik.mlk.screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.CheckedRunnable;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.content.SimpleCallback;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.ErrorHandler;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipeRefreshLayout;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipyRefreshLayoutDirection;

/**
 * Base fragment for retrieving its data object from rest queue
 */
public abstract class RestFragment<T> extends BaseFragment implements CheckedRunnable<T>, SwipeRefreshLayout.OnRefreshListener {

    public static final int PROGRESS_SHOW_DELAY_NONE = 0;

    /**
     * A delay in milliseconds for the progress indicator: with 300, a request that completes
     * within 300 ms never shows it.
     */
    public static final int PROGRESS_SHOW_DELAY_NORMAL = 300;

    protected CheckedRunnable<T> mOngoingRequest;

    protected T mData;

    @Nullable
    protected View mProgress;

    protected TextView mStatus;

    @Nullable
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private boolean mExecuteImplemented;
    /**
     * Volatile because cancel and isCanceled can be called from different threads while the
     * fragment itself is the running task.
     */
    private volatile boolean mCanceledRequestData;

    /**
     * Set when data arrives while the fragment is not resumed, and consumed in onResume.
     */
    private boolean mDataPending;

    private final RequestQueue.Callback<T> mCallback = new SimpleCallback<T>() {

        // True from onAdded until onPostExecute, so the delayed progress task can tell that the
        // request has already ended.
        private boolean mExecuted = false;

        private final Runnable mProgressShowTask = new Runnable() {
            @Override
            public void run() {
                // With a delay, this runs later and shows nothing once onPostExecute has cleared
                // mExecuted, or if the fragment has been paused meanwhile.
                if (mExecuted && isResumed()) {
                    onShowProgress(true);
                }
            }
        };

        @Override
        public void onAdded(RequestQueue q) {
            super.onAdded(q);
            mExecuted = true;
            RestFragment.this.onPreExecute();
            if (mStatus != null) mStatus.setVisibility(View.GONE);

            if (getProgressShowDelay() == PROGRESS_SHOW_DELAY_NONE) {
                mProgressShowTask.run();
            } else {
                App.getHandler().postDelayed(mProgressShowTask, getProgressShowDelay());
            }
        }

        @Override
        public void onPostExecute(RequestQueue q) {
            super.onPostExecute(q);
            mOngoingRequest = null;
            mExecuted = false;

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (isResumed()) {
                onShowProgress(false);
            }
        }

        @Override
        public void onSuccess(RequestQueue q, T result) {
            super.onSuccess(q, result);
            // The data is stored even when not resumed; setData is then applied in onResume.
            mData = result;
            if (mStatus != null) mStatus.setVisibility(View.GONE);
            if (isResumed()) {
                setData(result);
            } else {
                // Calling setData while paused could touch views in an unusable state, so the
                // update waits for onResume.
                mDataPending = true;
            }
            // The hook runs after setData, or after marking the data as pending, so subclasses see
            // mData already filled.
            RestFragment.this.onPostExecute(true);
        }

        @Override
        public void onError(RequestQueue q, Throwable error) {
            super.onError(q, error);
            RestFragment.this.onPostExecute(false);

            // The error text replaces the content only when nothing has loaded yet. After a failed
            // refresh, the previous data stays on screen.
            if (mData == null && mStatus != null) {
                String errorText = ErrorHandler.makeErrorText(getContext(), error);
                mStatus.setText(errorText);
                mStatus.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three views are optional in the layout; each lookup gives null when the id is
        // absent.
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mStatus = (TextView) view.findViewById(R.id.status);
        mProgress = view.findViewById(R.id.progress);

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main),
                    getResources().getColor(R.color.bg_yellow),
                    getResources().getColor(R.color.main),
                    getResources().getColor(R.color.main_dark));

            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    public void enableSwipeRefreshLayout(boolean isEnable) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(isEnable);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A first creation loads the data. If mData is already set, it is applied again to the new
        // views without a request.
        if (mData == null) {
            obtainData();
        } else {
            setData(mData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDataPending) {
            mDataPending = false;
            // The progress indicator is hidden before the deferred data is applied.
            if (mData != null) {
                onShowProgress(false);
                setData(mData);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled so its callback does not fill views that no longer exist.
        if (mOngoingRequest != null) {
            mOngoingRequest.cancel();
            mOngoingRequest = null;
        }
        mData = null;
    }

    protected T getData() {
        return mData;
    }

    protected void markExecuteImplemented() {
        mExecuteImplemented = true;
    }

    /**
     * @see CheckedRunnable#cancel()
     */
    @Override
    public void cancel() {
        mCanceledRequestData = true;
    }

    /**
     * @see CheckedRunnable#isCanceled()
     */
    @Override
    public boolean isCanceled() {
        return mCanceledRequestData;
    }

    /**
     * @see CheckedRunnable#execute()
     */
    @Override
    public T execute() throws Exception {
        // This returns null unless a subclass overrides it and calls markExecuteImplemented.
        return null;
    }

    /**
     * The data is cleared first, so progress is shown and the error status can appear, just as on
     * a first load.
     */
    public void update() {
        resetData();
        obtainData();
    }

    protected void obtainData() {
        // The runnable is kept so onDestroyView can cancel it; the callback clears it in
        // onPostExecute.
        mOngoingRequest = getCheckedRunnable();

        getRestLoader().exec(mOngoingRequest, mCallback);
    }

    private CheckedRunnable<T> getCheckedRunnable() {

        if (mExecuteImplemented) {
            // The fragment is reused as the task, so a cancel flag left from an earlier run must
            // be reset before it runs again.
            mCanceledRequestData = false;
            return this;

        } else {
            Codeblock<T> codeblock = getLoadingCodeblock();
            if (codeblock != null) {
                return codeblock;
            }
        }

        RestRequest<T> restRequest = getLoadingRequest();
        if (restRequest != null) {
            return restRequest;
        }

        // Reached only when neither hook supplies work and execute was not marked as implemented.
        throw new IllegalStateException("You must send codeblock or rest request to the RestFragment to download data");
    }

    /**
     * Sets data object to fragment. Works automatically
     * NEVER EVER CALL THIS METHOD DIRECTLY!!!
     */
    public void setData(T data) {
    }

    /**
     * Resets your data object
     */
    public void resetData() {
        mData = null;
    }

    /**
     * Hook for preliminary executing code BEFORE contacting endpoint, for example, creating initial
     * parameters before executing a request
     */
    public void onPreExecute() {
    }

    /**
     * Hook for post executing code AFTER contacting endpoint and getting results
     *
     * @param isSuccess if true, request was successful
     */
    public void onPostExecute(boolean isSuccess) {
    }

    protected int getProgressShowDelay() {
        return PROGRESS_SHOW_DELAY_NONE;
    }

    public void onShowProgress(boolean isShow) {
        if (mProgress != null) {
            if (isShow) {
                // Progress is shown only while no data is displayed. A refresh with existing data
                // shows just the swipe indicator.
                if (mData == null) {
                    mProgress.setVisibility(View.VISIBLE);
                }
            } else {
                mProgress.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hook to override if you need a codeblock to load your data asynchronously
     */
    public Codeblock<T> getLoadingCodeblock() {
        return null;
    }

    /**
     * Hook to override if you need a rest request to load your data
     */
    public RestRequest<T> getLoadingRequest() {
        return null;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull in either direction reloads without clearing the current data.
        obtainData();
    }
}
