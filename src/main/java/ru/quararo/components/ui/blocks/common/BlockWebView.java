/*
 * Wraps a WebView in a block that loads a URL, an HTML string or an asset. It shows a progress
 * view and a full-size error screen with retry, and reports one success or failure result when
 * navigation reaches a configured final URL or fails. init configures the WebView and installs two
 * clients. CustomWebViewClient watches page starts, finishes, errors and link clicks.
 * CustomWebChromeViewClient handles custom full-screen views and file choosing. setUrl posts
 * timeoutHandler on the WebView; it is removed on page load, error, finish or destroy, and
 * otherwise onTimeout stops loading. Once finish has run, the client ignores most later callbacks,
 * so the result listener fires at most once per client.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;

import ru.quararo.components.R;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.uikit_2_0.common.utils.window.KitUtilWindow;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.ssl.UtilSsl;

public class BlockWebView extends BlockFeature {

    /**
     * Used by setHtml when it passes the markup to loadDataWithBaseURL.
     */
    private static final String DATA_TYPE = "text/html";
    private static final String DATA_ENCODING = "UTF-8";
    private static final String EMPTY_URL = "";
    /**
     * In milliseconds: 60_000 is 60 seconds, used by the public setUrl overloads.
     */
    private static final int LOAD_TIMEOUT = 60_000;
    /**
     * setTextZoom takes a percentage, so 100 pins the text at its normal size.
     */
    private static final int DEFAULT_FONT_SCALE = 100;

    private final TrackerApi trackerApi;
    private final IntentsApi intentsApi;

    private FinishListener listener;
    /**
     * Both lists hold URL prefixes. A URL is final when it starts with any entry, and the error
     * list is checked first.
     */
    private List<String> errorUrls = new ArrayList<>();
    private List<String> successUrls = new ArrayList<>();
    /**
     * When true, page starts, link clicks and failing URLs are also checked against the final
     * URLs, not just finished pages.
     */
    private boolean finishByStartFinalUrl = true;
    /**
     * When true, any load error ends the flow with a failure result.
     */
    private boolean finishByReceivedError = true;
    /**
     * These flags decide what finish does to the UI. finishProgress wins if both are set.
     */
    private boolean finishProgress;
    private boolean finishHide;
    private boolean fullscreenModeEnabled;
    /**
     * When null, every clicked URL is offered to urlListener. Otherwise only URLs containing this
     * text are offered.
     */
    private String urlOrPartToListen;
    private UrlListener urlListener;
    private IValueListener<String> pageStartListener;
    private IValueListener<String> pageFinishListener;
    private IEventListener fileOpenedListener;
    private String errorText;
    private IEventListener timeoutListener;

    private CustomWebViewClient webClient;
    private WebView webView;
    private View progress;
    /**
     * Remembered by setUrl so that onRetry can reload the same URL with the same timeout.
     */
    private String url;
    private int timeout;
    private boolean destroyed;

    /**
     * A single Runnable instance is kept because removeCallbacks only removes the exact object
     * that was posted.
     */
    private Runnable timeoutHandler = this::onTimeout;

    public interface FinishListener {
        /**
         * success is false for an error-list URL or a load error. urlFinish is the matched or
         * failing URL.
         */
        void result(boolean success, String urlFinish);
    }

    public interface UrlListener {
        /**
         * Returning true consumes the click, so the WebView does not load it.
         */
        boolean onUrl(String url);
    }

    public BlockWebView(Activity activity, View view, Group group, TrackerApi trackerApi, IntentsApi intentsApi) {
        super(activity, view, group);
        this.trackerApi = trackerApi;
        this.intentsApi = intentsApi;
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.webview;
    }

    /**
     * Called from onReceivedError.
     */
    private void onPageError() {
        webView.removeCallbacks(timeoutHandler); // Страница загрузилась с ошибкой, таймаут больше не нужен
        showError();
    }

    /**
     * Called from onPageFinished only when neither an error nor a timeout occurred, so it cannot
     * hide an error screen that should stay.
     */
    private void onPageLoaded() {
        webView.removeCallbacks(timeoutHandler); // Ждём когда страничка полностью загрузится, а потом прячем таймаут
        hideErrorFullsize();
    }

    private void onRetry() {
        // Clears the client's timeout flag first; otherwise onPageFinished would never call
        // onPageLoaded again.
        webClient.timeout(false);
        webView.loadUrl(url);
        webView.postDelayed(timeoutHandler, timeout);
    }

    private void onTimeout() {
        // The view is already detached when its screen destroys the block, so removeCallbacks
        // can no longer reach a timeout that is pending.
        if (destroyed) return;

        // Setting the flag keeps a later onPageFinished from hiding the error, and keeps
        // onReceivedError from showing it a second time.
        webClient.timeout(true);
        webView.stopLoading();

        // A timeout listener, when set, replaces the default error screen.
        if (timeoutListener != null) {
            timeoutListener.event();
        } else {
            showError();
        }
    }

    private BlockWebView setUrl(String url, int msec, Map<String, String> headers) {
        this.url = url;
        this.timeout = msec;

        if (headers == null) webView.loadUrl(url);
        else webView.loadUrl(url, headers);

        // A non-positive msec posts no timeout.
        if (msec > 0) webView.postDelayed(timeoutHandler, msec);

        return this;
    }

    private void showError() {
        // Both variants retry through onRetry. A null or empty errorText selects the default
        // message.
        if (TextUtils.isEmpty(errorText)) showErrorFullsize(R.id.webview, this::onRetry, trackerApi);
        else showErrorFullsize(R.id.webview, this::onRetry, errorText, trackerApi);
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     * Returns whether a history step was taken, so the caller can decide whether to handle the
     * back press itself.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else return false;
    }

    public BlockWebView cancel() {
        // A null success marks the flow finished, removes the timeout and applies finishProgress
        // or finishHide. It calls no listener, and later client callbacks are then ignored.
        webClient.finish(null, null);

        return this;
    }

    public BlockWebView clearCookies() {
        // Clears every cookie in the app-wide CookieManager, not just this view's, and passes no
        // completion callback.
        CookieManager cookieSyncManager = CookieManager.getInstance();
        cookieSyncManager.removeAllCookies(null);

        return this;
    }

    public void clearWebView() {
        if (webView != null) {
            // The stored url field is left as it was, so restoreWebView can still reload it.
            webView.loadUrl(EMPTY_URL);
        }
    }

    @Override
    public void destroy() {
        // The flag is set first so that a timeout already queued returns early. The WebView is
        // destroyed before the base class tears down the block.
        destroyed = true;
        webView.removeCallbacks(timeoutHandler);
        webView.destroy();

        super.destroy();
    }

    public BlockWebView disableFontScale() {
        webView.getSettings().setTextZoom(DEFAULT_FONT_SCALE);

        return this;
    }

    public void evaluateJavascript(String js) {
        webView.evaluateJavascript(js, null);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public BlockWebView hide() {
        gone(getView());

        return this;
    }

    public BlockWebView hideProgress() {
        gone(progress);

        return this;
    }

    /**
     * Public and returns this. Calling it again installs fresh clients, which resets their
     * finished and firstLoad state.
     */
    public BlockWebView init() {
        webView = getView().findViewById(R.id.webview_wv);
        progress = getView().findViewById(R.id.loading_container);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Mixed-content mode only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Kept in a field because the block calls finish, timeout and firstLoad on it directly.
        webClient = new CustomWebViewClient();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new CustomWebChromeViewClient());

        return this;
    }

    public BlockWebView refresh() {
        // Progress is shown here because the client only shows it on the first page start. The
        // current WebView URL is reloaded with the default timeout and no headers.
        showProgress();
        setUrl(getUrl());

        return this;
    }

    public void restoreWebView() {
        if (webView != null && webClient != null)  {
            // Re-arms firstLoad so the next page start shows progress again.
            webClient.firstLoad(true);
            onRetry();
        }
    }

    public BlockWebView setErrorText(String text) {
        this.errorText = text;

        return this;
    }

    public BlockWebView setErrorUrl(String url) {
        // Appends to the list. The array setter below replaces the whole list with an ArrayList
        // copy, so appending still works after it.
        errorUrls.add(url);

        return this;
    }

    public BlockWebView setErrorUrls(String[] urls) {
        errorUrls = new ArrayList<>(Arrays.asList(urls));

        return this;
    }

    public BlockWebView setFileOpenedListener(IEventListener fileOpenedListener) {
        this.fileOpenedListener = fileOpenedListener;

        return this;
    }

    public BlockWebView setFinishByReceivedError(boolean finishByReceivedError) {
        this.finishByReceivedError = finishByReceivedError;

        return this;
    }

    public BlockWebView setFinishByStartFinalUrl(boolean finishByStartFinalUrl) {
        this.finishByStartFinalUrl = finishByStartFinalUrl;

        return this;
    }

    public BlockWebView setFinishHide() {
        finishHide = true;

        return this;
    }

    public BlockWebView setFinishProgress() {
        finishProgress = true;

        return this;
    }

    public BlockWebView setFullscreenModeEnabled() {
        this.fullscreenModeEnabled = true;

        return this;
    }

    public BlockWebView setHtml(String html) {
        return setHtml(html, null);
    }

    public BlockWebView setHtml(String html, String baseUrl) {
        // No timeout is posted and the stored url is not changed, so onRetry does not reload this
        // HTML.
        webView.loadDataWithBaseURL(baseUrl, html, DATA_TYPE, DATA_ENCODING, null);

        return this;
    }

    public BlockWebView setHtmlFromAsset(String htmlAssetFileName) {
        return setHtmlFromAsset(htmlAssetFileName, null);
    }

    public BlockWebView setHtmlFromAsset(String htmlAssetFileName, String baseFolderAssetUrl) {
        String html = KitUtilIoAssets.readAssetFile(htmlAssetFileName, activity.getAssets());
        // Does nothing when the asset read returns null.
        if (html != null) setHtml(html, baseFolderAssetUrl);

        return this;
    }

    public BlockWebView setPageFinishListener(IValueListener<String> pageLoaded) {
        this.pageFinishListener = pageLoaded;

        return this;
    }

    public BlockWebView setPageStartListener(IValueListener<String> pageStart) {
        this.pageStartListener = pageStart;

        return this;
    }

    public BlockWebView setResultListener(FinishListener listener) {
        this.listener = listener;

        return this;
    }

    public BlockWebView setSuccessUrl(String url) {
        successUrls.add(url);

        return this;
    }

    public BlockWebView setSuccessUrls(String[] urls) {
        successUrls = new ArrayList<>(Arrays.asList(urls));

        return this;
    }

    public BlockWebView setTimeoutListener(IEventListener timeoutListener) {
        this.timeoutListener = timeoutListener;

        return this;
    }

    public BlockWebView setUrl(String url) {
        return setUrl(url, LOAD_TIMEOUT, null);
    }

    public BlockWebView setUrl(String url, Map<String, String> headers) {
        return setUrl(url, LOAD_TIMEOUT, headers);
    }

    /**
     * Matching here uses contains, unlike the prefix check on final URLs.
     */
    public BlockWebView setUrlListener(String partOfUrlContains, UrlListener listener) {
        this.urlOrPartToListen = partOfUrlContains;
        this.urlListener = listener;

        return this;
    }

    public BlockWebView show() {
        visible(getView());

        return this;
    }

    public BlockWebView showProgress() {
        visible(progress);

        return this;
    }

    /**
     * Holds per-load flags that decide between progress, error screen and final result. Once
     * finished is set, the client never clears it.
     */
    private class CustomWebViewClient extends WebViewClient {

        private final String TAG = CustomWebViewClient.class.getSimpleName();

        /**
         * Progress is shown only on the first page start, or the first one after restoreWebView.
         */
        private boolean firstLoad = true;
        private boolean finished;
        /**
         * Reset on every page start and set by onReceivedError.
         */
        private boolean error;
        private boolean timeout;
        /**
         * Built lazily on the first SSL error and cached. If building fails it stays null, so the
         * next SSL error tries again.
         */
        private TrustManagerFactory trustManagerFactory;
        private final int RF_CERTIFICATE = R.raw.rf_cert;

        private boolean finalUrl(String url) {
            // Example: with errorUrls holding "pay/fail" and successUrls holding "pay/", the URL
            // "pay/fail/1" matches both, but the error check comes first, so finish(false, url)
            // runs.
            boolean error = finalUrl(url, errorUrls);
            if (error || finalUrl(url, successUrls)) {
                finish(!error, url);
                return true;
            } else return false;
        }

        /**
         * True when url starts with any entry. An empty list gives false.
         */
        private boolean finalUrl(String url, List<String> onFinish) {
            for (String finish : onFinish) {
                if (url.startsWith(finish)) {
                    return true;
                }
            }
            return false;
        }

        public void finish(Boolean success, String url) {
            // Guards against a second result. Later calls do nothing.
            if (!finished) {
                finished = true;
                webView.removeCallbacks(timeoutHandler);

                if (finishProgress) {
                    showProgress();
                } else if (finishHide) {
                    hide();
                }

                if (success != null && listener != null) {
                    listener.result(success, url);
                }
            }
        }

        void firstLoad(boolean firstLoad) {
            this.firstLoad = firstLoad;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!finished) {
                Log.i(TAG, "onPageFinished: " + url);
                // If the URL is final, finish has already run and handled progress and hiding.
                // Otherwise the page load completes normally.
                if (!finalUrl(url)) {
                    // Логика такая, если ошибка на странице уже случилась или случается - то здесь мы просто скрываем прогресс
                    if (!timeout && !error) onPageLoaded();
                    hideProgress();
                }

                // Still runs for a final URL, because finished was false when this callback began.
                if (pageFinishListener != null) {
                    pageFinishListener.value(url);
                }
                super.onPageFinished(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (!finished) {
                Log.i(TAG, "onPageStarted: " + url);
                // A new page start clears the previous page's error state.
                error = false;

                // When finishByStartFinalUrl is false, final URLs are not checked here and the
                // page loads normally.
                if (!finishByStartFinalUrl || !finalUrl(url)) {
                    super.onPageStarted(view, url, favicon);
                    keyboardHide();
                    if (firstLoad) showProgress();
                    firstLoad = false;
                }
            }

            // Outside the finished guard, so page starts are reported even after the result was
            // delivered.
            if (pageStartListener != null) {
                pageStartListener.value(url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (!finished) {
                Log.i(TAG, "onReceivedError: " + failingUrl);
                // With both flags true and a failing URL that is itself final, that URL's own
                // result is used. Otherwise the result is a failure.
                if (finishByReceivedError) {
                    if (!finishByStartFinalUrl || !finalUrl(failingUrl)) {
                        finish(false, failingUrl);
                    }
                }
                // Reached without finishing only when finishByReceivedError is false, or when a
                // final-URL check did not match. The error screen is skipped if a timeout already
                // showed one.
                if (!finished && !timeout) {
                    error = true;
                    onPageError();
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(TAG, "onReceivedSslError");
            // The factory is built from the raw certificate resource and cached. The choice to
            // proceed or cancel is left to UtilSsl.handleError.
            if (trustManagerFactory == null) {
                try {
                    trustManagerFactory = UtilSsl.Companion.createTrustManagerFactory(activity, RF_CERTIFICATE);
                } catch (Exception e) {
                    Log.d(TAG, "Trust Manager Factory get certificate error", e);
                }
            }

            if (trustManagerFactory != null) {
                UtilSsl.Companion.handleError(handler, error, TAG, trustManagerFactory);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!finished) {
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);

                // Handlers are tried in this order, and the first one that claims the URL wins.
                // Returning true stops the WebView from loading it.
                if (urlListener != null && (urlOrPartToListen == null || url.contains(urlOrPartToListen)) && urlListener.onUrl(url)) {
                    return true; // Слушатель ссылки
                }
                if (intentsApi.handleIntentUrl(url, activity)) {
                    return true; // Открыть в приложении
                } else if (finishByStartFinalUrl && finalUrl(url)) {
                    return true; // Конечное состояние
                } else if (KitUtilIntentUrl.openUrlAsPredefinedScheme(view.getContext(), url)) {
                    return true; // Открыть внешним приложением
                } else {
                    // Returns false when no file was opened, so the WebView loads the URL itself.
                    boolean fileOpened = KitUtilIntentUrl.openFile(activity, url); // Файл открыт
                    if (fileOpenedListener != null && fileOpened) fileOpenedListener.event();
                    return fileOpened;
                }
            } else return true;
        }

        void timeout(boolean timeout) {
            this.timeout = timeout;
        }
    }

    /**
     * Moves a page's custom view, such as full-screen video, into the activity window and restores
     * the window afterwards.
     */
    private class CustomWebChromeViewClient extends WebChromeClient {

        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalSystemVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap bitmap = super.getDefaultVideoPoster();
            // Falls back to a blank 50x50 bitmap when the platform provides none.
            return bitmap == null ? Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888) : bitmap;
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) return;
            KitUtilWindow.removeView(activity, customView);
            customView = null;
            // Restores the system UI flags saved when the view was shown. The orientation is
            // always forced back to portrait rather than restored.
            KitUtilDisplay.setSystemUiVisibility(activity, originalSystemVisibility);
            KitUtilDisplay.setOrientationPortrait(activity);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // Ignored unless setFullscreenModeEnabled was called.
            if (!fullscreenModeEnabled) return;

            if (customView != null) {
                // A second show request while a view is already displayed hides the current one
                // instead of replacing it.
                onHideCustomView();
                return;
            }

            customView = view;
            // Saved before switching to full-screen so that onHideCustomView can restore it.
            originalSystemVisibility = KitUtilDisplay.getSystemUiVisibility(activity);
            this.customViewCallback = customViewCallback;
            // -1 is MATCH_PARENT, so the view fills the window in both directions.
            KitUtilWindow.addView(activity, customView, new ViewGroup.LayoutParams(-1, -1));
            KitUtilDisplay.setFullscreenMode(activity);
            KitUtilDisplay.setOrientationLandscape(activity);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits to calling filePathCallback: with a single picked file, or
            // with null when the pick is cancelled.
            KitUtilIntentPhoto.getFileFromDocumentsAndGallery(activity, file -> {
                filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            }, () -> {
                filePathCallback.onReceiveValue(null);
            });
            return true;
        }
    }
}
