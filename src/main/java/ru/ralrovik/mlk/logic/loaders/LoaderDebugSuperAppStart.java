/*
 * Reports whether the stored SuperApp start debug flag is on, using a default-constructed entity
 * when nothing is stored.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppStart;

public class LoaderDebugSuperAppStart extends BaseLoader<LoaderDebugSuperAppStart.Result> {

    public LoaderDebugSuperAppStart() {
        super(new ProfileApiImpl());
    }

    @Override
    protected void load() {
        SpEntitySpDebugSuperAppStart sp = SpDebugSuperApp.getStart();
        if (sp == null) {
            sp = new SpEntitySpDebugSuperAppStart();
        }

        Result result = new Result();
        result.debugEnable = sp.isDebugEnabled();

        result(result);
    }

    public class Result {
        public boolean debugEnable;
    }
}
