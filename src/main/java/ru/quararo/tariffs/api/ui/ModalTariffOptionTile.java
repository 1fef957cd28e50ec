/*
 * Declares a modal for one tariff option; setData returns the modal itself, so show can be chained
 * straight after it.
 */
package ru.quararo.tariffs.api.ui;

import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface ModalTariffOptionTile {
    ModalTariffOptionTile setData(EntityTariffInfoOption tariffInfoOption, IValueListener<String> openPopupListener);
    void show();
}
