/*
 * Routes the service-details screen to the outer flows and to the result screens shown after a
 * service changes. Plain actions forward to ServicesOuterNavigation. The success flows build
 * ScreenResultOptions, pick their texts, icons and buttons from the arguments, and push a
 * ScreenResult whose next() returns to the main services list. The social-internet screen comes
 * from a Provider when it is opened. Text resources are resolved through the router's activity, so
 * the success flows need that activity to be available when called.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.services.R;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenServicesDetailsNavigationImpl extends UiNavigation implements ScreenServicesDetails.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugi;
    /**
     * Needed after construction so each result screen can get
     * provider.screenResultDependencyProvider().
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public ScreenServicesDetailsNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugi) {
        super(provider.router());
        this.provider = provider;
        this.outerNavigation = provider.outerNavigation();
        this.screenSocialInternetGosuslugi = screenSocialInternetGosuslugi;
    }

    /**
     * Resolves text through router.getActivity(); setSuccess takes strings here, unlike
     * setButtonRound, which takes resource ids.
     */
    private String getString(int stringRes) {
        return router.getActivity().getString(stringRes);
    }

    @Override
    public void card() {
       outerNavigation.card();
    }

    @Override
    public void topUp() {
       outerNavigation.topUp();
    }

    @Override
    public void promisedPayment() {
       outerNavigation.promisedPayment();
    }

    @Override
    public void fillData() {
       outerNavigation.personalDataInput();
    }

    @Override
    public void deactivationSuccess() {
        outerNavigation.backToMainServices();
    }

    /**
     * isSegmentB2b switches four resources at once. With true, you get the personal-account title
     * and text, the top-up button label and the b2b icon. The round button runs the caller's
     * buttonClick, and a second text button returns to the section. With false, you get the plain
     * add-success resources and no round-button listener. The title argument is not read.
     */
    @Override
    public void finish(String navBarTitle, String title, boolean deactivate, boolean isSegmentB2b, IClickListener buttonClick) {
        // Shared by the b2b text button and next(), so both paths land on the main services list.
        IClickListener backClick = () -> outerNavigation.backToMainServices();

        int successStringRes = isSegmentB2b ? R.string.services_offer_with_personal_account_activated : R.string.services_add_success;
        int successTextStringRes = isSegmentB2b ? R.string.services_add_success_text_with_personal_account_activated : R.string.services_add_success_text;
        int buttonTextStringRes = isSegmentB2b ? R.string.services_button_top_up : R.string.services_add_success_button;
        int iconRes = isSegmentB2b ? R.drawable.services_activation_success_b2b : R.drawable.services_activation_success;

        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(navBarTitle)
                .setSuccess(getString(successStringRes), getString(successTextStringRes))
                .setButtonRound(buttonTextStringRes)
                .colorizedTitle(false)
                .setShowRateForm(!deactivate)
                .setIconRes(iconRes);

        if (isSegmentB2b) {
            options.setButtonRoundClick(buttonClick)
                    .setButtonText(R.string.services_button_back_to_section)
                    .setButtonTextClick(backClick);
        }

        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        backClick.click();
                    }
                }));
    }

    @Override
    public void finishOffer(String navBarTitle, String title, String subtitle, String buttonTitle, String buttonUrl, boolean deactivate, String trackEntityName, String trackEntityTitle) {
        IClickListener backClick = () -> outerNavigation.backToMainServices();

        ScreenResultOptions options = new ScreenResultOptions();
        options.setTitle(navBarTitle)
                .setTrackingEntity(trackEntityName, trackEntityTitle)
                .setSuccess(title, subtitle)
                .colorizedTitle(false)
                .setIconRes(R.drawable.services_activation_success)
                .setShowRateForm(!deactivate);

        // The link button appears only when both title and URL are non-null. If either is null,
        // the round button just carries the back-to-section label.
        if (buttonTitle != null && buttonUrl != null) {
            options.setButtonRound(buttonTitle);
            // The round button opens the URL in the browser; backClick is passed as a second
            // listener alongside it.
            options.setButtonRoundClick(() -> router.openLinkInBrowser(buttonUrl), backClick);
            options.setButtonText(R.string.services_button_back_to_section);
            options.setButtonTextClick(backClick);
        } else {
            options.setButtonRound(R.string.services_button_back_to_section);
        }

        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        backClick.click();
                    }
                }));
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void bankSecure(String url, int titleRes, IResultListener resultListener) {
        outerNavigation.bankSecure(url, titleRes, resultListener);
    }

    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void webview(String url) {
        outerNavigation.screenWebViewWithMenu(url);
    }

    /**
     * Each call draws a screen from the Provider and sets the URL and both service-type values
     * before pushing it.
     */
    @Override
    public void socialInternetGosuslugi(String url, String serviceTypeName, String serviceTypeId) {
        router.openScreen(screenSocialInternetGosuslugi.get()
                .setUrl(url)
                .setOption(serviceTypeName, serviceTypeId));
    }

    @Override
    public void socialInternetSuccess(String navBarTitle, boolean greenButtonEnabled, String greenButtonTitle, String greenButtonUrl) {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(navBarTitle)
                .colorizedTitle(false)
                .setIconRes(R.drawable.services_activation_success)
                .setResult(true, R.string.services_added, R.string.services_added_description);

        if (greenButtonEnabled) {
            options
                    .setButtonRound(greenButtonTitle)
                    .setButtonRoundClick(() -> {
                        router.openLinkInBrowser(greenButtonUrl);
                        outerNavigation.backToMainServices();
                    });
        }

        router.openScreen(new ScreenResult<>()
                .setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options)
                .setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        outerNavigation.backToMainServices();
                    }
                }));
    }
}
