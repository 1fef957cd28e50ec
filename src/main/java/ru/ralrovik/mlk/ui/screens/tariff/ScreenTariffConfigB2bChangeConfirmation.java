/*
 * Confirms a change to a business tariff configuration by showing the calls and traffic of one
 * chosen variant. setData supplies the configuration and the variant id. init looks up the
 * matching combination through ActionTariffConfigurationSearch, and only inside that callback are
 * the option rows filled and the change button wired and made visible. A tap locks the screen,
 * runs ActionTariffConfigChange for the combination, unlocks the screen and reports success or
 * failure through Navigation.result.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigChange;
import ru.ralrovik.mlk.logic.actions.ActionTariffConfigurationSearch;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigB2bChangeConfirmation<T extends ScreenTariffConfigB2bChangeConfirmation.Navigation>
        extends Screen<T> {

    private EntityTariffConfig config;
    private String variantInit;
    /**
     * Created on the first tap and reused after that; the combination id is set only when the
     * action is created.
     */
    private ActionTariffConfigChange action;

    private Button button;
    private LinearLayout optionsView;

    public ScreenTariffConfigB2bChangeConfirmation<T> setData(EntityTariffConfig config, String configId) {
        this.config = config;
        this.variantInit = configId;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tariff_config_change);
        initViews();

        new ActionTariffConfigurationSearch(config.getCombinations(), getDisposer())
                .findVariant(variantInit, combination -> {
                    // Rows and button are set up only once a combination is found, so the button
                    // stays hidden until then.
                    initOptions(prepareData(combination));
                    initButton(combination);
                });
    }

    private void initViews() {
        button = findView(R.id.button_change_config);
        optionsView = findView(R.id.options);
    }

    private void initOptions(List<Pair<Integer, String>> data) {
        new AdapterLinear<Pair<Integer, String>>(activity, optionsView).init(data, R.layout.item_tariff_config_change_option_b2b, (pair, view) -> {
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(pair.first);
            ((TextView) view.findViewById(R.id.name)).setText(pair.second);
        });
    }

    private void initButton(EntityTariffConfigCombination combination) {
        button.setOnClickListener(view -> {
            lockScreen();
            trackClick(button);

            if (action == null) {
                action = new ActionTariffConfigChange().setInfo(combination.getId());
            }
            action.execute(getDisposer(), data -> {
                unlockScreen();
                // A null result means failure. The title then comes from the action's error text,
                // or from errorUnavailable() if that text is empty, and the description is null.
                boolean success = data != null;
                navigation.result(success,
                        getString(R.string.screen_title_tariff_current),
                        success ? getString(R.string.tariff_config_b2b_change_success_title) : KitUtilText.notEmpty(action.getError(), errorUnavailable()),
                        success ? getString(R.string.tariff_config_change_success) : null);
            });
        });
        visible(button);
    }

    /**
     * Produces exactly two rows, calls first and then traffic. Calls get null as their unlimited
     * text, while traffic gets the unlimited string.
     */
    private List<Pair<Integer, String>> prepareData(EntityTariffConfigCombination combination) {
        List<Pair<Integer, String>> data = new ArrayList<>();

        data.add(new Pair<>(R.drawable.ic_tariff_config_b2b_edit_call, prepareText(combination.getCalls(), config.getCallsUnit(), null)));
        data.add(new Pair<>(R.drawable.ic_tariff_config_b2b_edit_traffic, prepareText(combination.getTraffic(), config.getTrafficUnit(), getString(R.string.tariff_config_b2b_edit_traffic_unlim))));

        return data;
    }

    /**
     * When param.second is true the parameter is unlimited and the unlimit text is returned.
     * Otherwise the amount and the unit are joined with a space, so an amount of 500 with unit
     * "GB" gives "500 GB".
     */
    private String prepareText(Pair<Integer, Boolean> param, String unit, String unlimit) {
        return param.second
                ? unlimit
                : param.first + " " + unit;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_b2b_edit_confirmation;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        /**
         * success selects the outcome. nav is the navigation title, and description is null when
         * the change failed.
         */
        void result(boolean success, String nav, String title, String description);
    }
}
