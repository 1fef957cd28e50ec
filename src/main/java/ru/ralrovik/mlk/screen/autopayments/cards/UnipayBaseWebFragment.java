/*
 * Base for Unipay web screens that load mUrl in a WebView with JavaScript enabled.
 * onActivityCreated first lets the subclass read mUrl through prepareUrl, then loads it unless the
 * WebView already shows it. Every navigation goes through shouldOverrideUrlLoading to the
 * subclass's processUrl; URLs it does not consume load in the same WebView. The client callbacks
 * swap the progress and content views around each page load, except during a pull-to-refresh
 * reload. A layout listener sizes mStubView to the keyboard height while the keyboard is up, and
 * the window is switched to adjust-resize between onStart and onStop.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.TextView;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipeRefreshLayout;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipyRefreshLayoutDirection;

@Inject(R.layout.fragment_card_payment)
public abstract class UnipayBaseWebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected static final String EXTRA_URL = "extra_url";

    @Widget(handle = Type.WebClient, value = R.id.webView)
    private WebView mWebView;

    @Widget(R.id.swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Widget(R.id.stubView)
    private View mStubView;

    @Widget(R.id.ptr)
    private FrameLayout mFrame;

    @Widget(R.id.content_frame)
    protected View mContentView;

    @Widget(R.id.progress)
    protected View mProgress;

    @Widget(R.id.status)
    protected TextView mStatus;

    @Extra(EXTRA_URL)
    protected String mUrl;

    /**
     * Set by onRefresh and cleared in onPageFinished, so a swipe reload keeps the page visible
     * instead of showing progress.
     */
    private boolean mManualRefresh;
    /**
     * Soft input mode saved in onStart and restored in onStop.
     */
    private int mPrevInputMode;
    /**
     * Reused on every layout pass to receive the visible display frame.
     */
    private final Rect mTmpRect = new Rect();
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Kept so onDestroyView removes the listener from the same observer it was added to.
     */
    private ViewTreeObserver mViewTreeObserver;

    @Listener
    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Callbacks can arrive after the view is destroyed; the check keeps them from touching
            // views that no longer exist.
            if (getView() != null) {
                mProgress.setVisibility(View.GONE);
                mContentView.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setRefreshing(false);
                mManualRefresh = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (getView() != null && !mManualRefresh) {
                mProgress.setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!processUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Window window = getActivity().getWindow();
        mPrevInputMode = window.getAttributes().softInputMode;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().setSoftInputMode(mPrevInputMode);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.main),
                getResources().getColor(R.color.bg_yellow),
                getResources().getColor(R.color.main),
                getResources().getColor(R.color.main_dark)
        );

        mSwipeRefreshLayout.setOnRefreshListener(this);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        mViewTreeObserver = view.getViewTreeObserver();
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mFrame != null) {
                    mFrame.getWindowVisibleDisplayFrame(mTmpRect);
                    final int screenHeight = mFrame.getHeight();
                    final int keyboardHeight = screenHeight - (mTmpRect.bottom - mTmpRect.top);
                    if (keyboardHeight >= 0) {
                        final boolean isShown = keyboardHeight > screenHeight / 3;
                        if (isShown) {
                            mFrame.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setViewHeight(mStubView, keyboardHeight);
                                }
                            }, 300);
                        } else {
                            setViewHeight(mStubView, 0);
                        }
                    }
                }
            }
        };
        if (mViewTreeObserver != null) {
            mViewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    }

    /**
     * A missing view is ignored; the view is assumed to already have layout params.
     */
    private void setViewHeight(View view, int height) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the references are dropped. WebView loading stops before
        // the base tears the view down.
        ViewUtils.removeOnGlobalLayoutListener(mViewTreeObserver, mOnGlobalLayoutListener);
        mOnGlobalLayoutListener = null;
        mViewTreeObserver = null;
        mWebView.stopLoading();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        prepareUrl();

        // mUrl must be non-null here. The load is skipped when the WebView's current URL already
        // equals mUrl.
        if (!mUrl.equals(mWebView.getUrl())) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Set before reload so the onPageStarted it triggers leaves the content visible.
        mManualRefresh = true;
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        App.getBus().unregister(this);
    }

    /**
     * Hands the URL to another app with ACTION_VIEW. The URL is ignored when nothing can
     * open it.
     */
    protected void processUnknownUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URL.
        }
    }

    /**
     * Called once mUrl is set and before the first load.
     */
    public abstract void prepareUrl();

    /**
     * Returns true when the subclass consumed the URL, or false to have it loaded in the WebView.
     */
    public abstract boolean processUrl(String url);
}
