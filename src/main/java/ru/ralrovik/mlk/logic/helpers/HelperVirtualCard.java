/*
 * Builds the virtual card screen model and tracks two time-limited states, blocking and issuing,
 * as timestamps in SpVirtualCard. setBlocked and setIssuing record when an action started. prepare
 * then reports "BLOCKED" for a card that exists, or "ISSUING" when there is none, while that mark
 * is under ten minutes old. Expired or irrelevant marks are removed as a side effect of these
 * checks.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import ru.zenbeno.card.CardHelper;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardTariff;
import ru.ralrovik.mlk.storage.sp.adapters.SpVirtualCard;

public class HelperVirtualCard {

    /**
     * 1000 * 60 * 10 = 600000 ms, which is ten minutes.
     */
    public static final int LOCK_TIME = 1000 * 60 * 10;

    private static final int NUMBER_START = 4;
    private static final int NUMBER_END = 4;
    private static final String NUMBER_MASK = " **** **** ";

    public static final String FAQ_CATEGORY = "virtualcard";

    public static boolean isBlocked() {
        // A mark older than LOCK_TIME is cleared and counts as not blocked, e.g. set at 12:00,
        // checked at 12:11, gives false and removes it.
        if (System.currentTimeMillis() - SpVirtualCard.getBlocked() > LOCK_TIME) {
            stopBlocked();
            return false;
        }
        return true;
    }

    public static boolean isIssuing() {
        if (System.currentTimeMillis() - SpVirtualCard.getIssuing() > LOCK_TIME) {
            stopIssuing();
            return false;
        }
        return true;
    }

    public static EntityVirtualCard prepare(DataEntityVirtualCardDetails cardDetails) {
        EntityVirtualCard card = new EntityVirtualCard(cardDetails);

        if (card.hasInfo() && card.hasCard()) {
            // Keeps the first four and last four digits and puts the mask between them.
            card.setMaskedCardNumber(CardHelper.getMaskedCardNumber(card.getInfo().getNumber(), NUMBER_START, NUMBER_END, NUMBER_MASK));
        }

        // Orders params by ascending order value; the sorts change the card's and tariffs' own
        // lists in place.
        Comparator<DataEntityVirtualCardParam> comparator = (x, y) -> Float.compare(x.getOrder(), y.getOrder());

        if (card.hasParams()) {
            Collections.sort(card.getParams(), comparator);
        }

        if (card.hasTariffs()) {
            for (DataEntityVirtualCardTariff tariff : card.getTariffs()) {
                if (tariff.hasParams()) {
                    Collections.sort(tariff.getParams(), comparator);
                }
            }
        }

        // The first active tariff in list order becomes current, and any later active ones are
        // ignored.
        if (card.hasTariffs()) {
            for (DataEntityVirtualCardTariff tariff : card.getTariffs()) {
                if (tariff.isActive()) {
                    card.setCurrentTariff(tariff);
                    break;
                }
            }
        }

        setStatus(card);

        return card;
    }

    public static EntityVirtualCard prepare(boolean error) {
        EntityVirtualCard card = new EntityVirtualCard(error);

        setStatus(card);

        return card;
    }

    public static void setBlocked() {
        SpVirtualCard.setBlocked(System.currentTimeMillis());
    }

    public static void setIssuing() {
        SpVirtualCard.setIssuing(System.currentTimeMillis());
    }

    private static void setStatus(EntityVirtualCard card) {
        // An existing card ends any issuing wait, and a missing card drops any block mark, so only
        // the relevant timer remains stored.
        if (card.hasCard()) {
            card.setStatus(isBlocked() ? "BLOCKED" : null);
            stopIssuing();
        } else {
            card.setStatus(isIssuing() ? "ISSUING" : null);
            stopBlocked();
        }
    }

    public static void stopBlocked() {
        SpVirtualCard.removeBlocked();
    }

    public static void stopIssuing() {
        SpVirtualCard.removeIssuing();
    }
}
