/*
 * Maps a stored cashback balance into its display entity. The balance is turned into money text
 * with a currency, and the info, update and button fields pass through unchanged. A null source
 * yields null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;

public class EntityLoyaltyCashbackBalanceAdapter extends EntityAdapter<ICashbackBalancePersistenceEntity, EntityLoyaltyCashbackBalance.Builder> {

    public EntityLoyaltyCashbackBalance adapt(ICashbackBalancePersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        // The balance goes through String.valueOf first because the formatter takes text. The
        // result is the currency-bearing form from formattedWithCurr, so the entity holds display
        // text rather than a number.
        String formattedMoney = new FormatterMoney().format(String.valueOf(persistenceEntity.balance())).formattedWithCurr();
        return EntityLoyaltyCashbackBalance.Builder.anEntityLoyaltyCashbackBalance()
                .balance(formattedMoney)
                .info(persistenceEntity.infoText())
                .updateInfo(persistenceEntity.infoUpdate())
                .buttonText(persistenceEntity.buttonText())
                .buttonUrl(persistenceEntity.buttonUrl())
                .build();
    }
}
