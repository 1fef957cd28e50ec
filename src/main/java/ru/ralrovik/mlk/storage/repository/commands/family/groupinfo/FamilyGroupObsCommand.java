/*
 * Exposes the stored family group for one subscriber number as a Flowable, which the ObsCommand
 * base combines with its cache handling. The constructor passes its dependencies to the base, and
 * run builds the stream from the DAO's per-msisdn source.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.groupinfo;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.ObsCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class FamilyGroupObsCommand extends ObsCommand<FamilyGroupRequest, IFamilyGroupPersistenceEntity, FamilyGroupDao> {

    @Inject
    public FamilyGroupObsCommand(
            FamilyGroupDao dao,
            CacheController cacheController,
            CacheStrategyFactory cacheStrategyFactory
    ) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected Flowable<IFamilyGroupPersistenceEntity> run(FamilyGroupRequest request) {
        // distinctUntilChanged with Objects::equals drops an item that equals the one just before
        // it, so emissions A, A, B reach subscribers as A, B. cast then widens the element type to
        // the interface, and an element of another type fails the stream with ClassCastException.
        return dao.groupObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IFamilyGroupPersistenceEntity.class);
    }
}
