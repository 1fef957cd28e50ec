/*
 * Loads the card list and picks the one card whose id equals the configured cardId, building it
 * through the shared createCard path; setCardId must be called before preparation.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCards;

public class LoaderCard extends LoaderCardBase<DataEntityCards, EntityCard> {

    private String cardId;

    @Override
    protected EntityCard prepare(DataEntityCards cardsData) {

        if (cardsData.hasCards()) {
            for (DataEntityCard cardData : cardsData.getCards()) {

                if (cardId.equals(cardData.getCardId())) {
                    return createCard(cardData);
                }
            }
        }

        // Null when the response has no cards or no card id matches.
        return null;
    }

    public LoaderCard setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }
}
