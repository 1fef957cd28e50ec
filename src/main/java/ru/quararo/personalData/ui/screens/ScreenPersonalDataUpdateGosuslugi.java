/*
 * Hosts a web view for the public-services flow and turns how it ends into one outcome. Before
 * init runs, setUrl, setRedirectUrl and setUpdateErrorListener must have been called. init loads
 * url in the web view. When the web view reports a URL that starts with redirectUrl, that URL goes
 * to the status loader while the screen is locked. The loaded status either finishes the flow, or
 * goes back and calls exactly one errorListener method.
 */
package ru.quararo.personalData.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiComponent;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProvider;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdateStatus;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenPersonalDataUpdateGosuslugi extends ScreenFeature<ScreenPersonalDataUpdateGosuslugi.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish();
    }

    /**
     * Each method is called after this screen has called navigation.back(): dataNotMatched for
     * status DATA_NOT_MATCHED, esiaError when there is no status but isEsiaError is set, and error
     * for every other failure.
     */
    public interface PersonalDataUpdateErrorListener {
        void dataNotMatched();
        void error();
        void esiaError(String error);
    }

    @Inject protected IntentsApi intentsApi;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected LoaderPersonalDataUpdateStatus loaderPersonalDataUpdateStatus;

    /**
     * Start URL for the web view; read once in initWebView.
     */
    private String url;
    /**
     * Prefix that marks the end of the flow; it is used both as the web view's success URL and in
     * the startsWith check.
     */
    private String redirectUrl;
    private PersonalDataUpdateErrorListener errorListener;

    @Override
    protected int getLayoutId() {
        return R.layout.components_screen_webview;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbarNewDesign);

        initNavBar(navBar, getString(R.string.personal_data_screen_title_update), null, R.id.locator_profileupdate_screen_webviewesia_button_back, null);
        visible(navBar);

        initWebView();
    }

    public ScreenPersonalDataUpdateGosuslugi setDependencyProvider(ScreenPersonalDataUpdateGosuslugiDependencyProvider dependencyProvider) {
        ScreenPersonalDataUpdateGosuslugiComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenPersonalDataUpdateGosuslugi setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenPersonalDataUpdateGosuslugi setUrl(String url) {
        this.url = url;
        return this;
    }

    public ScreenPersonalDataUpdateGosuslugi setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public ScreenPersonalDataUpdateGosuslugi setUpdateErrorListener(PersonalDataUpdateErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Goes back first and then reports the generic error, the same order the other failure
     * branches follow.
     */
    private void errorResult() {
        navigation.back();
        errorListener.error();
    }

    private void initLoader(String url) {
        // The screen stays locked until the loader's callback, and unlockScreen runs after every
        // branch there.
        lockScreen();
        loaderPersonalDataUpdateStatus.setUrl(url);
        loaderPersonalDataUpdateStatus.start(getDisposer(), data -> {
            if (data != null) {
                if (data.status != null) {
                    // The status is checked before isEsiaError, so isEsiaError only matters when
                    // the status is null.
                    switch (data.status) {
                        // Success finishes the flow instead of going back, calls no listener
                        // method, and records a conversion.
                        case "SUCCESSFULLY":
                            navigation.finish();
                            tracker.trackConversion(
                                    getString(R.string.personal_data_tracker_conversion_id_send_b2c),
                                    getString(R.string.personal_data_tracker_conversion_name_send_b2c),
                                    getString(R.string.personal_data_tracker_conversion_type_send),
                                    getString(R.string.personal_data_tracker_conversion_action_send));
                            break;

                        case "DATA_NOT_MATCHED":
                            navigation.back();
                            errorListener.dataNotMatched();
                            break;

                        // Any other status string, known or not, counts as a generic error.
                        default:
                            errorResult();
                            break;
                    }
                } else {
                    if (data.isEsiaError) {
                        navigation.back();
                        // The message comes from the loader's getError(), not from the data
                        // object.
                        errorListener.esiaError(loaderPersonalDataUpdateStatus.getError());
                    } else
                        errorResult();
                }
            } else
                errorResult();
            unlockScreen();
        });
    }

    private void initWebView() {
        // Cookies are cleared before the URL is set, and the result listener gets the URL the web
        // view reports at the end.
        new BlockWebView(activity, getView(), getGroup(), tracker, intentsApi)
                .clearCookies()
                .setUrl(url)
                .setSuccessUrl(redirectUrl)
                .setFinishProgress()
                .setResultListener((headers, url) -> {
                    // For example, with redirectUrl R, a reported URL of R followed by a query
                    // starts the status loader; any URL not starting with R goes back with a
                    // generic error.
                    if (url.startsWith(redirectUrl)) {
                        initLoader(url);
                    } else {
                        errorResult();
                    }
                });
    }
}
