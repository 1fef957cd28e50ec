/*
 * Declares a modal for one rate plan parameter; setData returns the modal itself, so show can be
 * chained straight after it.
 */
package ru.quararo.tariffs.api.ui;

import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface ModalTariffExtraParamTile {
    ModalTariffExtraParamTile setData(EntityTariffRatePlanParam param, IValueListener<String> onReasearchClick);
    void show();
}
