/*
 * Shared base for card loaders: it fixes the data type to "cards" and turns each raw card record
 * into an EntityCard for the subclasses' prepare methods. createCard takes the icon and type title
 * from the card info for the number, formats the number two ways, copies the limit bounds and sets
 * the active flag from the status text.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.cards.CardInfo;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardLimits;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

abstract class LoaderCardBase<D extends DataEntityApiResponse, E> extends BaseLoaderDataApiSingle<D, E> {

    private static final String CARD_STATUS_ACTIVE = "Активна";

    /**
     * Created on first use by formatter() and then reused for every card this loader builds.
     */
    private FormatterCard formatter;

    LoaderCardBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterCard formatter() {
        if (formatter == null) {
            formatter = new FormatterCard();
        }

        return formatter;
    }

    public EntityCard createCard(DataEntityCard data) {

        EntityCard card = new EntityCard(data);
        String number = card.getNumber();

        CardInfo cardInfo = CardHelper.getCardInfo(number);

        card.setIconId(cardInfo.getLogo());
        card.setTypeTitleId(cardInfo.getTypeTitleId());

        if (card.hasNumber()) {
            // The local number still holds the raw value, so both formats start from it even
            // though the second call replaces the entity's number.
            card.setNumberFormatted(formatter().formatCardNumber(number, false));
            card.setNumber(formatter().formatCardNumber(number, true));
        }

        if (data.hasLimits()) {
            DataEntityCardLimits limits = data.getLimits();

            // A missing limit group gives 0 instead of a value.
            card.setMinLimit(limits.hasSingleLimits() ? limits.getSingleLimits().getMinSingleLimit().intValue() : 0);
            card.setMaxSingleLimit(limits.hasSingleLimits() ? limits.getSingleLimits().getMaxSingleLimit().intValue() : 0);
            card.setMinSingleLimit(limits.hasSingleLimits() ? limits.getSingleLimits().getMinSingleLimit().intValue() : 0);
            // Clamps the card's single limit into 100..30000: 50000 becomes 30000, 40 becomes 100,
            // and 500 stays 500.
            card.setMaxSingleLimitBounded(Math.max(100, Math.min(30000, card.getSingleLimit())));
            card.setMaxDayLimit(limits.hasDayLimits() ? limits.getDayLimits().getMaxDayLimit().intValue() : 0);
            card.setMaxWeekLimit(limits.hasWeekLimits() ? limits.getWeekLimits().getMaxWeekLimit().intValue() : 0);
            card.setMaxMonthLimit(limits.hasMonthLimits() ? limits.getMonthLimits().getMaxMonthLimit().intValue() : 0);
        }

        if (data.hasStatus()) {
            // When the status is absent, the active flag is left as the entity constructor set it.
            card.setActive(CARD_STATUS_ACTIVE.equals(data.getStatus()));
        }

        return card;
    }

    @Override
    protected String dataType() {
        return "cards";
    }
}
