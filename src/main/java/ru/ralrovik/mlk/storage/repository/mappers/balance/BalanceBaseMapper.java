/*
 * Holds the balance mapping shared by the main and commercial balance mappers, copying a network
 * balance into persistence objects that the caller creates. fillMainEntity is the entry point: it
 * fills the top-level entity and, when a B2B block is present, descends through getB2bBalance into
 * getBalanceCorpAcc and getModalWindow. Each level starts a fresh builder, sets only the fields
 * the source marks as present, and ends by calling fillData with the target instance passed in.
 * That lets one routine serve several families of persistence classes.
 */
package ru.ralrovik.mlk.storage.repository.mappers.balance;

import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceB2b;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceB2bCorpAcc;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceB2bWindow;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBaseB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.base.BalanceBasePersistenceEntity;

public class BalanceBaseMapper {

    /**
     * The window and corporate account targets pass through here only to reach the nested helpers.
     * If the source lacks those blocks, the instances passed in are not used.
     */
    private BalanceBaseB2bPersistenceEntity getB2bBalance(DataEntityBalanceB2b entity, BalanceBaseB2bPersistenceEntity persistenceEntity, BalanceBaseB2bWindowPersistenceEntity modalWindowPersistenceEntity, BalanceBaseB2bCorpAccPersistenceEntity corpAccPersistenceEntity) {

        BalanceBaseB2bPersistenceEntity.BalanceBaseB2bBuilder builder = BalanceBaseB2bPersistenceEntity.BalanceBaseB2bBuilder.anBalanceBaseB2bPersistenceEntity();

        // The corporate account block is mapped into its own target first, and the result is then
        // attached, so the B2B builder receives a finished nested object.
        if (entity.hasBalanceCorpAcc())
            builder.balanceCorpAcc(getBalanceCorpAcc(entity.getBalanceCorpAcc(), corpAccPersistenceEntity));
        if (entity.hasAccessType())
            builder.accessType(entity.getAccessType());
        if (entity.hasBalancePersAcc())
            builder.balancePersAcc(entity.getBalancePersAcc());
        if (entity.hasLimitCorpAcc())
            builder.limitCorpAcc(entity.getLimitCorpAcc());
        if (entity.hasTextInfo())
            builder.textInfo(entity.getTextInfo());
        if (entity.hasEndDate())
            builder.endDate(entity.getEndDate());
        if (entity.hasInterestValue())
            builder.interestValue(entity.getInterestValue());
        if (entity.hasModalWindow())
            builder.modalWindow(getModalWindow(entity.getModalWindow(), modalWindowPersistenceEntity));

        return builder.fillData(persistenceEntity);
    }

    /**
     * Balance and account balance are guarded by their has-checks, but infinite is not.
     */
    private BalanceBaseB2bCorpAccPersistenceEntity getBalanceCorpAcc(DataEntityBalanceB2bCorpAcc entity, BalanceBaseB2bCorpAccPersistenceEntity persistenceEntity) {
        BalanceBaseB2bCorpAccPersistenceEntity.BalanceBaseB2bCorpAccBuilder builder = BalanceBaseB2bCorpAccPersistenceEntity.BalanceBaseB2bCorpAccBuilder.anBalanceBaseB2bCorpAccPersistenceEntity();
        if (entity.hasBalance())
            builder.balance(entity.getBalance());
        // Unlike every other field in this class, infinite is copied with no presence check, so
        // the target gets the source value even when the other fields are absent.
        builder.infinite(entity.isInfinite());
        if (entity.hasAccountBalance())
            builder.accountBalance(entity.getAccountBalance());
        return builder.fillData(persistenceEntity);
    }

    /**
     * Text, button name and button URL are guarded separately, so a window may carry text without
     * a button, or a button name without its URL.
     */
    private BalanceBaseB2bWindowPersistenceEntity getModalWindow(DataEntityBalanceB2bWindow entity, BalanceBaseB2bWindowPersistenceEntity persistenceEntity) {
        BalanceBaseB2bWindowPersistenceEntity.BalanceBaseB2bWindowBuilder builder = BalanceBaseB2bWindowPersistenceEntity.BalanceBaseB2bWindowBuilder.anBalanceBaseB2bWindowPersistenceEntity();
        if (entity.hasTextInfo())
            builder.textInfo(entity.getTextInfo());
        if (entity.hasButtonName())
            builder.buttonName(entity.getButtonName());
        if (entity.hasButtonUrl())
            builder.buttonUrl(entity.getButtonUrl());
        return builder.fillData(persistenceEntity);
    }

    /**
     * Callers pass four new targets of one family, for example the commercial ones. Each failed
     * has-check leaves the matching builder field unset. A source without a B2B block leaves the
     * B2B, window and corporate account targets unused.
     */
    protected BalanceBasePersistenceEntity fillMainEntity(DataEntityBalance entity, BalanceBasePersistenceEntity persistenceEntity, BalanceBaseB2bPersistenceEntity b2bPersistenceEntity, BalanceBaseB2bWindowPersistenceEntity windowPersistenceEntity, BalanceBaseB2bCorpAccPersistenceEntity corpAccPersistenceEntity) {
        BalanceBasePersistenceEntity.BalanceBaseBuilder builder = BalanceBasePersistenceEntity.BalanceBaseBuilder.anBalanceBasePersistenceEntity();
        if (entity.hasB2bBalance())
            builder.b2bBalance(getB2bBalance(entity.getB2bBalance(), b2bPersistenceEntity, windowPersistenceEntity, corpAccPersistenceEntity));
        if (entity.hasBalance())
            builder.balance(entity.getBalance());
        if (entity.hasBalanceWithLimit())
            builder.balanceWithLimit(entity.getBalanceWithLimit());
        if (entity.hasLimit())
            builder.limit(entity.getLimit());
        if (entity.hasAmount())
            builder.amount(entity.getAmount());
        if (entity.hasInformerText())
            builder.informerText(entity.getInformerText());
        if (entity.hasStoriesId())
            builder.storiesId(entity.getStoriesId());
        if (entity.hasActionTypes())
            builder.actionTypes(entity.getActionTypes());
        // Returns whatever fillData yields for the main target. Callers cast this result to their
        // own concrete type, so it must be of the class they passed in.
        return builder.fillData(persistenceEntity);
    }
}
