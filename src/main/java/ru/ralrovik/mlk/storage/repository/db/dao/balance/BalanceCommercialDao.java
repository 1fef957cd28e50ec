/*
 * Stores and reads one commercial balance per msisdn as a main row with optional B2B, corporate
 * account and modal window child rows. updateBalanceCommercial removes the msisdn's data and saves
 * the main row first to get its id. It then saves each present child with parentId set to that id.
 * Reads go through convertFull, which folds the loaded relation back into one main entity, either
 * once through loadBalanceMain or on each emission through loadCommercialMainObs.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.balance;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.relations.BalanceCommercialFull;

public abstract class BalanceCommercialDao implements BaseDao {

    public void updateBalanceCommercial(BalanceCommercialPersistenceEntity balanceCommercial, long msisdn) {
        deleteBalanceCommercial(msisdn);
        // The main row must be saved first because its returned id becomes the parentId of every
        // child row. All three children point at this id, not at the B2B row's id.
        long balanceId = saveBalanceCommercial(balanceCommercial);

        if (balanceCommercial.b2bBalance != null) {
            balanceCommercial.b2bBalance.parentId = balanceId;
            // The casts throw ClassCastException if the nested objects are not these storage
            // subtypes. The corporate account and modal window are saved only when a B2B part
            // exists.
            saveB2bBalance((BalanceCommercialB2bPersistenceEntity) balanceCommercial.b2bBalance);

            if (balanceCommercial.b2bBalance.balanceCorpAcc != null) {
                balanceCommercial.b2bBalance.balanceCorpAcc.parentId = balanceId;
                saveB2bBalanceCorp((BalanceCommercialB2bCorpAccPersistenceEntity) balanceCommercial.b2bBalance.balanceCorpAcc);
            }

            if (balanceCommercial.b2bBalance.modalWindow != null) {
                balanceCommercial.b2bBalance.modalWindow.parentId = balanceId;
                saveB2bModalWindow((BalanceCommercialB2bWindowPersistenceEntity) balanceCommercial.b2bBalance.modalWindow);
            }
        }
    }

    public BalanceCommercialPersistenceEntity loadBalanceMain(long msisdn) {
        return convertFull(loadBalanceCommercialFull(msisdn));
    }

    public abstract void deleteBalanceCommercial(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract BalanceCommercialFull loadBalanceCommercialFull(long msisdn);

    public abstract long saveBalanceCommercial(BalanceCommercialPersistenceEntity balanceCommercialEntity);

    public abstract long saveB2bBalance(BalanceCommercialB2bPersistenceEntity b2bBalance);

    public abstract long saveB2bModalWindow(BalanceCommercialB2bWindowPersistenceEntity modalWindow);

    public abstract long saveB2bBalanceCorp(BalanceCommercialB2bCorpAccPersistenceEntity balanceCorpAcc);

    // Attaches the loaded B2B parts to the main entity
    protected BalanceCommercialPersistenceEntity convertFull(BalanceCommercialFull full) {
        // A missing relation gives null. Otherwise the main entity object from full is changed in
        // place and returned, not copied.
        if (full == null) {
            return null;
        } else {
            BalanceCommercialPersistenceEntity res = full.mainPersistenceEntity;
            res.b2bBalance = full.b2bBalance;
            if (full.balanceCorpAcc != null) {
                res.b2bBalance.balanceCorpAcc = full.balanceCorpAcc;
            }
            if (full.modalWindow != null) {
                res.b2bBalance.modalWindow = full.modalWindow;
            }

            return res;
        }
    }

    public abstract Flowable<BalanceCommercialFull> prepareCommercialMainObs(long msisdn);

    public Flowable<BalanceCommercialPersistenceEntity> loadCommercialMainObs(long msisdn) {
        // Flowable never emits null, so each emitted relation is converted to exactly one entity,
        // and the conversion runs again on every re-emission.
        return prepareCommercialMainObs(msisdn).flatMap(f -> Flowable.just(convertFull(f)));
    }
}
