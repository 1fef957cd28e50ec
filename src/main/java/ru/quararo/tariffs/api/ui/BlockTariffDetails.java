/*
 * Declares a tariff details block. Its builder takes the tariff entity, a listener for PDF string
 * values, and a Locators object that gives integer ids for the options-more, download and note
 * controls.
 */
package ru.quararo.tariffs.api.ui;

import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface BlockTariffDetails {

    interface Locators {

        int idOptionsMore();

        int idButtonDownload();

        int idNoteButton();
    }

    interface Builder {
        BlockTariffDetails build();

        Builder setTariff(EntityTariff tariff);

        Builder pdfListener(IValueListener<String> pdfListener);

        Builder locators(Locators locators);
    }
}
