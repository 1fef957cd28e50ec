/*
 * Reads the stored Mftv debug settings. When both an environment array and a staging array were
 * supplied, it pairs them into selectable settings and picks the current one. The no-arg
 * constructor passes nulls, which skips that step entirely.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityDebugSuperAppMftvSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSuperApp;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppMfTv;

public class LoaderDebugSuperAppMftv extends BaseLoader<LoaderDebugSuperAppMftv.Result> {

    private String[] environments;
    private String[] staging;

    public LoaderDebugSuperAppMftv() {
        this(null, null);
    }

    public LoaderDebugSuperAppMftv(String[] environments, String[] staging) {
        super(new ProfileApiImpl());
        this.environments = environments;
        this.staging = staging;
    }

    @Override
    protected void load() {
        SpEntitySpDebugSuperAppMfTv sp = SpDebugSuperApp.getMfTv();
        if (sp == null) {
            sp = new SpEntitySpDebugSuperAppMfTv();
        }

        Result result = new Result();
        result.debugEnable = sp.isDebugEnabled();
        result.environment = sp.getEnvironment();
        result.staging = sp.getStaging();

        if (environments != null && staging != null) {
            List<EntityDebugSuperAppMftvSettings> list = new ArrayList<>();
            // Pairs by index, so staging must be at least as long as environments, or an
            // ArrayIndexOutOfBoundsException is thrown; extra staging entries are ignored.
            for (int i = 0; i < environments.length; i++) {
                EntityDebugSuperAppMftvSettings entity = new EntityDebugSuperAppMftvSettings(environments[i], staging[i]);
                list.add(entity);
            }

            // A stored environment wins. Otherwise the first pair is used, which throws on an
            // empty environments array.
            result.currentSettings = sp.hasEnvironment() ?
                    new EntityDebugSuperAppMftvSettings(sp.getEnvironment(), sp.getStaging()) :
                    list.get(0);

            result.environments = list;
        }

        result(result);
    }

    public class Result {
        public boolean debugEnable;
        public String environment;
        public String staging;

        /**
         * These two stay null unless both arrays were given, while environment and staging always
         * mirror what is stored.
         */
        public EntityDebugSuperAppMftvSettings currentSettings;
        public List<EntityDebugSuperAppMftvSettings> environments;
    }
}
