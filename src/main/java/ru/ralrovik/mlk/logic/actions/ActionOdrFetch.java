/*
 * Loads the on-demand resource registry and turns it into OdrPackage objects. run fetches the
 * stored entities through the repository on an IO thread, then, on the main thread, builds one
 * package from each entity's pack name, folder, priority and last usage date. priority maps the
 * stored priority name back to the enum.
 */
package ru.ralrovik.mlk.logic.actions;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.odr.OdrPackage;
import ru.zenbeno.odr.OdrPackagePriority;
import ru.zenbeno.odr.OdrResource;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepository;
import ru.ralrovik.mlk.storage.repository.odr.OdrRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.strategies.odr.OdrStrategy;

/**
 * Reads every stored on-demand resource package (off the main thread) and gives them back as
 * packages; a stored priority that is not a known one reads as HIGH.
 */
public class ActionOdrFetch extends Action<List<OdrPackage>> {

    /**
     * Supplied either by injection or by create(context).
     */
    private final OdrRepository repository;

    @Inject
    public ActionOdrFetch(OdrRepository repository) {
        this.repository = repository;
    }

    /**
     * For callers outside DI: the repository over the app's database.
     */
    public static ActionOdrFetch create(Context context) {
        return new ActionOdrFetch(new OdrRepositoryImpl(new OdrStrategy(AppDataBase.getInstance(context).odrDao())));
    }

    @Override
    protected void run(ITaskResult<List<OdrPackage>> result) {
        // A LocalFetchRequest is used, so the fetch goes to the local store and the result depends
        // on the repository's local strategy.
        addDisposable(Single.fromCallable(() -> repository.fetchOdrResources(new LocalFetchRequest()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entities -> {
                    // The packages come out in the same order the repository returned the
                    // entities.
                    List<OdrPackage> packages = new ArrayList<>();
                    for (IOdrPersistenceEntity entity : entities) {
                        packages.add(new OdrPackage(new OdrResource(entity.getPackName(), entity.getPackFolder()),
                                priority(entity.getPriority()), entity.getLastUsageDate()));
                    }
                    result.result(packages);
                }, this::defaultObservableErrorHandler));
    }

    /**
     * Matching is by exact, case-sensitive enum name, so a null value, an unknown name or a name
     * that differs only in letter case falls through to HIGH.
     */
    private static OdrPackagePriority priority(String priority) {
        for (OdrPackagePriority value : OdrPackagePriority.values()) {
            if (value.name().equals(priority)) {
                return value;
            }
        }
        return OdrPackagePriority.HIGH;
    }
}
