/*
 * Builds an EntityPhone from one number string: the three formatted variants come from
 * formatRusMsisdn with different flags, and the clean variants strip that formatting again.
 */
package ru.ralrovik.mlk.storage.common.formatters;

import ru.zenbeno.utils.format.UtilFormatMsisdn;
import ru.ralrovik.mlk.storage.common.entities.EntityPhone;

public class FormatterPhone implements Formatter<EntityPhone> {

    @Override
    public EntityPhone format(String original) {

        String formattedBase = UtilFormatMsisdn.formatRusMsisdn(original, false, false);
        String formattedNoPlus = UtilFormatMsisdn.formatRusMsisdn(original, true, false);
        String formattedFull = UtilFormatMsisdn.formatRusMsisdn(original, true, true);

        String cleanBase = UtilFormatMsisdn.clearFormattingAndRemoveCountryCode(original, true, true);
        // These two clean forms start from the formatted strings, not from the original, so they
        // share that normalisation.
        String cleanNoPlus = UtilFormatMsisdn.clearFormatting(formattedNoPlus, true);
        String cleanFull = UtilFormatMsisdn.clearFormatting(formattedFull, false, true);

        return new EntityPhone(original, cleanBase, cleanNoPlus, cleanFull, formattedBase, formattedNoPlus, formattedFull);
    }
}
