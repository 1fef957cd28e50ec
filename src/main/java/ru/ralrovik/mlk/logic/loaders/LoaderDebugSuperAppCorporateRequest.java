/*
 * Reads the stored SuperApp corporate request debug settings and returns whether debug mode is on,
 * together with a settings entity carrying the stored url.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppCorporateRequestSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppCorporateRequest;

public class LoaderDebugSuperAppCorporateRequest extends BaseLoader<LoaderDebugSuperAppCorporateRequest.Result> {

    public LoaderDebugSuperAppCorporateRequest() {
        super(new ProfileApiImpl());
    }

    @Override
    protected void load() {
        SpEntitySpDebugSuperAppCorporateRequest sp = SpDebugSuperApp.getCorporateRequest();
        // When nothing is stored, a default-constructed entity supplies the values, so a result is
        // always built.
        if (sp == null) {
            sp = new SpEntitySpDebugSuperAppCorporateRequest();
        }

        Result result = new Result();
        result.debugEnable = sp.isDebugEnabled();

        result.settings = new EntityDebugSuperAppCorporateRequestSettings();
        result.settings.setUrl(sp.getUrl());

        result(result);
    }

    /**
     * A non-static inner class, so each instance is tied to a loader instance; load fills both
     * fields every time.
     */
    public class Result {
        public boolean debugEnable;
        public EntityDebugSuperAppCorporateRequestSettings settings;
    }
}
