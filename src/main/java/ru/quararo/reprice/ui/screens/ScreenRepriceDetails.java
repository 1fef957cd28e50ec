/*
 * Shows a reprice details screen. After setDependencyProvider fills the injected fields and the
 * optional in-app URL and navigation are set, init finds the views, sets up the nav bar and starts
 * the loader. On success the loader callback stores the details, and showData renders the web
 * page, title, alerts and an optional link button. On failure it opens the in-app URL when the
 * loader reports an internal error and a URL was given, and otherwise shows a full-size error with
 * retry. repriceDetails and inAppUrl are shared between that callback and showData.
 */
package ru.quararo.reprice.ui.screens;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.reprice.R;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.di.ui.screens.ScreenRepriceDetailsComponent;
import ru.quararo.reprice.logic.entities.EntityRepriceDetails;
import ru.quararo.reprice.logic.loaders.LoaderRepriceDetails;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenRepriceDetails extends ScreenFeature<ScreenRepriceDetails.Navigation> {

    /**
     * Filled by the injection in setDependencyProvider; initReprice calls it during init, so
     * injection must happen before the screen initializes.
     */
    @Inject
    protected LoaderRepriceDetails loaderReprice;

    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected IntentsApi intentsApi;
    @Inject
    protected AlertsApi alertsApi;

    private NavBar navBar;

    private BlockWebView webView;
    private View loader;
    private Button buttonLink;

    /**
     * Null until the loader callback delivers details; read later by showData and by the
     * page-finish and button listeners it installs.
     */
    private EntityRepriceDetails repriceDetails;
    /**
     * Optional fallback address, passed through KitUtilLinks.decode before use and used only when
     * a load fails with an internal error; null turns that fallback off.
     */
    private String inAppUrl;

    public ScreenRepriceDetails setDependencyProvider(RepriceDependencyProvider dependencyProvider) {
        ScreenRepriceDetailsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenRepriceDetails setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;

        return this;
    }

    @Override
    public ScreenRepriceDetails setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);

        return this;
    }

    //region INIT
    @Override
    protected int getLayoutId() {
        return R.layout.reprice_screen_details;
    }

    @Override
    protected void init() {
        // initViews must run first, because the nav bar, loader, web block and button it assigns
        // are used by initNavBar, the loader callback and initLocatorsViews.
        initViews();
        initNavBar(navBar, null, R.id.locator_tariffs_screen_button_back);
        initReprice();
        initLocatorsViews();
    }
    
    private void initLocatorsViews() {
        // Replaces the button's view id with a locator id, so after this the button can no longer
        // be found by R.id.link_button; the buttonLink field keeps the reference.
        buttonLink.setId(R.id.locator_tariffs_screen_button_change_tariff);
    }

    private void initViews() {
        // The web block is built on the screen's root view and group rather than looked up by id,
        // and receives the tracker and intents APIs itself.
        webView = new BlockWebView(activity, getView(), getGroup(), trackerApi, intentsApi);
        loader = findView(R.id.loader);

        buttonLink = findView(R.id.link_button);

        navBar = findView(R.id.navbar);
    }
    //endregion

    //region PROCESS
    private void initReprice() {
        loaderReprice.start(getDisposer(), result -> {
            // A non-null repriceDetails is the success signal; any earlier full-size error is
            // hidden first, which matters when this runs after a retry.
            if (result.repriceDetails != null) {
                hideErrorFullsize();
                repriceDetails = result.repriceDetails;
                showData();
            } else {
                // Example: the load fails with isInternalError true and inAppUrl set, so the
                // decoded URL opens in-app (second argument true) and no error view is shown; if
                // either condition is false, the error view appears instead.
                if (inAppUrl != null && result.isInternalError) {
                    navigation.browser(KitUtilLinks.decode(inAppUrl), true);
                } else {
                    // The retry action is initReprice itself, so each retry starts a new load with
                    // the same callback.
                    showErrorFullsize(R.id.container, this::initReprice, trackerApi);
                }
            }
        });
    }
    //endregion

    //region DATA
    private void showData() {
        // The listener is set before setUrl so the first page finish is not missed. When a page is
        // loaded, the title, alerts and hiding the loader all wait for that finish. Link taps go to the browser (not
        // in-app) only after the first page has loaded.
        webView.setPageFinishListener(url -> {
            navBar.setTitle(repriceDetails.getTitle());
            alertsApi.getBlockAlertsForReprice(activity, (ViewGroup) findView(R.id.container_alerts), getGroup(), trackerApi);
            gone(loader);
            webView.setUrlListener(null, url1 -> {
                navigation.browser(url1, false);
                return true;
            });
        });
        // Without a reprice URL no page will ever finish loading, so the title, alerts and
        // loader-hiding steps run at once here instead of in the listener.
        if (repriceDetails.hasRepriceUrl()) {
            webView.setUrl(repriceDetails.getRepriceUrl());
        } else {
            navBar.setTitle(repriceDetails.getTitle());
            alertsApi.getBlockAlertsForReprice(activity, (ViewGroup) findView(R.id.container_alerts), getGroup(), trackerApi);
            gone(loader);
        }
        // The button is shown only when both text and URL exist, so a label without a URL never
        // yields a button that does nothing.
        if (repriceDetails.hasLinkButtonText() && repriceDetails.hasLinkButtonUrl()) {
            buttonLink.setText(repriceDetails.getLinkButtonText());
            buttonLink.setOnClickListener(view -> {
                // Tracks the click with the button's current label, then opens the link URL
                // outside the app (isInApp false).
                trackerApi.trackClick(buttonLink.getText());
                navigation.browser(repriceDetails.getLinkButtonUrl(), false);
            });
            visible(buttonLink);
        } else {
            gone(buttonLink);
        }
    }
    //endregion

    //region NAVIGATION
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * isInApp chooses whether the URL opens inside the app; this screen passes true only for
         * the internal-error fallback.
         */
        void browser(String url, boolean isInApp);
        void openUrlExternal(String url);
    }
    //endregion
}
