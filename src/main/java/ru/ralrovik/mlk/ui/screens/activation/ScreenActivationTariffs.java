/*
 * Activation tariff list built on ScreenTariffsCarousels. loadCarousels fetches with
 * LoaderActivationTariffs and hands the result to initCarousels, and refresh re-runs the same
 * loader. When super.init leaves carousels null, back from the nav bar or the system loads the
 * activation status with the previous step requested and navigates by it. Otherwise, the system
 * back press is not consumed here.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationTariffs;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffsCarousels;

public class ScreenActivationTariffs<T extends ScreenActivationTariffs.Navigation> extends ScreenTariffsCarousels<T> {

    private LoaderActivationTariffs loaderTariffs;
    private boolean fromOtherTariffs;
    private LoaderActivationStatus loaderStatus;

    @Override
    protected void init() {
        super.init();

        // Must follow super.init, because the flag depends on whether it left carousels set.
        fromOtherTariffs = carousels != null;
        if (!fromOtherTariffs) navBar.setBackHandler(this::checkStatus);

        new BlockActivationSupport(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected String getTariffTrackType() {
        return getString(R.string.tracker_conversion_type_tariff_item_mnp);
    }

    @Override
    protected void loadCarousels() {
        // Created once and kept, so refresh acts on the same loader; refresh assumes loadCarousels
        // has already run.
        if (loaderTariffs == null)
            loaderTariffs = new LoaderActivationTariffs();

        loaderTariffs.start(getDisposer(), result -> {
            if (result != null) {
                initCarousels(result);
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
    public boolean onActivityBackPressed() {
        // Returning false leaves the back press to default handling.
        if (fromOtherTariffs) return false;

        boolean result = true;
        // The press is consumed even when back is disabled; in that case checkStatus is skipped.
        if (navBar != null && navBar.isBackEnabled()) {
            checkStatus();
        }
        return result;
    }

    private void checkStatus() {
        // Back stays locked until the status request ends with either outcome.
        navBar.lockBack();

        loaderStatus = new LoaderActivationStatus()
                .setNeedPreviousStep(true);

        loaderStatus.start(getDisposer(), result -> {
            if (result != null) {
                navigation.activation(result);
            } else {
                toastNoEmpty(loaderStatus.getError(), errorUnavailable());
            }
            navBar.unlockBack();
        });
    }

    @Override
    protected boolean canShowAggregatedBenefits() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_tariffs;
    }

    public interface Navigation extends ScreenTariffsCarousels.Navigation, ScreenActivation.Navigation {
    }
}
