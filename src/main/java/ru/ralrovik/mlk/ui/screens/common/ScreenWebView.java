/*
 * Web page screen configured by chained setters that only store values, which init reads
 * afterwards, so the setters must be called before init. init sets up the navigation bar, the
 * debug URL field, the web view and the loader in that order. The debug step comes before the web
 * view so that its test URL, stored through setUrl, is the one the web view loads. In menu mode a
 * nav bar menu offers refresh, share and open externally, and its title shows the host of the
 * configured URL, then of each page that finishes loading.
 */
package ru.ralrovik.mlk.ui.screens.common;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentShare;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarMenu;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenWebView<T extends ScreenWebView.Navigation> extends Screen<T> {

    protected BlockWebView webView;
    protected LoaderView loader;

    private BlockNavBarMenu navBarMenu;
    /**
     * When both are set, this resource title wins over navBarTitle.
     */
    private Integer navBarResTitle;
    private String navBarTitle;
    private String url;
    private boolean fullscreen = false;
    private boolean withMenu = false;
    private boolean closeByFileOpen = false;

    protected Label debugFieldUrlButton;
    protected EditText debugFieldUrlEditText;
    protected LinearLayout debugFieldUrlContainer;
    private boolean showDebugFieldUrl = false;

    public ScreenWebView<T> setTitle(@StringRes int title) {
        this.navBarResTitle = title;
        return this;
    }

    public ScreenWebView<T> showDebugFieldUrl(boolean show) {
        this.showDebugFieldUrl = show;
        return this;
    }

    public ScreenWebView<T> setTitle(String title) {
        this.navBarTitle = title;
        return this;
    }

    public ScreenWebView<T> setUrl(String url) {
        this.url = KitUtilIntentUrl.normalizeUrl(url);
        return this;
    }

    public ScreenWebView<T> setMenu() {
        this.withMenu = true;
        return this;
    }

    public ScreenWebView<T> setFullScreen() {
        this.fullscreen = true;
        return this;
    }

    public ScreenWebView<T> setСloseByFileOpen(boolean closeByFileOpen) {
        this.closeByFileOpen = closeByFileOpen;
        return this;
    }

    @Override
    protected void init() {
        initNavigationBar();
        initDebugViews();
        initWebView();
        initLoader();
    }

    private void initNavigationBar() {
        // The menu takes precedence over fullscreen: with both set, the menu is still shown and
        // only the separator is hidden. Fullscreen without a menu shows no bar at all.
        if (withMenu) {
            initNavMenu();
            navBarMenu.visible();
        } else if (!fullscreen) {
            initNavBar(navBarResTitle != null ? getString(navBarResTitle) : navBarTitle);
            navBar.visible();
        }
        visible(findView(R.id.separator), !fullscreen);
    }

    private void initNavMenu() {
        List<String> menu = Arrays.asList(getResources().getStringArray(R.array.menu_webview));

        navBarMenu = new BlockNavBarMenu(activity, findView(R.id.navbar_menu), getGroup(), menu)
                .setMenuListener(item -> {
                    // The action is chosen by the tapped item's position in the menu_webview
                    // array: 0 refreshes, 1 shares the current URL and 2 opens it externally. Any
                    // other index does nothing, so the array order must match these cases.
                    switch (menu.indexOf(item)) {
                        case 0:
                            webView.refresh();
                            break;

                        case 1:
                            KitUtilIntentShare.shareText(activity, webView.getUrl());
                            break;

                        case 2:
                            navigation.openUrlExternal(webView.getUrl());
                            break;
                    }
                });

        // Sets a first title from the configured URL before any page has loaded.
        initTitle(this.url);
    }

    private void initDebugViews() {
        debugFieldUrlContainer = findView(R.id.field_url_container);
        debugFieldUrlButton = findView(R.id.field_url_button);
        debugFieldUrlEditText = findView(R.id.field_url_edit_text);

        visible(debugFieldUrlContainer, showDebugFieldUrl);

        // The button loads the normalized text of the field straight into the web view and ignores
        // empty input.
        if (showDebugFieldUrl) {
            debugFieldUrlButton.setOnClickListener(view -> {
                String url = debugFieldUrlEditText.getText().toString();
                if (!TextUtils.isEmpty(url)) {
                    webView.setUrl(KitUtilIntentUrl.normalizeUrl(url));
                }
            });
            // Overrides any URL set earlier. It takes effect only because initWebView runs after
            // this method.
            setUrl(getString(R.string.debug_ssl_certifications_test_url));
        }
    }

    private void initWebView() {
        webView = new BlockWebView(activity, getView(), getGroup(), tracker);
        webView.setUrl(url);
        webView.setFinishByReceivedError(false);
        // A file open closes the screen only when closeByFileOpen was set.
        webView.setFileOpenedListener(() -> {
            if (closeByFileOpen) {
                navigation.back();
            }
        });
        if (withMenu) {
            // Registered only in menu mode, because initTitle dereferences navBarMenu, which
            // exists only then.
            webView.setPageFinishListener(url -> initTitle(url));
        }
    }

    private void initTitle(String url) {
        // The title update is posted to the view's message queue, so it is applied on a later pass
        // of the main thread rather than inside the caller.
        getView().post(() -> navBarMenu.setTitle(KitUtilLinks.getHost(url, true, true)));
    }

    private void initLoader() {
        loader = findView(R.id.loader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_webview;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(final String url);

        void openUrlExternal(final String url);
    }
}
