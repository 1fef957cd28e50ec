/*
 * Loads the reprice details and shows them as a web page, a title and an optional link button. If
 * loading fails, it either opens the in-app URL in the browser or shows a full-size error with a
 * retry. init builds the views before starting the load because the load callback uses webView,
 * loader and buttonLink. Once the page has loaded, taps on links inside it are sent to
 * navigation.browser.
 */
package ru.ralrovik.mlk.ui.screens.reprice;

import android.view.View;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.reprice.ScreenRepriceDetailsDiContainer;
import ru.ralrovik.mlk.logic.entities.reprice.EntityRepriceDetails;
import ru.ralrovik.mlk.logic.loaders.LoaderRepriceDetails;
import ru.ralrovik.mlk.ui.blocks.common.BlockWebView;
import ru.ralrovik.mlk.ui.blocks.reprice.BlockRepriceAlerts;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenRepriceDetails<T extends ScreenRepriceDetails.Navigation> extends Screen<T>  {

    private EntityRepriceDetails repriceDetails;
    /**
     * Fallback address used only when the details are missing and the loader reports an internal
     * error; it stays null unless setInAppUrl is called before the load finishes.
     */
    private String inAppUrl;

    private BlockWebView webView;
    private View loader;
    private Button buttonLink;

    private LoaderRepriceDetails loaderReprice;

    /**
     * Returns this so the call can be chained when the screen is built.
     */
    public ScreenRepriceDetails<T> setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
        return this;
    }

    @Override
    protected void init() {
        // Must run first because it sets the navbar locators that initNavBar uses later in
        // showData.
        initLocatorsBlocks();
        initViews();

        new BlockRepriceAlerts(activity, getView(), getGroup(), tracker);

        initReprice();

        // Runs last because it replaces the button's id; any findView lookup by R.id.link_button
        // has to happen before this.
        initLocatorsViews();
    }

    private void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_tariffs_screen_whatwillchange_button_back);
    }

    private void initViews() {
        webView = new BlockWebView(activity, getView(), getGroup(), tracker);

        loader = findView(R.id.loader);
        buttonLink = findView(R.id.link_button);
    }

    /**
     * Also used as the retry action of the full-size error, so it can run many times.
     */
    private void initReprice() {
        // The loader is created once and reused on each retry, so repeated attempts do not build
        // new DI containers.
        if (loaderReprice == null) {
            loaderReprice = new ScreenRepriceDetailsDiContainer(requireActivity()).getLoaderRepriceDetails();
        }
        // The callback always takes exactly one path: show the data, open the fallback URL, or
        // show the full-size error.
        loaderReprice.start(getDisposer(), result -> {
            if (result.repriceDetails != null) {
                hideErrorFullsize();
                repriceDetails = result.repriceDetails;
                showData();
            } else {
                // The fallback URL is decoded before it is opened, and true is passed as
                // isTargetBlankHasBeenClicked.
                if (inAppUrl != null && result.isInternalError) {
                    navigation.browser(KitUtilLinks.decode(inAppUrl), true);
                } else {
                    // Retrying calls initReprice again, which restarts the same loader.
                    showErrorFullsize(R.id.container, this::initReprice);
                }
            }
        });
    }

    private void showData() {
        // The title and the loader are updated only after the page finishes, so the loader stays
        // visible while the page loads.
        webView.setPageFinishListener(url -> {
            initNavBar(findView(R.id.navbar), repriceDetails.getTitle());
            gone(loader);

            // The URL listener is set only after the first page has finished. From then on, each
            // link tapped is opened through navigation.browser, and the listener returns true.
            webView.setUrlListener(null, url1 -> {
                navigation.browser(url1, false);
                return true;
            });
        });

        if (repriceDetails.hasRepriceUrl()) {
            webView.setUrl(repriceDetails.getRepriceUrl());
        } else {
            // With no URL the page-finish listener never fires, so the title is set and the loader
            // hidden here.
            initNavBar(findView(R.id.navbar), repriceDetails.getTitle());
            gone(loader);
        }

        // The button needs both a text and a URL; if either is missing, it stays hidden.
        if (repriceDetails.hasLinkButtonText() && repriceDetails.hasLinkButtonUrl()) {
            buttonLink.setText(repriceDetails.getLinkButtonText());
            buttonLink.setOnClickListener(view1 -> {
                trackClick(buttonLink);
                navigation.browser(repriceDetails.getLinkButtonUrl(), false);
            });
            visible(buttonLink);
        } else {
            gone(buttonLink);
        }
    }

    /**
     * Gives the button a locator id that stands in for its layout id.
     */
    private void initLocatorsViews() {
        buttonLink.setId(R.id.locator_tariffs_screen_whatwillchange_button_extra);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_reprice_details;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrlExternal(String url);
        void browser(String url, boolean isTargetBlankHasBeenClicked);
    }
}
