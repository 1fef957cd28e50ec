/*
 * Builds the virtual card model from loaded card details and derives a temporary BLOCKED or
 * ISSUING status from timestamps stored through SpVirtualCard. prepare fills id, masked number,
 * sorted params and the active tariff, then setStatus checks one timestamp and clears the other.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Collections;
import java.util.Comparator;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.formatters.FormatterVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardTariff;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpVirtualCard;

public abstract class LoaderVirtualCardBase extends BaseLoaderData<EntityVirtualCard> {

    /**
     * Ten minutes in milliseconds (600000); a stored blocked or issuing time older than this
     * counts as expired.
     */
    public static final int LOCK_TIME = 1000 * 60 * 10;

    private FormatterVirtualCard formatter;

    public LoaderVirtualCardBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Created on first use and reused afterwards.
     */
    protected FormatterVirtualCard formatter() {
        if (formatter == null) {
            formatter = new FormatterVirtualCard();
        }
        return formatter;
    }


    protected EntityVirtualCard prepare(DataEntityVirtualCardDetails data) {
        EntityVirtualCard card = new EntityVirtualCard(data);

        if (data.hasInfo()) {
            card.setCardId(data.getInfo().getCardId());
        }

        // The masked number needs both the info block and an existing card.
        if (data.hasInfo() && data.hasVirtualCard()) {
            card.setMaskedCardNumber(formatter().formatCardNumber(data.getInfo().getNumber()));
        }

        // Params sort ascending by order, in place inside the data entity, both at top level and
        // within each tariff.
        Comparator<DataEntityVirtualCardParam> comparator = (p1, p2) -> Float.compare(p1.getOrder(), p2.getOrder());

        if (data.hasParams()) {
            Collections.sort(data.getParams(), comparator);
        }

        if (data.hasTariffs()) {
            for (DataEntityVirtualCardTariff tariff : data.getTariffs()) {
                if (tariff.hasParams()) {
                    Collections.sort(tariff.getParams(), comparator);
                }
            }
        }

        // The first active tariff becomes current; any later active one is ignored.
        if (data.hasTariffs()) {
            for (DataEntityVirtualCardTariff tariff : data.getTariffs()) {
                if (tariff.isActive()) {
                    card.setCurrentTariff(tariff);
                    break;
                }
            }
        }

        setStatus(card);

        return card;
    }

    /**
     * Once more than LOCK_TIME has passed since the stored time, the stored value is removed and
     * false returned; within the window it stays true.
     */
    protected boolean isBlocked() {
        long blocked = SpVirtualCard.getBlocked();
        long now = System.currentTimeMillis();
        if (now - blocked > LOCK_TIME) {
            stopBlocked();
            return false;
        }
        return true;
    }

    protected void stopBlocked() {
        SpVirtualCard.removeBlocked();
    }

    protected boolean isIssuing() {
        long issuing = SpVirtualCard.getIssuing();
        long now = System.currentTimeMillis();
        if (now - issuing > LOCK_TIME) {
            stopIssuing();
            return false;
        }
        return true;
    }

    protected void stopIssuing() {
        SpVirtualCard.removeIssuing();
    }

    /**
     * With a card present the issuing mark is cleared and only BLOCKED can show; without one the
     * blocked mark is cleared and only ISSUING can show. Null means no status.
     */
    protected void setStatus(EntityVirtualCard card) {
        if (card.getDataEntity().hasVirtualCard()) {
            card.setStatus(isBlocked() ? "BLOCKED" : null);
            stopIssuing();
        } else {
            card.setStatus(isIssuing() ? "ISSUING" : null);
            stopBlocked();
        }
    }
}
