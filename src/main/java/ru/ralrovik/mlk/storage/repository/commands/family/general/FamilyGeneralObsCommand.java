/*
 * Exposes a stream of the stored family general record for the msisdn in a request, built on the
 * DAO's observable query.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.general;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRequest;

public class FamilyGeneralObsCommand extends ObsCommand<FamilyGeneralRequest, IFamilyGeneralPersistenceEntity, FamilyGeneralDao> {

    @Inject
    public FamilyGeneralObsCommand(FamilyGeneralDao dao, CacheController controller, CacheStrategyFactory factory) {
        super(dao, controller, factory);
    }

    @Override
    protected Flowable<IFamilyGeneralPersistenceEntity> run(FamilyGeneralRequest request) {
        // distinctUntilChanged with Objects::equals drops any item equal to the one just before
        // it, so A, A, B, A reaches subscribers as A, B, A. cast then retypes items to the
        // interface and fails the stream with ClassCastException on any item that is not one.
        return dao.familyGeneralObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyGeneralPersistenceEntity.class);
    }
}
