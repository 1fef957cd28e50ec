/*
 * A menu of SIM card actions whose rows depend on a config loaded by LoaderConfig. A row either
 * opens activation through navigation.teleport or starts InteractorSimInit, with mnp false to
 * order a SIM and true to transfer a number. The interactor's region data goes to simOrder or
 * changeOperator. A captcha request is sent to navigation with a listener that retries simOrder
 * using the entered value. Errors unlock the screen and either report an expired session or show a
 * toast.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorSimInit;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;

public class ScreenSimCards extends ScreenSimMnp<ScreenSimCards.Navigation> {

    /**
     * Assigned in init before the config request starts, so addRow can use it when the config
     * arrives.
     */
    private RowGroup rowGroup;

    /**
     * Each row reports its title text to the tracker before running its action.
     */
    private void addRow(int titleId, int subtitleId, KitEventListener onClick) {
        RowEntityText text = new RowEntityText(getString(titleId), getString(subtitleId));

        rowGroup.addRow(text, () -> {
            trackClick(text.getTitle().toString());
            onClick.event();
        });
    }

    /**
     * The first call passes a null captcha. A new InteractorSimInit is created on each call,
     * including each captcha retry.
     */
    private void simOrder(String captcha, boolean mnp) {
        lockScreenNoDelay();

        new InteractorSimInit()
                .init(captcha, getDisposer(), new InteractorSimInit.Callback() {
                    @Override
                    public void exception() {
                        // Delegates to error with a null text and no flags, so it ends in the
                        // toast branch with the errorUnavailable text.
                        error(null, false, false);
                    }

                    @Override
                    public void error(String error, boolean captchaError, boolean timeError) {
                        unlockScreen();

                        // timeError takes priority and goes to navigation. Otherwise
                        // KitUtilText.notEmpty chooses between the server error and
                        // errorUnavailable for the toast.
                        if (timeError) {
                            navigation.timeExpired(error);
                        } else {
                            toast(KitUtilText.notEmpty(error, errorUnavailable()));
                        }
                    }

                    @Override
                    public void inited(DataEntityRegion regionData) {
                        // mnp is the flag captured from the row that was tapped, so the same
                        // interactor result leads to either changeOperator or simOrder.
                        if (mnp) {
                            navigation.changeOperator(regionData);
                        } else {
                            navigation.simOrder(regionData);
                        }
                    }

                    @Override
                    public void captcha(EntityCaptcha entity) {
                        // The retry keeps the same mnp. For example, tapping transfer calls
                        // simOrder(null, true); a captcha arrives; the user enters a value, and
                        // simOrder is called again with that value and true.
                        entity.setResultListener(value -> simOrder(value, mnp));
                        entity.setDescription(getString(R.string.auth_captcha_ip_description));
                        navigation.captcha(entity);
                    }
                });
    }

    //region LifeCycle
    @Override
    protected int getLayoutId() {
        return R.layout.screen_sim_cards;
    }

    public interface Navigation extends ScreenSimMnp.Navigation {
        void teleport();

        void simOrder(DataEntityRegion data);

        void changeOperator(DataEntityRegion data);

        void captcha(EntityCaptcha dataEntityCaptcha);
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_sim_cards);

        rowGroup = findView(R.id.rowGroup);

        // Rows appear only once the config arrives, and only for flags that are true. They are
        // always added in this order: order SIM, activate SIM, transfer number.
        new LoaderConfig().start(getDisposer(), config -> {
            if (config.showMainSimOrder()) {
                addRow(R.string.sim_cards_order_sim_title, R.string.sim_cards_order_sim_subtitle, () -> simOrder(null, false));
            }

            if (config.showMainActivationSim()) {
                addRow(R.string.sim_cards_activate_sim_title, R.string.sim_cards_activate_sim_subtitle, navigation::teleport);
            }

            if (config.showMainNumberTransfer()) {
                addRow(R.string.sim_cards_transfer_number, R.string.sim_cards_transfer_number_subtitle, () -> simOrder(null, true));
            }
        });
    }
    //endregion
}
