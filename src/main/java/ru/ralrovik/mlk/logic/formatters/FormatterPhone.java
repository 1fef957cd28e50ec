/*
 * Builds an EntityPhone that holds one source number in six variants for Russian numbers. Three
 * variants are formatted with and without the code and braces. The other three are raw strings
 * with that formatting cleared.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.uikit.utils.format.UtilFormatMsisdn;

public class FormatterPhone {

    public EntityPhone format(String sourcePhone) {

        String formattedPhone = UtilFormatMsisdn.formatRusMsisdn(sourcePhone, false, false);

        String formattedPhoneWithCode = UtilFormatMsisdn.formatRusMsisdn(sourcePhone, true, false);

        String formattedPhoneWithCodeAndBraces = UtilFormatMsisdn.formatRusMsisdn(sourcePhone, true, true);

        // The bare number is taken from the source string, with formatting and the country code
        // stripped.
        String phone = UtilFormatMsisdn.clearFormattingAndRemoveCountryCode(sourcePhone, true, true);

        // Taken from the code-prefixed formatted variant, so it depends on the call two lines
        // above.
        String phoneWithCode = UtilFormatMsisdn.clearFormatting(formattedPhoneWithCode, true);

        String phoneWithCodeAndBraces = UtilFormatMsisdn.clearFormatting(formattedPhoneWithCodeAndBraces, false, true);

        return new EntityPhone(sourcePhone, phone, phoneWithCode, phoneWithCodeAndBraces, formattedPhone, formattedPhoneWithCode, formattedPhoneWithCodeAndBraces);
    }
}
