/*
 * Keeps one main balance per msisdn as a main row plus optional B2B, corporate account and modal
 * window rows linked by parentId. Writing replaces what is stored for the msisdn and saves the
 * children after the main row. Reading joins the parts back into a single entity through
 * convertFull, either once or as a stream.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.balance;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bCorpAccPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainB2bWindowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.relations.BalanceMainFull;

public abstract class BalanceMainDao implements BaseDao {

    public void updateBalanceMain(BalanceMainPersistenceEntity balanceMain, long msisdn) {
        deleteBalanceMain(msisdn);
        // Example: if saveBalanceMain returns 42, the B2B, corporate account and modal window rows
        // are all saved with parentId 42. The msisdn argument drives only the delete, and the
        // entity's own fields are saved as given.
        long balanceId = saveBalanceMain(balanceMain);

        if (balanceMain.b2bBalance != null) {
            balanceMain.b2bBalance.parentId = balanceId;
            // Each cast fails with ClassCastException unless the object is the main-balance
            // storage subtype.
            saveB2bBalance((BalanceMainB2bPersistenceEntity) balanceMain.b2bBalance);

            if (balanceMain.b2bBalance.balanceCorpAcc != null) {
                balanceMain.b2bBalance.balanceCorpAcc.parentId = balanceId;
                saveB2bBalanceCorp((BalanceMainB2bCorpAccPersistenceEntity) balanceMain.b2bBalance.balanceCorpAcc);
            }

            if (balanceMain.b2bBalance.modalWindow != null) {
                balanceMain.b2bBalance.modalWindow.parentId = balanceId;
                saveB2bModalWindow((BalanceMainB2bWindowPersistenceEntity) balanceMain.b2bBalance.modalWindow);
            }
        }
    }

    public BalanceMainPersistenceEntity loadBalanceMain(long msisdn) {
        return convertFull(loadBalanceMainFull(msisdn));
    }

    public abstract void deleteBalanceMain(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract BalanceMainFull loadBalanceMainFull(long msisdn);

    public abstract long saveBalanceMain(BalanceMainPersistenceEntity balanceMain);

    public abstract long saveB2bBalance(BalanceMainB2bPersistenceEntity b2bBalance);

    public abstract long saveB2bModalWindow(BalanceMainB2bWindowPersistenceEntity modalWindow);

    public abstract long saveB2bBalanceCorp(BalanceMainB2bCorpAccPersistenceEntity balanceCorpAcc);

    // Attaches the loaded B2B parts to the main entity
    protected BalanceMainPersistenceEntity convertFull(BalanceMainFull full) {
        // Returns null when there is no relation. The corporate account and modal window overwrite
        // the B2B fields only when present, and the same main entity object from full is returned.
        if (full == null) {
            return null;
        } else {
            BalanceMainPersistenceEntity res = full.mainPersistenceEntity;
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


    public abstract Flowable<BalanceMainFull> prepareBalanceMainObs(long msisdn);

    public Flowable<BalanceMainPersistenceEntity> loadBalanceMainObs(long msisdn) {
        // The conversion runs for each emitted relation, so each re-emission is assembled again.
        return prepareBalanceMainObs(msisdn).flatMap(f -> Flowable.just(convertFull(f)));
    }
}
