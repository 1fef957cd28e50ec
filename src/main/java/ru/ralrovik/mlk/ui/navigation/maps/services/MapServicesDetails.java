/*
 * Navigation for a service's detail screen, extending MapTopupNative; MapServicesOfferDetails
 * inherits all of it. Finishing an offer or an activation opens a ScreenResult whose exits lead
 * back to the services section. Deactivation uses the same fallback to ScreenMainMobile. Social
 * internet goes either to the Gosuslugi screen or to a success result.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetails;

public class MapServicesDetails extends MapTopupNative implements ScreenServicesDetails.Navigation {

    public MapServicesDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finishOffer(String title, String success, String trackingId, String buttonText, String buttonUrl, boolean isNotShowCarousel, String screenName, String serviceName) {

        // backToList serves as the result screen's exit and as the button handlers below. It
        // returns to ScreenMainMobile and opens main services there, so those exits end on the
        // same list.
        IClickListener backToList = () -> {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainServices());
        };

        ScreenResult.Options options = new ScreenResult.Options()
                .setTitle(title)
                .setTrackingEntity(screenName, serviceName)
                .setSuccess(success, trackingId)
                .colorizedTitle(false)
                .setIconRes(R.drawable.activation_success)
                .setShowRateForm(!isNotShowCarousel);

        // The two-button layout needs both buttonText and buttonUrl to be non-null. The round
        // button shows the caller's text and opens buttonUrl externally, with backToList also
        // passed, and the text button returns to the section. If either is null, for example
        // buttonUrl, only a round button labelled button_back_to_section is set, with no click
        // listener of its own.
        if (buttonText != null && buttonUrl != null) {
            options.setButtonRound(buttonText);
            options.setButtonRoundClick(() -> openUrlExternal(buttonUrl), backToList);
            options.setButtonText(R.string.button_back_to_section);
            options.setButtonTextClick(backToList);
        } else {
            options.setButtonRound(R.string.button_back_to_section);
        }

        // backToList::click turns the listener into the callback the result screen runs on exit.
        openScreen(Screens.screenResult(options, backToList::click));
    }

    @Override
    public void finish(String title, String description, String trackingId, String okButtonText, boolean isNotShowCarousel) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setSuccess(description, trackingId)
                        .setButtonRound(okButtonText)
                        .colorizedTitle(false)
                        .setShowRateForm(!isNotShowCarousel)
                        .setIconRes(R.drawable.activation_success)
                , () -> {
                    // When ScreenMainServices is not found, this path calls backToStartScreen, not
                    // backToScreen(ScreenMainMobile.class), before it opens main services.
                    if (!backToScreen(ScreenMainServices.class)) {
                        backToStartScreen();
                        openScreen(Screens.mainServices());
                    }
                }));
    }

    @Override
    public void webview(String url) {
        openScreen(Screens.screenWebViewWithMenu(url));
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void fillData() {
        openScreen(Screens.personalDataInput());
    }

    @Override
    public void deactivationSuccess() {
        // Same fallback as services in MapServicesCurrent: return to ScreenMainServices if found,
        // otherwise go to ScreenMainMobile and open main services.
        if (!backToScreen(ScreenMainServices.class)) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainServices());
        }
    }

    @Override
    public void socialInternetGosuslugi(String id, String title, String url) {
        openScreen(Screens.servicesSocialInternetGosuslugi(id, title, url));
    }

    @Override
    public void socialInternetSuccess(String title, boolean isCard, String caption, String url) {
        ScreenResult.Options options = new ScreenResult.Options()
                .setTitle(title)
                .colorizedTitle(false)
                .setIconRes(R.drawable.activation_success)
                .setResult(
                        true,
                        R.string.services_added,
                        R.string.services_added_description);
        // Only cards get a round button, labelled with caption. Its click opens url externally and
        // then calls backToScreen(ScreenMainServices.class).
        if (isCard) {
            options.setButtonRound(caption).setButtonRoundClick(() -> {
                openUrlExternal(url);
                backToScreen(ScreenMainServices.class);
            });
        }

        // The exit also calls backToScreen(ScreenMainServices.class), with no fallback if that
        // screen is not found.
        openScreen(Screens.screenResult(options, () -> backToScreen(ScreenMainServices.class)));
    }
}
