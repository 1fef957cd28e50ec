/*
 * Shows a business tariff configuration change for confirmation and submits it. Before init,
 * setDependencyProvider must inject the fields and setData must supply the config and the initial
 * variant. init finds the combination for variantInit through a search action; inside that
 * callback it lists the calls and traffic rows and wires the change button. A tap locks the
 * screen, runs the change action with the combination id, unlocks, and reports success or the
 * error through navigation.result.
 */
package ru.quararo.tariffs.ui.screens;

import android.util.Pair;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationComponent;
import ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation.ScreenTariffConfigB2bChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigChange;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigurationSearch;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ScreenTariffConfigB2bChangeConfirmation extends ScreenFeature<ScreenTariffConfigB2bChangeConfirmation.Navigation> {

    /**
     * Dagger's Lazy creates the change action on first get() and returns the same one on later
     * taps.
     */
    @Inject protected Lazy<ActionTariffConfigChange> actionTariffConfigChangeLazy;
    /**
     * get() is called once per init to obtain the search action.
     */
    @Inject protected Provider<ActionTariffConfigurationSearch> searchProvider;
    @Inject protected FeatureTrackerDataApi trackerApi;

    private EntityTariffConfig config;
    private String variantInit;

    private LinearLayout optionsView;
    /**
     * Made visible only in initButton, after a combination has been delivered.
     */
    private Button button;

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_config_b2b_edit_confirmation;
    }

    @Override
    protected void init() {
        initNavBar(R.string.tariffs_screen_title_config_change);

        initViews();

        // The options and the button are set up only inside this callback, once a matching
        // combination arrives.
        searchProvider.get()
                .init(config.getCombinations(), getDisposer())
                .findVariant(variantInit, combination -> {
                    initOptions(prepareData(combination));
                    initButton(combination);
                });
    }

    /**
     * Builds two rows, calls and then traffic; calls pass null as the unlimited text, so an
     * unlimited calls flag would give a null label.
     */
    private List<Pair<Integer, String>> prepareData(EntityTariffConfigCombination combination) {
        List<Pair<Integer, String>> options = new ArrayList<>();

        options.add(new Pair<>(R.drawable.tariffs_ic_config_b2b_edit_call, prepareText(combination.getCalls(), config.getCallsUnit(), null)));
        options.add(new Pair<>(R.drawable.tariffs_ic_config_b2b_edit_traffic, prepareText(combination.getTraffic(), config.getTrafficUnit(), getString(R.string.tariffs_config_b2b_edit_traffic_unlim))));

        return options;
    }

    private String prepareText(Pair<Integer, Boolean> data, String units, String unlimText) {
        // second flags unlimited. Example: (500, false) with units X gives "500 X", while (0,
        // true) gives unlimText.
        return data.second ? unlimText : String.valueOf(data.first) + " " + units;
    }

    private void initViews() {
        button = (Button) findView(R.id.button_change_config);
        optionsView = (LinearLayout) findView(R.id.options);
    }

    private void initButton(EntityTariffConfigCombination combination) {
        button.setOnClickListener(v -> {
            // The screen stays locked until the response callback runs.
            lockScreen();
            trackerApi.trackClick(button);

            ActionTariffConfigChange actionTariffConfigChange = actionTariffConfigChangeLazy.get();
            actionTariffConfigChange.setInfo(combination.getId());
            actionTariffConfigChange.execute(getDisposer(), response -> {
                unlockScreen();

                // Any non-null response counts as success. On failure the message is the action's
                // error, or the unavailable text when that error is empty, and the fourth argument
                // is null.
                boolean isSuccess = response != null;
                navigation.result(
                        isSuccess,
                        getString(R.string.tariffs_screen_title_current),
                        isSuccess ? getString(R.string.tariffs_config_b2b_change_success_title) : KitUtilText.notEmpty(actionTariffConfigChange.getError(), errorUnavailable()),
                        isSuccess ? getString(R.string.tariffs_config_change_success) : null);
            });
        });
        visible(button);
    }

    private void initOptions(List<Pair<Integer, String>> options) {
        new AdapterLinear<Pair<Integer,String>>(activity, optionsView)
                .init(options, R.layout.tariffs_item_config_change_option_b2b, (item, view) -> {
                    ((ImageView) view.findViewById(R.id.icon)).setImageResource(item.first);
                    ((TextView) view.findViewById(R.id.name)).setText(item.second);
                });
    }

    public ScreenTariffConfigB2bChangeConfirmation setData(EntityTariffConfig config, String variantInit) {
        this.config = config;
        this.variantInit = variantInit;
        return this;
    }

    @Override
    public ScreenTariffConfigB2bChangeConfirmation setScreenNavigation(ScreenTariffConfigB2bChangeConfirmation.Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public ScreenTariffConfigB2bChangeConfirmation setDependencyProvider(ScreenTariffConfigB2bChangeConfirmationDependencyProvider provider) {
        // Builds a component from the provider and injects this screen's fields; this must happen
        // before init uses them.
        ScreenTariffConfigB2bChangeConfirmationComponent.create(provider).inject(this);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(boolean success, String title, String content, String phone);
    }
}
