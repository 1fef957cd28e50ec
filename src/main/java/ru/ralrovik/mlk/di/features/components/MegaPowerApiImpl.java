/*
 * Bridges MegaPowerApi to two tariff interactors and shows an alert for one error code. init
 * creates both interactors with the caller's TasksDisposer and must run before any load, save,
 * count or clear call, since those dereference the fields it sets. handleError needs no init.
 * Loaded results reach the caller's listener through method references.
 */
package ru.ralrovik.mlk.di.features.components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.features.api.MegaPowerApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegapower;

public class MegaPowerApiImpl implements MegaPowerApi {

    /**
     * Set only in init; a later init replaces both interactors with ones bound to the new
     * disposer.
     */
    private InteractorTariffMegapower interactorTariffMegapower;
    private InteractorTariffMegaPowersPersonalOffer interactorMegaPowersPersonalOffer;

    public MegaPowerApiImpl() { }

    @Override
    public void clearConnectedMegapowersCount() {
        interactorTariffMegapower.clearConnectedMegapowersCount();
    }

    @Override
    public int getConnectedMegapowersCount() {
        return interactorTariffMegapower.loadConnectedMegapowersCount();
    }

    @Override
    public boolean handleError(String code, String msg, Context context) {
        // Only the code "o194" is handled here. Any other code, including null, returns false, so
        // the caller falls back to its own handling.
        if ("o194".equals(code)) {
            // The popup is built on each call with that call's context and message.
            PopupAlert popup = new PopupAlert(context, new PopupAlertLocatorsInjector());
            popup
                    .setPopupTitle(R.string.tariff_mega_powers_popup_error_title)
                    .setButtonMain(R.string.tariff_mega_powers_popup_error_main_button, () -> popup.hide())
                    .setIcon(R.drawable.tariff_mega_powers_banner)
                    .setPopupSubTitle(msg);
            popup.show();
            return true;
        }
        return false;
    }

    @Override
    public void init(TasksDisposer tasksDisposer) {
        interactorTariffMegapower = new InteractorTariffMegapower(tasksDisposer);
        // The megapower interactor takes the disposer in its constructor, but the personal-offer
        // interactor gets it through a separate init call after construction.
        interactorMegaPowersPersonalOffer = new InteractorTariffMegaPowersPersonalOffer();
        interactorMegaPowersPersonalOffer.init(tasksDisposer);
    }

    @Override
    public void loadOptionsStates(KitValueListener<HashMap<String, Boolean>> listener) {
        // listener::value adapts the kit listener to the interactor's callback type and passes the
        // map through unchanged.
        interactorTariffMegapower.loadOptionsStates(listener::value);
    }

    @Override
    public void loadPersonalOfferOptionsNames(KitValueListener<Map<String,String>> listener) {
        interactorMegaPowersPersonalOffer.loadOptionsNames(listener::value);
    }

    @Override
    public boolean loadTooltipAvailableShown() {
        return interactorTariffMegapower.loadTooltipAvailableShown();
    }

    @Override
    public void saveOptionsStates(HashMap<String, Boolean> options) {
        interactorTariffMegapower.saveOptionsStates(options);
    }

    @Override
    public void saveTooltipAvailableShown(boolean shown) {
        interactorTariffMegapower.saveTooltipAvailableShown(shown);
    }
}
