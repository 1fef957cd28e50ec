/*
 * Wraps a WebView inside a screen block: it loads pages from a URL, an HTML string or an asset
 * file, shows a progress view, and reports the end of a navigation flow as one result. Callers set
 * it up through chained setters that return the block, then start a load. The inner WebViewClient
 * checks each started, finished, failing or intercepted URL against prefix lists of success and
 * error URLs. It reports the result once, guarded by its finished flag. A URL load posts a timeout
 * runnable on the WebView, which is removed on page success, page error, finish or destroy; retry
 * reloads the stored URL and posts it again.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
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

import javax.net.ssl.TrustManagerFactory;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.ssl.UtilSsl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentDeepLinkHandler;

public class BlockWebView extends Block {

    private static final String EMPTY_URL = "";
    private static final String DATA_TYPE = "text/html";
    private static final String DATA_ENCODING = "UTF-8";
    /**
     * Text zoom is a percentage, so 100 makes page text ignore the system font scale.
     */
    private static final int DEFAULT_FONT_SCALE = 100;

    private WebView webView;
    private View progress;
    private CustomWebViewClient webClient;

    /**
     * Entries are prefixes matched with startsWith. The error list is checked before the success
     * list, so a URL that matches both counts as an error.
     */
    private List<String> errorUrls = new ArrayList<>();
    private List<String> successUrls = new ArrayList<>();
    /**
     * When true, a final URL ends the flow as early as page start or interception, and the usual
     * progress handling is skipped. When false, final URLs are detected only in onPageFinished.
     */
    private boolean finishByStartFinalUrl = true;
    /**
     * When true, a load error on a URL that is not final finishes the flow with success false.
     */
    private boolean finishByReceivedError = true;
    /**
     * These decide what finish does with the views: finishProgress wins and leaves the spinner
     * visible; otherwise finishHide hides the whole block.
     */
    private boolean finishProgress = false;
    private boolean finishHide = false;
    private FinishListener listener;
    private IEventListener fileOpenedListener;
    private IEventListener timeoutListener;
    private IValueListener<String> pageStartListener;
    private IValueListener<String> pageFinishListener;

    private UrlListener urlListener;
    /**
     * When this is null, every intercepted URL goes to urlListener; otherwise only URLs that
     * contain this substring do.
     */
    private String urlOrPartToListen;

    /**
     * Both values are kept so onRetry can reload the same URL with the same timeout.
     */
    private String url;
    private int timeout;

    /**
     * A single runnable instance lets removeCallbacks cancel exactly the post made by setUrl or
     * onRetry.
     */
    private Runnable timeoutHandler;

    public BlockWebView(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
        timeoutHandler = () -> onTimeout();
        init();
    }

    public BlockWebView init() {
        // Both views are looked up under the block's root view. The constructor calls init because
        // every setter relies on webView being set.
        webView = getView().findViewById(R.id.webview_wv);
        progress = getView().findViewById(R.id.loading_container);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The mixed content setting exists only from Lollipop; compatibility mode lets an HTTPS
        // page load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The client is kept in a field because cancel, onTimeout, onRetry and restoreWebView all
        // drive its state.
        webClient = new CustomWebViewClient();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new CustomWebChromeViewClient());

        return this;
    }

    @Override
    public void destroy() {
        // The pending timeout is removed first so it cannot fire against a destroyed WebView.
        webView.removeCallbacks(timeoutHandler);
        webView.destroy();
        super.destroy();
    }

    public BlockWebView setUrl(String url) {
        // The default timeout is 60000 ms, one minute.
        return setUrl(url, 60000);
    }

    private BlockWebView setUrl(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
        webView.loadUrl(url);
        // A timeout of zero or less loads the page without a timeout runnable.
        if (timeout > 0) {
            webView.postDelayed(timeoutHandler, timeout);
        }
        return this;
    }

    public BlockWebView setHtml(String html) {
        return setHtml(html, null);
    }

    public BlockWebView setHtml(String html, String baseUrl) {
        // HTML loads neither set url nor post a timeout, so retry and timeout handling apply only
        // to loads started through setUrl.
        webView.loadDataWithBaseURL(baseUrl, html, DATA_TYPE, DATA_ENCODING, null);
        return this;
    }

    public BlockWebView setHtmlFromAsset(String fileName) {
        return setHtmlFromAsset(fileName, null);
    }

    public BlockWebView setHtmlFromAsset(String fileName, String baseUrl) {
        String html = KitUtilIoAssets.readAssetFile(fileName, activity.getAssets());
        // A null read leaves the current page untouched.
        if (html != null) {
            setHtml(html, baseUrl);
        }
        return this;
    }

    public BlockWebView setSuccessUrl(String successUrl) {
        successUrls.add(successUrl);
        return this;
    }

    public BlockWebView setSuccessUrls(String[] successUrls) {
        this.successUrls = Arrays.asList(successUrls);
        return this;
    }

    public BlockWebView setErrorUrl(String errorUrl) {
        errorUrls.add(errorUrl);
        return this;
    }

    public BlockWebView setErrorUrls(String[] errorUrls) {
        this.errorUrls = Arrays.asList(errorUrls);
        return this;
    }

    public BlockWebView setFinishByStartFinalUrl(boolean finishByStartFinalUrl) {
        this.finishByStartFinalUrl = finishByStartFinalUrl;
        return this;
    }

    public BlockWebView setFinishByReceivedError(boolean finishByReceivedError) {
        this.finishByReceivedError = finishByReceivedError;
        return this;
    }

    public BlockWebView setFinishProgress() {
        finishProgress = true;
        return this;
    }

    public BlockWebView setFinishHide() {
        finishHide = true;
        return this;
    }

    public BlockWebView setResultListener(FinishListener listener) {
        this.listener = listener;
        return this;
    }

    public BlockWebView setPageFinishListener(IValueListener<String> listener) {
        this.pageFinishListener = listener;
        return this;
    }

    public BlockWebView setPageStartListener(IValueListener<String> listener) {
        this.pageStartListener = listener;
        return this;
    }

    public BlockWebView setUrlListener(String urlOrPartToListen, UrlListener urlListener) {
        this.urlOrPartToListen = urlOrPartToListen;
        this.urlListener = urlListener;
        return this;
    }

    public BlockWebView setFileOpenedListener(IEventListener listener) {
        fileOpenedListener = listener;
        return this;
    }

    public BlockWebView clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // This clears the app-wide CookieManager, not just this WebView; the null callback means
        // no completion notice.
        cookieManager.removeAllCookies(null);
        return this;
    }

    public BlockWebView setTimeoutListener(IEventListener listener) {
        timeoutListener = listener;
        return this;
    }

    public BlockWebView disableFontScale() {
        webView.getSettings().setTextZoom(DEFAULT_FONT_SCALE);
        return this;
    }

    /**
     * This is the WebView's current URL, which after redirects can differ from the stored url that
     * onRetry reloads.
     */
    public String getUrl() {
        return webView.getUrl();
    }

    public BlockWebView hide() {
        gone(getView());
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

    public BlockWebView hideProgress() {
        gone(progress);
        return this;
    }

    public BlockWebView cancel() {
        // Finishing with a null success applies finishProgress or finishHide and stops the
        // timeout, but skips the result listener. After this the client ignores page events and
        // blocks all navigation.
        webClient.finish(null, null);
        return this;
    }

    public boolean back() {
        boolean handled = webView.canGoBack();
        if (handled) {
            webView.goBack();
        }
        return handled;
    }

    public BlockWebView refresh() {
        showProgress();
        // The call goes through the public setUrl, so the current page becomes the stored url and
        // the 60000 ms default timeout applies.
        setUrl(getUrl());
        return this;
    }

    public void clearWebView() {
        if (webView != null) {
            webView.loadUrl(EMPTY_URL);
        }
    }

    public void restoreWebView() {
        if (webView != null && webClient != null) {
            // Resetting firstLoad makes the next onPageStarted show the progress view again before
            // onRetry reloads the stored url.
            webClient.firstLoad(true);
            onRetry();
        }
    }

    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String command) {
        webView.evaluateJavascript(command, null);
    }

    private void onPageLoaded() {
        // This is reached only when a page finished with no timeout and no error flagged.
        webView.removeCallbacks(timeoutHandler);
        hideErrorFullsize();
    }

    private void onPageError() {
        webView.removeCallbacks(timeoutHandler);
        // The retry action reloads the stored url and posts the timeout again.
        showErrorFullsize(R.id.webview, () -> onRetry());
    }

    private void onTimeout() {
        // The timeout flag is set before stopLoading, so any finish or error callbacks it triggers
        // neither call onPageLoaded nor show a second error.
        webClient.timeout(true);
        webView.stopLoading();
        if (timeoutListener != null) {
            timeoutListener.event();
        } else {
            showErrorFullsize(R.id.webview, () -> onRetry());
        }
    }

    private void onRetry() {
        // Clearing the flag lets later finish and error callbacks run their normal handling.
        webClient.timeout(false);
        webView.loadUrl(url);
        webView.postDelayed(timeoutHandler, timeout);
    }

    @Override
    protected int getRootViewId() {
        return R.id.webview;
    }

    public interface FinishListener {
        void result(boolean success, String url);
    }

    public interface UrlListener {
        /**
         * Returning true consumes the URL, so the WebView does not load it.
         */
        boolean onUrl(String url);
    }

    private class CustomWebChromeViewClient extends WebChromeClient {

        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap result = super.getDefaultVideoPoster();

            // When there is no default poster, a blank 50x50 bitmap is returned in its place.
            if(result == null) {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            } else {
                return result;
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the chooser, so the callback must get exactly one call: a
            // single file URI on success, or null on cancel.
            KitUtilIntentPhoto.getFileFromDocumentsAndGallery(activity,
                    file -> filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)}),
                    () -> filePathCallback.onReceiveValue(null));
            return true;
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        private final String TAG = CustomWebViewClient.class.getSimpleName();

        private boolean firstLoad = true;
        /**
         * finished is set only by finish and is never reset, so one client reports at most one
         * result.
         */
        private boolean finished = false;
        private boolean error = false;
        private boolean timeout = false;

        private TrustManagerFactory trustManagerFactory;
        private static final int RF_CERTIFICATE = R.raw.rf_cert;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // After finish, progress handling stops, but pageStartListener still receives every
            // URL.
            if (!finished) {
                Log.i(TAG, "onPageStarted: " + url);
                // The error flag is reset for each new page so an earlier failure does not stop
                // onPageLoaded.
                error = false;
                if (!finishByStartFinalUrl || !finalUrl(url)) {
                    super.onPageStarted(view, url, favicon);
                    keyboardHide();
                    // Progress is shown only on the first load of a flow, not on later in-page
                    // navigations.
                    if (firstLoad) {
                        showProgress();
                    }
                    firstLoad = false;
                }
            }
            if (pageStartListener != null) {
                pageStartListener.value(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!finished) {
                Log.i(TAG, "onPageFinished: " + url);
                if (!finalUrl(url)) {
                    if (!timeout && !error) {
                        onPageLoaded();
                    }
                    hideProgress();
                }
                if (pageFinishListener != null) {
                    pageFinishListener.value(url);
                }
                super.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (!finished) {
                Log.i(TAG, "onReceivedError: " + failingUrl);
                // If the failing URL is itself final, finalUrl has already finished with its own
                // result. Otherwise an enabled finishByReceivedError finishes with false.
                if (finishByReceivedError && (!finishByStartFinalUrl || !finalUrl(failingUrl))) {
                    finish(false, failingUrl);
                }
                // finished is checked again because the step above may have set it; the full-size
                // error shows only while the flow is still open and no timeout has happened.
                if (!finished && !timeout) {
                    error = true;
                    onPageError();
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Once finished, every navigation is blocked.
            if (finished) return true;

            Log.i(TAG, "shouldOverrideUrlLoading: " + url);
            // The checks run in order, and the first match consumes the URL: the URL listener,
            // then deep links and store links sent out as intents, then final URLs, then file
            // opening.
            if (urlListener != null && (urlOrPartToListen == null || url.contains(urlOrPartToListen)) && urlListener.onUrl(url))
                return true;

            if (IntentDeepLinkHandler.getInstance().canHandleDeeplink(url) || KitUtilIntentUrl.isExternalDeepLink(url) || KitUtilIntentUrl.isPlayMarketLink(url)) {
                IntentSender.sendIntentUrl(activity, url, false);
                return true;
            }

            if (finishByStartFinalUrl && finalUrl(url)) {
                return true;
            }

            boolean opened = KitUtilIntentUrl.openFile(activity, url);

            if (fileOpenedListener != null && opened) {
                fileOpenedListener.event();
            }

            // When no file was opened this returns false, so the WebView loads the URL itself.
            return opened;
        }

        // Finishes with the matching result when the url starts with an error or success url
        private boolean finalUrl(String url) {
            boolean error = finalUrl(url, errorUrls);
            if (error || finalUrl(url, successUrls)) {
                finish(!error, url);
                return true;
            }
            return false;
        }

        private boolean finalUrl(String url, List<String> list) {
            boolean finalUrl = false;
            // This is a linear scan; an empty list never matches.
            for (String item : list) {
                if (url.startsWith(item)) {
                    finalUrl = true;
                    break;
                }
            }
            return finalUrl;
        }

        /**
         * Boolean is boxed so that null can mean cancel with no result. The guard makes repeat
         * calls do nothing.
         */
        public void finish(Boolean success, String url) {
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

        void timeout(boolean timeout) {
            this.timeout = timeout;
        }

        void firstLoad(boolean firstLoad) {
            this.firstLoad = firstLoad;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d(TAG, "onReceivedSslError");
            // The factory is built lazily from a bundled raw certificate on the first SSL error
            // and then cached. If building throws, it stays null and is tried again on the next
            // error.
            if (trustManagerFactory == null) {
                try {
                    trustManagerFactory = UtilSsl.Companion.createTrustManagerFactory(BlockWebView.this.activity, RF_CERTIFICATE);
                } catch (Exception e) {
                    Log.d(TAG, "Trust Manager Factory get certificate error", e);
                }
            }
            if (trustManagerFactory != null) {
                // The decision for this error is passed to UtilSsl.handleError along with the
                // cached factory.
                UtilSsl.Companion.handleError(handler, error, TAG, trustManagerFactory);
            }
        }
    }
}
