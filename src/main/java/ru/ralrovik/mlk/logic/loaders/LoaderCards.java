/*
 * Builds the full card screen model from one cards response. Every raw card goes through
 * createCard into a list, account type ids become top-up accounts, and the transaction amount
 * bounds are copied across.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCards;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.formatters.FormatterTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCards;

public class LoaderCards extends LoaderCardBase<DataEntityCards, EntityCards> {

    /**
     * Created on first use by formatterTopUp() and reused for all account types.
     */
    private FormatterTopUp formatterTopUp;

    private FormatterTopUp formatterTopUp() {
        if (formatterTopUp == null) {
            formatterTopUp = new FormatterTopUp();
        }

        return formatterTopUp;
    }

    @Override
    protected EntityCards prepare(DataEntityCards cardsData) {
        EntityCards cards = new EntityCards();

        // The list is set even when the response has no cards, so the result then holds an empty
        // list rather than none.
        List<EntityCard> cardList = new ArrayList<>();
        if (cardsData.hasCards()) {
            for (DataEntityCard card : cardsData.getCards()) {
                cardList.add(createCard(card));
            }
        }
        cards.setCards(cardList);

        // Without account types, setAccountTypes is never called.
        if (cardsData.hasAccountTypes()) {
            List<EntityTopupAccount> accounts = new ArrayList<>();
            for (String id : cardsData.getAccountTypes()) {
                EntityTopupAccount account = new EntityTopupAccount();
                formatterTopUp().prepareAccountType(id, account);
                accounts.add(account);
            }
            cards.setAccountTypes(accounts);
        }

        cards.setMinTransactionAmount(cardsData.getMinTransactionAmount());
        cards.setMaxTransactionAmount(cardsData.getMaxTransactionAmount());

        return cards;
    }
}
