/*
 * Hosts a card top-up web page in a WebView with JavaScript enabled, loading the URL passed in the
 * arguments. Every link is loaded in the same WebView, and a swipe gesture reloads the page. The
 * WebViewClient switches between a progress view and the content, except during a swipe reload,
 * where only the swipe spinner shows. A global layout listener estimates the soft keyboard height
 * and sizes a stub view to match. The window's soft input mode is set to adjust-resize between
 * onStart and onStop, and detaching posts an OnUpdateBalanceEvent on the app bus.
 */
package ru.ralrovik.mlk.screen.finance;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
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
import ru.ralrovik.mlk.events.OnUpdateBalanceEvent;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipeRefreshLayout;
import ru.ralrovik.mlk.widget.swiperefreshlayout.SwipyRefreshLayoutDirection;

@Inject(title = R.string.title_addfunds, value = R.layout.fragment_card_payment)
public class BankCardPaymentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String EXTRA_URL = "extra_url";

    @Extra(EXTRA_URL)
    private String mUrl;

    @Widget(handle = Type.WebClient, value = R.id.webView)
    private WebView mWebView;

    @Widget(R.id.swipe_refresh_layout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Widget(R.id.progress)
    private View mProgress;

    @Widget(R.id.content_frame)
    private View mContentView;

    @Widget(R.id.ptr)
    private FrameLayout mFrame;

    @Widget(R.id.stubView)
    private View mStubView;

    /**
     * Set by onRefresh and cleared in onPageFinished; while true, onPageStarted leaves the content
     * visible.
     */
    private boolean mManualRefresh;
    /**
     * The activity's own soft input mode is saved in onStart and restored in onStop, so this
     * screen's adjust-resize does not leak to other screens.
     */
    private int mPrevInputMode;

    public static BankCardPaymentFragment newInstance(String url) {
        BankCardPaymentFragment result = new BankCardPaymentFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);

        result.setArguments(bundle);

        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window w = getActivity().getWindow();
        mPrevInputMode = w.getAttributes().softInputMode;
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().setSoftInputMode(mPrevInputMode);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The event is posted on every detach, whether or not a payment was made.
        App.getBus().post(new OnUpdateBalanceEvent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main),
                getResources().getColor(R.color.bg_yellow),
                getResources().getColor(R.color.main),
                getResources().getColor(R.color.main_dark));

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mWebView.getSettings().setJavaScriptEnabled(true);

        // The observer is kept so onDestroyView can remove the listener from the same observer it
        // was added to.
        mViewTreeObserver = view.getViewTreeObserver();
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (mFrame != null) {
                    mFrame.getWindowVisibleDisplayFrame(mTmpRect);
                    int screenHeight = mFrame.getHeight();
                    // Keyboard height is the frame height minus the visible display height: a
                    // frame of 1800 with a visible area of 1000 gives 800. That is above 1800 / 3
                    // = 600, so the keyboard counts as shown.
                    final int keyboardHeight = screenHeight - (mTmpRect.bottom - mTmpRect.top);

                    // A negative difference is ignored and leaves the stub as it is.
                    if (keyboardHeight >= 0) {
                        boolean keyboardVisible = keyboardHeight > screenHeight / 3;
                        if (keyboardVisible) {
                            // The stub takes the keyboard height after a 300 ms delay, while
                            // resetting it to 0 happens at once.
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
     * A null view is skipped; the view must already have layout params, since their height is set
     * directly.
     */
    private void setViewHeight(View view, int height) {
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener and observer are released with the view, so later layout passes cannot
        // touch views from the destroyed layout.
        ViewUtils.removeOnGlobalLayoutListener(mViewTreeObserver, mOnGlobalLayoutListener);
        mOnGlobalLayoutListener = null;
        mViewTreeObserver = null;
        mWebView.stopLoading();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page loads only when the WebView is not already showing mUrl; mUrl must be non-null,
        // or equals throws.
        if (!mUrl.equals(mWebView.getUrl())) {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * This rectangle is reused on every layout pass instead of being allocated each time.
     */
    private final Rect mTmpRect = new Rect();
    private ViewTreeObserver mViewTreeObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    @Listener
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Page callbacks can arrive after the view is destroyed, so the UI is touched only
            // while getView() is non-null.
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
            // Every navigation is loaded into this same WebView, and returning true marks the URL
            // as handled here.
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The flag is set before reload so onPageStarted keeps the page visible under the swipe
        // spinner.
        mManualRefresh = true;
        if (mWebView != null) {
            mWebView.reload();
        }
    }
}
