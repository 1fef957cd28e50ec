/*
 * Builds the display entity for a payment card from its data entity. It sets the brand icon and
 * type title from the card number, both a long and a short masked number, limit values, and an
 * active flag. It also provides the short mask on its own and a top-up ceiling derived from
 * transfer, top-up and card limits.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;

import ru.zenbeno.card.CardHelper;
import ru.zenbeno.card.CardInfo;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardLimits;

public class HelperCards {

    private static final String CARD_STATUS_ACTIVE = "Активна";

    private static final String NUMBER_MASK = " **** **** ";
    private static final String NUMBER_MASK_SHORT = " •• ";
    private static final int NUMBER_START = 4;
    private static final int NUMBER_END = 4;

    /**
     * The body is an instance initializer of an anonymous EntityCard subclass. It runs after
     * EntityCard(data), so the getters already return the values copied from data.
     */
    public static EntityCard createCard(DataEntityCard data) {
        return new EntityCard(data) {{

            final CardInfo cardInfo = CardHelper.getCardInfo(getNumber());

            setIconId(cardInfo.getLogo());

            setTypeTitleId(cardInfo.getTypeTitleId());

            if (hasNumber()) {
                // The long mask must be computed first, because the next line replaces the raw
                // number with its short masked form, and later getNumber calls no longer see the
                // raw digits.
                setNumberFormatted(CardHelper.getMaskedCardNumber(getNumber(), NUMBER_START, NUMBER_END, NUMBER_MASK));

                setNumber(formatCardNumber(getNumber()));
            }

            if (data.hasLimits()) {
                DataEntityCardLimits cardLimits = data.getLimits();

                // Both setMinLimit and setMinSingleLimit receive the single-payment minimum. Each
                // missing limit group yields 0 instead of leaving the field unset.
                setMinLimit(cardLimits.hasSingleLimits() ? cardLimits.getSingleLimits().getMinSingleLimit() : 0);
                setMaxSingleLimit(cardLimits.hasSingleLimits() ? cardLimits.getSingleLimits().getMaxSingleLimit() : 0);
                setMinSingleLimit(cardLimits.hasSingleLimits() ? cardLimits.getSingleLimits().getMinSingleLimit() : 0);

                setMaxDayLimit(cardLimits.hasDayLimits() ? cardLimits.getDayLimits().getMaxDayLimit() : 0);
                setMaxWeekLimit(cardLimits.hasWeekLimits() ? cardLimits.getWeekLimits().getMaxWeekLimit() : 0);
                setMaxMonthLimit(cardLimits.hasMonthLimits() ? cardLimits.getMonthLimits().getMaxMonthLimit() : 0);
            }

            if (data.hasStatus()) {
                // Without a status the active flag keeps whatever EntityCard set. Otherwise only
                // the exact text "Активна" counts as active.
                setActive(CARD_STATUS_ACTIVE.equals(data.getStatus()));
            }
        }};
    }

    /**
     * A null or empty number gives "" without calling CardHelper.
     */
    public static String formatCardNumber(String number) {
        return !TextUtils.isEmpty(number) ? CardHelper.getMaskedCardNumber(number, NUMBER_START, NUMBER_END, NUMBER_MASK_SHORT) : "";
    }

    /**
     * Without a card the top-up limit is used directly. Example: transfer 1000, top-up 15000, card
     * single limit 5000 gives max(1000, 5000) = 5000. A card single limit of 0 gives 1000.
     */
    public static int getTopUpMaxLimit(int transferLimit, int topUpLimit, EntityCard card) {
        return card != null ? Math.max(transferLimit, Math.min(topUpLimit, card.getSingleLimit())) : topUpLimit;
    }
}
