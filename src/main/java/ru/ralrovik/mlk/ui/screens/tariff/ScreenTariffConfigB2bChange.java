/*
 * Screen for changing a B2B tariff configuration to another variant. setInfo must run before init,
 * because init reads config and variantInit, and the listener compares against variantCurrent. The
 * configuration block reports each picked combination. The screen stores it, refreshes the options
 * block and enables the change button only when the pick differs from the current variant. A tap
 * on the button passes the stored combination to navigation.confirm.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigOptionsB2b;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigurationB2b;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffConfigB2bChange<T extends ScreenTariffConfigB2bChange.Navigation> extends Screen<T> {

    private String variantInit;
    private String variantCurrent;
    private EntityTariffConfig config;

    private EntityTariffConfigCombination combination;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_config_b2b_change;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_tariff_config_change);

        Button changeButton = findView(R.id.button_change_config);
        changeButton.setOnClickListener(v -> {
            trackClick(changeButton);
            // Sends the combination last reported by the configuration block, with the config's
            // call and traffic units.
            navigation.confirm(combination, config.getCallsUnit(), config.getTrafficUnit());
        });

        // The options block is created first so the configuration listener below can update it.
        BlockTariffConfigOptionsB2b configOptionsB2b = new BlockTariffConfigOptionsB2b(activity, view, getGroup(), tracker);

        new BlockTariffConfigurationB2b.Builder(activity, view, getGroup(), tracker)
                .config(config, variantInit)
                .listener(pair -> {
                    combination = pair.first;
                    configOptionsB2b.setData(pair.first.getOptions());
                    // For example, if the current variant is "A", picking a combination with id
                    // "A" disables the button and picking "B" enables it.
                    changeButton.setEnabled(!variantCurrent.equals(pair.first.getId()));
                })
                .build();
    }

    public ScreenTariffConfigB2bChange<T> setInfo(String variantInit, EntityTariffConfig config){
        this.variantInit = variantInit;
        // variantInit only sets the block's starting choice, while the config's selected variant
        // is what counts as unchanged for the button.
        this.variantCurrent = config.getSelectedVariant();
        this.config = config;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void confirm(EntityTariffConfigCombination combination, String callUnit, String netUnit);
    }
}
