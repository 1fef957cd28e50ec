/*
 * Hosts a web page in a screen set up through chained setters that must run before init. The
 * setters store the URL, title, error text and mode flags. init then builds the navigation bar, an
 * optional debug URL field, the BlockWebView and the loader from that state. Dependencies arrive
 * by injection into intentsApi or through setDependencyProvider and setTracker. In menu mode a
 * nav-bar menu offers refresh, share and external open, and the title follows the host of each
 * finished page.
 */
package ru.quararo.components.ui.screens.common;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.screens.common.webView.ScreenWebViewDependencyProvider;
import ru.quararo.components.di.ui.screens.common.webView.ScreenWebViewDiContainer;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarMenu;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.uikit_2_0.label.Label;

public class ScreenWebView<T extends ScreenWebView.Navigation> extends ScreenFeature<T> {

    @Inject protected IntentsApi intentsApi;

    /**
     * Not injected; set only by setDependencyProvider or setTracker, whichever runs last, and
     * handed to the BlockWebView in initWebView.
     */
    private TrackerApi trackerApi;

    protected BlockWebView webView;
    protected LoaderView loader;

    protected LinearLayout debugFieldUrlContainer;
    protected Label debugFieldUrlButton;
    protected EditText debugFieldUrlEditText;

    /**
     * These flags are read during init, so their setters must run before it; closeByFileOpen is
     * also read later, when a file opens.
     */
    private boolean fullscreen = false;
    private boolean withMenu = false;
    private boolean closeByFileOpen = false;
    private boolean showDebugFieldUrl = false;

    private BlockNavBarMenu navBarMenu;
    /**
     * When both titles are set, initNavigationBar uses the resource title.
     */
    private Integer navBarResTitle;
    private String navBarTitle;

    private String url;
    private String errorText;

    @Override
    protected int getLayoutId() {
        return R.layout.components_screen_webview;
    }

    @Override
    protected void init() {
        // Order matters: initDebugViews may replace url with the debug test URL, and that URL
        // reaches the page only because initWebView runs after it and reads url.
        initNavigationBar();
        initDebugViews();
        initWebView();
        initLoader();
    }

    private void initDebugViews() {
        debugFieldUrlContainer = findView(R.id.field_url_container);
        debugFieldUrlButton = findView(R.id.field_url_button);
        debugFieldUrlEditText = findView(R.id.field_url_edit_text);

        visible(debugFieldUrlContainer, showDebugFieldUrl);

        if (showDebugFieldUrl) {
            // Loads the typed text, normalized, straight into the web view and ignores empty
            // input; the stored url field is not changed.
            debugFieldUrlButton.setOnClickListener(view -> {
                String url = debugFieldUrlEditText.getText().toString();

                if (!TextUtils.isEmpty(url)) {
                    webView.setUrl(KitUtilIntentUrl.normalizeUrl(url));
                }
            });

            // Overrides any URL the caller set before init.
            setUrl(getString(R.string.components_debug_ssl_certifications_test_url));
        }
    }

    private void initLoader() {
        loader = findView(R.id.loader);
    }

    private void initNavigationBar() {
        // Menu mode wins over fullscreen: with both set, the menu bar is still shown. With neither
        // set, a plain nav bar shows the resource title if there is one, else the string title.
        if (withMenu) {
            initNavMenu();
            navBarMenu.visible();
        } else if (!fullscreen) {
            initNavBar(navBarResTitle != null ? getString(navBarResTitle) : navBarTitle);
            navBar.visible();
        }

        // Depends only on fullscreen, so the separator is hidden in fullscreen even when the menu
        // bar shows.
        visible(findView(R.id.separator), !fullscreen);
    }

    private void initNavMenu() {
        List<String> data = Arrays.asList(getResources().getStringArray(R.array.components_menu_webview));

        navBarMenu = new BlockNavBarMenu(activity, findView(R.id.navbar_menu), getGroup(), data)
                .setMenuListener(item -> {
                    // Items map to actions by their position in the string array: 0 refreshes, 1
                    // shares the current page URL as text, 2 opens it externally. indexOf returns
                    // the first match, so duplicate labels act as the earliest one, and an unknown
                    // item gives -1 and does nothing.
                    int position = data.indexOf(item);

                    if (position == 0) {
                        webView.refresh();
                    } else if (position == 1) {
                        KitUtilIntentShare.shareText(activity, webView.getUrl());
                    } else if (position == 2) {
                        ((Navigation) navigation).openUrlExternal(webView.getUrl());
                    }
                });

        // Shows the host of the configured URL until the first page finishes.
        initTitle(url);
    }

    private void initTitle(String url) {
        // Posted to the root view, so the title is set on a later main-thread pass rather than
        // inside init.
        getView().post(() -> navBarMenu.setTitle(KitUtilLinks.getHost(url, true, true)));
    }

    private void initWebView() {
        webView = new BlockWebView(activity, getView(), getGroup(), trackerApi, intentsApi);
        webView.setUrl(url);
        webView.setFinishByReceivedError(false);
        webView.setErrorText(errorText);
        webView.setFileOpenedListener(() -> {
            // The flag is read when the callback fires, so it reflects its value at that moment,
            // not at init.
            if (closeByFileOpen) {
                ((Navigation) navigation).back();
            }
        });

        if (withMenu) {
            // Each finished page passes its URL to initTitle, keeping the menu title on the
            // current host.
            webView.setPageFinishListener(this::initTitle);
        }
    }

    /**
     * Builds the DI container from the provider and copies three dependencies from it; intentsApi
     * is also filled by the members injector, and whichever runs last decides its value.
     */
    public ScreenWebView<T> setDependencyProvider(ScreenWebViewDependencyProvider provider) {
        ScreenWebViewDiContainer diContainer = new ScreenWebViewDiContainer(provider);

        statusBarColorProvider = diContainer.getStatusBarColorProvider();
        intentsApi = diContainer.getIntentsApi();
        trackerApi = diContainer.getTrackerApi();

        return this;
    }

    public ScreenWebView<T> setErrorText(String errorText) {
        this.errorText = errorText;

        return this;
    }

    public ScreenWebView<T> setFullScreen() {
        this.fullscreen = true;

        return this;
    }

    public ScreenWebView<T> setMenu() {
        this.withMenu = true;

        return this;
    }

    public ScreenWebView<T> setTitle(int navBarResTitle) {
        this.navBarResTitle = navBarResTitle;

        return this;
    }

    public ScreenWebView<T> setTitle(String navBarTitle) {
        this.navBarTitle = navBarTitle;

        return this;
    }

    public ScreenWebView<T> setTracker(TrackerApi trackerApi) {
        this.trackerApi = trackerApi;

        return this;
    }

    public ScreenWebView<T> setUrl(String url) {
        // Normalized here, so both the page load and the initial menu title use the normalized
        // form.
        this.url = KitUtilIntentUrl.normalizeUrl(url);

        return this;
    }

    public ScreenWebView<T> setСloseByFileOpen(boolean closeByFileOpen) {
        this.closeByFileOpen = closeByFileOpen;

        return this;
    }

    public ScreenWebView<T> showDebugFieldUrl(boolean showDebugFieldUrl) {
        this.showDebugFieldUrl = showDebugFieldUrl;

        return this;
    }

    /**
     * openUrlExternal backs the third menu item.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        void openUrlExternal(String url);
    }
}
