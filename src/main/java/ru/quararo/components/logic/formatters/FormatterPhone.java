package ru.quararo.components.logic.formatters;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class FormatterPhone {

    /**
     * All variants are built from the same input. phoneClearedFull and phoneClearedBalance are
     * cleared from the formatted strings rather than from phone, so the two formatting calls must
     * run first.
     */
    public EntityMsisdn format(String phone) {
        String phoneShort = KitUtilFormatMsisdn.formatRusMsisdn(phone, false, false); //Получить краткий номер телефона в форматированном виде.
        String phoneFormattedWithCode = KitUtilFormatMsisdn.formatRusMsisdn(phone, true, false); //Получить номер телефона в форматированном виде.
        String phoneFormatted = KitUtilFormatMsisdn.formatRusMsisdn(phone, true, true); //Получить номер телефона в форматированном виде.
        String phoneCleared = KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(phone, true, true);  //Очистить номер телефона от ненужного форматирования.
        String phoneClearedFull = KitUtilFormatMsisdn.clearFormatting(phoneFormattedWithCode, true); //Очистить номер телефона от ненужного форматирования.
        String phoneClearedBalance = KitUtilFormatMsisdn.clearFormatting(phoneFormatted, false, true); //Очистить номер телефона от ненужного форматирования.

        return new EntityMsisdn(phone, phoneCleared, phoneClearedFull, phoneClearedBalance, phoneShort, phoneFormattedWithCode, phoneFormatted);
    }
}
