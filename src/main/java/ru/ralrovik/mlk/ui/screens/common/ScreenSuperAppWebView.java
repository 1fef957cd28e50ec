/*
 * A base screen that shows a web page in a BlockWebView, with a navbar, an optional loading
 * indicator, an optional debug URL field and a full-size error view. The fluent setters must be
 * called before init, which reads them. Init shows the loader if it is enabled, wires the navbar,
 * builds the web view and then hands control to the subclass through onWebViewReady. The subclass
 * then calls loadUrl to open url directly, or loadUrlWithSsoToken to fetch a final url and headers
 * first; each call stores itself in refreshListener so the error view's refresh button repeats the
 * last load attempt.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.ui.screens.common.ScreenSuperAppWebViewDIContainer;
import ru.ralrovik.mlk.logic.loaders.LoaderFedSsoToken;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenSuperAppWebView extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private BlockWebView webView;
    private View loader;
    private PopupList<String> popupDebugUrls;
    /**
     * Created on the first SSO load and reused by later retries from the error view.
     */
    private LoaderFedSsoToken loaderToken;
    /**
     * Set at the start of each load, so the refresh action in onError replays that same load; it
     * stays null until a load has begun.
     */
    private IEventListener refreshListener;

    private BlockFieldText fieldDebugUrl;

    private String title;
    /**
     * Read only in init, so setLoaderEnabled has an effect only before init. When it is false,
     * loader stays null, which is why every later use of loader is null-checked.
     */
    private boolean showLoader = false;
    private IFinishListener listener;

    protected String url;

    private void initNavbar() {
        if (title != null) {
            ((TextView) findView(R.id.title)).setText(title);
        }

        findView(R.id.navbar_back).setOnClickListener(v -> activity.onBackPressed());
        // Close goes straight to close(), while back first passes through the activity's back
        // handling.
        findView(R.id.navbar_close).setOnClickListener(v -> close());
    }

    private void initWebView() {
        webView = new BlockWebView(activity, getView(), getGroup(), tracker, new IntentsApiImpl());
        webView.setFinishByReceivedError(false);
        webView.setFullscreenModeEnabled();
    }


    /**
     * Returning true reports the back press as handled. Subclasses override this to change how the
     * screen leaves, for example by asking for confirmation first.
     */
    protected boolean close() {
        navigation.back();
        return true;
    }

    @Override
    protected void destroy() {
        // The web view is torn down before the base screen, and the finish listener is told only
        // after both are destroyed.
        webView.destroy();
        super.destroy();

        if (listener != null) {
            listener.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_superapp_webview;
    }

    /**
     * Builds a new DI container on each call. Subclasses override this to supply another loader;
     * loadUrlWithSsoToken uses the result without a null check.
     */
    protected LoaderFedSsoToken getTokenLoader() {
        return new ScreenSuperAppWebViewDIContainer(activity.getApplicationContext()).getLoaderFedSsoToken();
    }

    @Override
    protected void init() {
        if (showLoader) {
            loader = findView(R.id.loader);
            visible(loader);
        }
        initNavbar();
        initWebView();

        // Called last, so subclasses can rely on webView and the navbar already existing.
        onWebViewReady();
    }

    protected abstract void onWebViewReady();

    /**
     * Must run after initWebView, because the confirm button and the popup rows call webView. The
     * field is prefilled with the current url.
     */
    protected void initDebug(List<String> popupUrls) {
        fieldDebugUrl = new BlockFieldText(activity, getView(), getGroup(), tracker);
        popupDebugUrls = fieldDebugUrl.<String>setPopupList().init(R.layout.item_popup_superapp_history, HolderDebugUrl::new)
                .setWidthAnchorPart(1f)
                .setItems(popupUrls);
        fieldDebugUrl.setText(url);


        findView(R.id.confirm).setOnClickListener(v -> {
            String url = fieldDebugUrl.getText();
            // Empty input is ignored, so the page stays as it is.
            if (!TextUtils.isEmpty(url)) {
                webView.setUrl(url);
            }
        });
        visible(findView(R.id.debug));
    }

    protected void loadUrl() {
        // Replaces any earlier retry action, so a later error refreshes this plain load.
        refreshListener = this::loadUrl;

        if (loader != null) {
            gone(loader);
        }
        hideErrorFullsize();

        if (fieldDebugUrl != null) {
            fieldDebugUrl.setText(url);
        }
        webView.setUrl(url);
        webView.visible();
    }

    protected void loadUrlWithSsoToken(String environment) {
        refreshListener = () -> loadUrlWithSsoToken(environment);

        if (loaderToken == null) {
            loaderToken = getTokenLoader();
        }

        loaderToken.setUrl(url)
                .setEnvironment(environment)
                .start(getDisposer(), result -> {

                    if (loader != null) {
                        gone(loader);
                    }
                    hideErrorFullsize();

                    // Three outcomes. A null result shows a refreshable error. A result with an
                    // empty url shows an error whose refresh flag is the inverse of result.error,
                    // so error=true gives the service error with a back button. A non-empty url is
                    // loaded together with its headers.
                    if (result != null) {
                        if (!TextUtils.isEmpty(result.url)) {

                            webView.visible();

                            if (fieldDebugUrl != null) {
                                fieldDebugUrl.setText(result.url);
                            }

                            webView.setUrl(result.url, result.headers);
                        } else {
                            onError(!result.error);
                        }
                    } else {
                        onError(true);
                    }
                });
    }

    @Override
    public boolean onActivityBackPressed() {
        // Steps back through web history first; only when webView.back() returns false does
        // close() run, and it decides whether the press is handled.
        return webView.back() || close();
    }

    /**
     * When refreshPossible is true, the button replays refreshListener with the refresh texts;
     * when false, it navigates back with the service texts. Links in the error text open outside
     * the app.
     */
    protected void onError(boolean refreshPossible) {
        webView.gone();
        showErrorFullsize(R.id.error,
                refreshPossible ? () -> refreshListener.event() : () -> navigation.back(),
                refreshPossible ? R.string.superapp_webview_error_title_refresh : R.string.superapp_webview_error_title_service,
                refreshPossible ? R.string.superapp_webview_error_text_refresh : R.string.superapp_webview_error_text_service,
                refreshPossible ? R.string.superapp_webview_error_button_refresh : R.string.superapp_webview_error_button_service,
                paramClickUrl -> KitUtilIntentUrl.openUrl(activity, paramClickUrl));
    }

    public ScreenSuperAppWebView setListener(IFinishListener listener) {
        this.listener = listener;
        return this;
    }

    public ScreenSuperAppWebView setLoaderEnabled() {
        this.showLoader = true;
        return this;
    }

    public ScreenSuperAppWebView setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenSuperAppWebView setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * An inner class, so each row can reach the outer popup, field and web view. Tapping a row
     * closes the popup, copies the url into the field and loads it.
     */
    public class HolderDebugUrl extends AdapterList.BaseHolder<String> {

        private final TextView name;

        public HolderDebugUrl(View v) {
            super(v);

            name = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String data) {
            name.setText(data);

            view.setOnClickListener(v -> {
                popupDebugUrls.close();

                fieldDebugUrl.setText(data);
                webView.setUrl(data);
            });
        }
    }
}
