/*
 * Saves an on-demand resource package to the registry or, after setTypeDelete, removes it. run
 * converts the package into an OdrPersistenceEntity on the calling thread, runs the save or delete
 * on an IO thread, and reports true on the main thread. setResource must be called before run.
 */
package ru.ralrovik.mlk.logic.actions;

import android.content.Context;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.odr.OdrPackage;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.OdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrDeleteRequest;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepository;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.odr.OdrSaveRequest;
import ru.ralrovik.mlk.storage.repository.strategies.odr.OdrStrategy;

/**
 * Stores an on-demand resource package in the registry (off the main thread), or, after
 * setTypeDelete, removes it (by its pack name). Reports true when done.
 */
public class ActionOdrRegistry extends Action<Boolean> {

    private final OdrRepository repository;

    /**
     * Must be set before run. A null value throws as soon as run reads it.
     */
    private OdrPackage resource;
    /**
     * Once set, this flag stays true for the life of the instance, so a reused action keeps
     * deleting.
     */
    private boolean delete;

    @Inject
    public ActionOdrRegistry(OdrRepository repository) {
        this.repository = repository;
    }

    /**
     * For callers outside DI: the repository over the app's database.
     */
    public static ActionOdrRegistry create(Context context) {
        return new ActionOdrRegistry(new OdrRepositoryImpl(new OdrStrategy(AppDataBase.getInstance(context).odrDao())));
    }

    public ActionOdrRegistry setResource(OdrPackage resource) {
        this.resource = resource;
        return this;
    }

    public ActionOdrRegistry setTypeDelete() {
        this.delete = true;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The entity is built on the calling thread, before the background work starts, so a
        // conversion failure surfaces there rather than through the error handler.
        OdrPersistenceEntity entity = new OdrPersistenceEntity();
        // A package without a resource yields null pack name and folder fields, and the entity is
        // still sent.
        entity.packName = resource.getResource() != null ? resource.getResource().getPackName() : null;
        entity.packFolder = resource.getResource() != null ? resource.getResource().getAssetFolder() : null;
        // The priority is stored by its enum name, which is the form that ActionOdrFetch.priority
        // matches when reading it back. A null priority would throw here.
        entity.priority = resource.getPriority().name();
        entity.lastUsageDate = resource.getLastUsageDate();

        // Delete and save both receive the full entity; the request type alone decides the
        // operation.
        addDisposable(Completable.fromAction(() -> {
                    if (delete) {
                        repository.deleteOdrResources(new OdrDeleteRequest(entity));
                    } else {
                        repository.saveOdrResources(new OdrSaveRequest(entity));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> result.result(true), this::defaultObservableErrorHandler));
    }
}
