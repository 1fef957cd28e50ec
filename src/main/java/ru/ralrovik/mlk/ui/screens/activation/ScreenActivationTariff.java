/*
 * Tariff detail screen used during activation. The base ScreenTariff gets its loader from
 * createLoader and hands the result to handleResult, which fills the tariff and sets up a select
 * button. Pressing that button saves the tariff through DataActivation.tariffSet, then loads the
 * activation status and passes it to navigation.activation. Button placement depends on
 * showGroupButton: either a floating container at the bottom, whose measured height sets the
 * scroll container's bottom padding, or an inline select container.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationTariffDetailed;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariff;

public class ScreenActivationTariff<T extends ScreenActivationTariff.Navigation> extends ScreenTariff<T> {

    private String tariffId;
    private ButtonProgress button;
    private LoaderActivationStatus loader;

    /**
     * Must be set before the loader is created, since createLoader and the select click both read
     * it.
     */
    public ScreenActivationTariff<T> setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    @Override
    protected BaseLoaderWithCache<EntityTariff> createLoader() {
        return new LoaderActivationTariffDetailed()
                .setTariffId(tariffId);
    }

    @Override
    protected void handleResult(EntityTariff result, boolean cache) {
        initTariff(result);
        initButton();
    }

    @Override
    protected boolean showTariffMainCost() {
        // The main cost is hidden whenever group details are shown.
        return !showGroupDetails();
    }

    @Override
    protected void initTariffCost(EntityTariff tariff) {
        TextView tvCost = findView(R.id.floating_tariff_show_price);
        TextView tvCostOld = findView(R.id.floating_tariff_price_old);
        TextView tvTariffName = findView(R.id.floating_tariff_show_name);
        TextView tvCostPeriod = findView(R.id.floating_tariff_show_days);
        tvCost.setText(tariff.getRatePlan().getCostValueUnit());
        tvTariffName.setText(tariff.getName());
        tvCostPeriod.setText(tariff.getRatePlan().getCostUnitPeriod());
        // The old price is filled and made visible only when the rate plan has one.
        if (tariff.getRatePlan().hasCostOld()) {
            tvCostOld.setText(tariff.getRatePlan().getCostOld());
            visible(tvCostOld);
        }
    }

    private void initButton() {
        // Uses the group button container when the base screen provides one, otherwise the inline
        // select container from this layout.
        View v = getGroupButtonContainer();
        if (v == null) {
            v = findView(R.id.button_select_container);
        }
        ViewGroup buttonContainerFloating = findView(R.id.tariff_show_button_container);

        if (showGroupButton()) {
            button = buttonContainerFloating.findViewById(R.id.floating_tariff_show_button);
        } else {
            button = v.findViewById(R.id.btnSelect);
        }
        button.setText(getString(R.string.button_tariff_select));
        button.setOnClickListener(value -> {
            trackClick(button);
            button.showProgress();
            // The status check runs whatever tariffSet returns, and the button's progress is
            // hidden in its finish callback.
            DataActivation.tariffSet(tariffId, getDisposer(), r -> checkActivationStatus(() -> button.hideProgress()));
        });

        if (showGroupButton()) {
            if (buttonContainerFloating != null) visible(buttonContainerFloating);
            if (v != null) gone(v);
            // Posted so that the floating container has been laid out and getHeight returns its
            // real size; for example, a height of 180 px and a tariff_scroll_translation of 24 px
            // give 156 px of bottom padding.
            getView().post(() -> {
                ViewGroup container = findView(R.id.container);
                KitViewHelper.setPaddingBottom(container, buttonContainerFloating.getHeight() - getResources().getDimensionPixelSize(R.dimen.tariff_scroll_translation));
            });
        } else {
            if (buttonContainerFloating != null) gone(buttonContainerFloating);
            if (v != null) visible(v);
        }
    }


    /**
     * Back is locked while the status request runs and unlocked after either outcome, and f.finish
     * runs before navigating or toasting. A new loader is built on every call, with both
     * previous-step flags false.
     */
    protected void checkActivationStatus(IFinishListener f) {
        if (navBar != null)
            navBar.lockBack();

        loader = new LoaderActivationStatus()
                .setNeedPreviousStep(false)
                .setNeedPreviousStepMnp(false);

        loader.start(getDisposer(), result -> {
            if (f != null) f.finish();
            if (result != null) {
                navigation.activation(result);
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
            if (navBar != null)
                navBar.unlockBack();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_activation_tariff;
    }

    @Override
    protected int getNavTitle() {
        return R.string.screen_title_tariff_select;
    }

    @Override
    protected boolean showRatePlanOnlyMainSection() {
        return true;
    }

    public interface Navigation extends ScreenTariff.Navigation {

        void activation(EntityActivationStatus status);
    }
}
