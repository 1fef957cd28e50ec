/*
 * Shows the details of a pending tariff configuration change, with its title, description, price
 * and price difference, and applies that change when confirmed. setData must be called before
 * init, because initTitle and initCost read data straight away. Confirming locks the screen, runs
 * ActionTariffConfigChange for configId and unlocks in the callback before calling
 * navigation.result. Cancelling reports to navigation without starting any request.
 */
package ru.quararo.tariffs.ui.screens;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationComponent;
import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffConfigChangeConfirmation extends ScreenFeature<ScreenTariffConfigChangeConfirmation.Navigation> {

    @Inject
    protected Lazy<ActionTariffConfigChange> actionTariffConfigChangeLazy;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    private EntityTariffConfigChange data;
    /**
     * Variant id sent to the change action; it is never shown on screen.
     */
    private String configId;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(boolean success, String title, String message);
        void cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_config_change_details;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_current);
        initTitle();
        initCost();
        initButtons();
    }

    private void initButtons() {
        findView(R.id.button_change_config).setOnClickListener(v -> {
            trackerApi.trackClick((Button) v);
            // Every lockScreen here is paired with the unlockScreen in the callback, which runs
            // for both success and failure.
            lockScreen();
            ActionTariffConfigChange action = actionTariffConfigChangeLazy.get();
            action.setInfo(configId).execute(getDisposer(), entity -> {
                unlockScreen();
                // Success is entity != null. On success the message is the title from the returned
                // entity; otherwise it is the action's error text.
                navigation.result(entity != null, getString(R.string.tariffs_screen_title_current), entity != null ? entity.getDataEntity().getTitle() : KitUtilText.notEmpty(action.getError(), errorUnavailable()));
            });
        });
        findView(R.id.button_cancel).setOnClickListener(v -> {
            trackerApi.trackClick((TextView) v);
            navigation.cancel();
        });
    }

    private void initTitle() {
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.title), data.getDataEntity().getTitle());
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.description), data.getDataEntity().getDescription());
    }

    private void initCost() {
        // The price row is filled when the change carries charge text or the entity reports an
        // actual charge. A row skipped here keeps whatever visibility the layout gives it.
        if (data.hasActualChargeText() || data.getDataEntity().hasActualCharge())
            initField(findView(R.id.cost), data.getSubtitleCharge(), R.string.tariffs_price, data.getActualChargeText());
        if (data.getDataEntity().hasDifference())
            initField(findView(R.id.cost_difference), data.getSubtitleDifference(), R.string.tariffs_price_difference, data.getDifferenceText());
    }

    /**
     * The label comes from the name when it has text; a null or empty name falls back to the given
     * string resource. The value is always set from the passed spannable.
     */
    private void initField(View itemView, Spannable name, int namePlaceHolder, Spannable value) {
        if (name == null || TextUtils.isEmpty(name))
            KitTextViewHelper.setHtmlText(activity, (TextView) itemView.findViewById(R.id.name), namePlaceHolder);
        else
            KitTextViewHelper.setHtmlText((TextView) itemView.findViewById(R.id.name), name);
        KitTextViewHelper.setHtmlText((TextView) itemView.findViewById(R.id.value), value);

        // Rows are made visible only here, after both label and value are set.
        visible(itemView);
    }

    /**
     * Stores the change shown by initTitle and initCost, plus the id the confirm button submits.
     */
    public ScreenTariffConfigChangeConfirmation setData(EntityTariffConfigChange data, String configId) {
        this.data = data;
        this.configId = configId;
        return this;
    }

    public ScreenTariffConfigChangeConfirmation setDependencyProvider(ScreenTariffConfigChangeConfirmationDependencyProvider dependencyProvider) {
        ScreenTariffConfigChangeConfirmationComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffConfigChangeConfirmation setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
