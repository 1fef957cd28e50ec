/*
 * Hosts the web account in a full-screen WebView and loads the configured URL, adding any deeplink
 * from the launching or a newly delivered intent as a query parameter. The WebView and Chrome
 * clients keep the JS bridge enabled only while loaded URLs are on the account domain, give camera
 * capture only to that domain and send file choosing to a photo picker. setWebLkUrl must run
 * before init. init injects dependencies, configures the WebView, attaches the bridge and only
 * then loads the page. Back presses step through WebView history before finishing the activity.
 */
package ru.ralrovik.mlk.ui.screens.start;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.web_mode.ScreenForceWebModeComponent;
import ru.ralrovik.mlk.ui.features.FeatureWebModePhotoPicker;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenForceWebMode extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final String TAG = ScreenForceWebMode.class.getSimpleName();
    /**
     * Query parameter name under which a deeplink is passed to the account page.
     */
    private static final String ARG_LINK = "link";

    @Inject
    protected IntentsApi intentsApi;
    @Inject
    protected ScreenForceWebModeJsBridge jsBridge;

    private String webLkUrl;
    /**
     * Base host of webLkUrl. Each loaded URL's host and each permission origin are compared with
     * it.
     */
    private String webLkDomain;
    private String webLkBaseUrl;
    private WebView webView;
    /**
     * Created on the first file chooser request and reused after that.
     */
    private FeatureWebModePhotoPicker featurePhotoPicker;

    private void initDi() {
        ScreenForceWebModeComponent.init().inject(this);
    }

    private void initJsBridge() {
        jsBridge.init(this, getDisposer(), getGroup(), new ScreenForceWebModeJsBridge.JsExecutor() {
            @Override
            public void evaluateJs(String js) {
                // Bridge methods are called off the main thread, while evaluateJavascript must run
                // on the WebView's thread, hence the post.
                webView.post(() -> webView.evaluateJavascript(js, null));
            }

            @Override
            public void evaluateJs(String js, ValueCallback<String> resultCallback) {
                webView.post(() -> webView.evaluateJavascript(js, resultCallback));
            }
        });
        // An injected object becomes visible to page scripts only on the next load, which
        // initWebLk starts right after this.
        webView.addJavascriptInterface(jsBridge, jsBridge.getJsClassName());
    }

    private void initViews() {
        webView = findView(
                R.id.webview
        );
    }

    private void initWebLk(Intent intent) {
        // A null intent means first start, so the activity's launching intent is used instead.
        if (intent == null && activity != null) {
            intent = activity.getIntent();
        }

        String deeplinkUrl = intentsApi.getDeeplinkUrl(intent);
        if (deeplinkUrl != null) {
            Log.i(TAG, "Deeplink detected: " + deeplinkUrl);
        }

        String url;
        if (deeplinkUrl != null) {
            // The deeplink is handed to the page as the link parameter rather than being handled
            // natively.
            url = KitUtilLinks.appendQueryParam(webLkUrl, ARG_LINK, deeplinkUrl);
        } else {
            url = webLkUrl;
        }
        Log.i(TAG, "Load WebLk with url: " + url);
        webView.loadUrl(url);
    }

    private class ForceWebModeChromeClient extends WebChromeClient {

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only video capture is granted, only when asked and only to the account domain; any
            // other request is denied.
            String originHost = KitUtilLinks.getBaseHost(request.getOrigin().toString());
            // Returns on the first match and grants video alone, so a request that also asks for
            // audio gets only video.
            for (String permission : request.getResources()) {
                if (permission.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && webLkDomain.equals(originHost)) {
                    Log.d(TAG, "onPermissionRequest: " + "RESOURCE_VIDEO_CAPTURE");
                    request.grant(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    return;
                }
            }
            request.deny();
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (featurePhotoPicker == null) {
                featurePhotoPicker = new FeatureWebModePhotoPicker(activity, getGroup());
            }
            // Returning true hands the callback to the picker, which must answer it.
            // fileChooserParams are ignored, so every chooser becomes a photo pick.
            featurePhotoPicker.pickPhoto(filePathCallback);
            return true;
        }
    }

    private class ForceWebModeClient extends WebViewClient {

        private boolean checkDomain(String url) {
            // When the account URL is the bridge's test page, the check passes and the bridge's
            // enabled state is left as it is.
            boolean enabled = webLkUrl.equals(jsBridge.getTestWebPage());
            // A URL that is not a link returns false and leaves the bridge unchanged. For a link,
            // the bridge is enabled exactly when its base host equals the account domain, so a
            // redirect to another host disables it until an account-host page starts.
            if (!enabled && KitUtilIntentUrl.isLink(url)) {
                String baseHost = KitUtilLinks.getBaseHost(url);
                enabled = webLkDomain.equals(baseHost);
                jsBridge.setEnabled(enabled);
            }
            return enabled;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (featurePhotoPicker != null) {
                // Any navigation abandons a pending photo pick. The flush writes cookies to
                // storage so the session survives the process.
                featurePhotoPicker.cancel();
            }
            CookieManager.getInstance().flush();
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "shouldOverrideUrlLoading: " + url);
            // The result is ignored here. Returning false lets WebView load every URL itself, so
            // the check only updates bridge access.
            checkDomain(url);
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "onPageStarted: " + url);
            // Repeated here because loads started by loadUrl do not pass through
            // shouldOverrideUrlLoading.
            checkDomain(url);
            super.onPageStarted(view, url, favicon);
        }
    }

    private void initWebView() {
        // The cache is cleared and also disabled, so every load fetches fresh content.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new ForceWebModeClient());
        webView.setWebChromeClient(new ForceWebModeChromeClient());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_force_web_mode;
    }

    @Override
    protected void init() {
        // Order matters: injection provides jsBridge and intentsApi, the view must exist before it
        // is configured, and the clients and bridge must be attached before the first load.
        initDi();
        initViews();
        initWebView();
        initJsBridge();
        initWebLk(null);
    }

    @Override
    public boolean onActivityBackPressed() {
        // Always returns true, so the host never handles back. With no history left, the activity
        // finishes, or nothing happens if the screen is detached.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override
    public boolean onActivityNewIntent(Intent intent) {
        Log.i(TAG, "onActivityNewIntent");
        // Loads the page again with the new intent's deeplink, replacing whatever page is shown.
        initWebLk(intent);
        return super.onActivityNewIntent(intent);
    }

    /**
     * Derives the domain that initWebLk and every domain check rely on. Returns this for chaining.
     */
    public ScreenForceWebMode setWebLkUrl(String webLkUrl) {
        this.webLkUrl = webLkUrl;
        webLkBaseUrl = KitUtilLinks.getBaseUrl(webLkUrl);
        webLkDomain = KitUtilLinks.getBaseHost(webLkUrl);
        Log.i(TAG, "Init: webLkUrl=" + webLkUrl + " webLkDomain=" + webLkDomain);
        return this;
    }
}
