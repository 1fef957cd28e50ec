/*
 * Shows the tariff list screen, loading its carousels through one loader that is created on first
 * use and reused. A successful load builds the carousels and ends pull-to-refresh, and a failed
 * one shows the loader's error. Tariffs that carry personal-offer info open the personal offer
 * instead of the generic tariff screen. Once overlays finish, the onboarding story is shown.
 * refresh uses the loader directly, so loadCarousels must have run first.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcasePersonalOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffs;

public class ScreenTariffs<T extends ScreenTariffs.Navigation> extends ScreenTariffsCarousels<T> {

    private LoaderTariffs loaderTariffs;

    @Override
    protected void loadCarousels() {
        // The loader is created only once, so a retry from the full-size error, which runs
        // initData and this method again, restarts the same loader.
        if (loaderTariffs == null) {
            loaderTariffs = new LoaderTariffs().setTitle(getString(R.string.tariff_recommendation));
        }
        loaderTariffs.start(getDisposer(), tariffs -> {
            // A null result marks a failed load, and the error text is then read back from the
            // loader.
            if (tariffs != null) {
                initCarousels(tariffs);
                ptrSuccess();
            } else {
                showError(loaderTariffs.getError());
            }
        });
    }

    @Override
    protected void refresh() {
        loaderTariffs.refresh();
    }

    @Override
    protected String getTariffTrackType() {
        return getString(R.string.tracker_conversion_type_tariff_item_common);
    }

    @Override
    public void onOverlaysFinished() {
        showOnboardingStory();
    }

    @Override
    protected boolean tariffNavigation(EntityTariffShowcase tariffShowcase) {
        // Returning true tells the base click handler to skip its fallback call to
        // navigation.tariff.
        if (tariffShowcase.hasPersonalOfferInfo()) {
            EntityTariffShowcasePersonalOfferInfo personalOfferInfo = tariffShowcase.getPersonalOfferInfo();
            navigation.personalOffer(personalOfferInfo.getId(), personalOfferInfo.getChannel());
            return true;
        }
        return false;
    }

    @Override
    protected String onboardingStoryFeed() {
        return "screen_tariffchange_onboarding";
    }

    public interface Navigation extends ScreenTariffsCarousels.Navigation {
        void personalOffer(String pid, String channel);
    }
}
