/*
 * Builds the list of antispam test requests for debug. Each data key from the plain test list and
 * from the key/params pairs is resolved to its HTTP config path, marked when that path is
 * white-listed, and given any params as a query.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.data.config.DataConfigHttp;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityDebugAntispamTestRequest;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.config.DataConfig;

public class LoaderDebugAntispamTestRequests extends BaseLoader<List<EntityDebugAntispamTestRequest>> {

    public LoaderDebugAntispamTestRequests() {
        super(new ProfileApiImpl());
    }

    private EntityDebugAntispamTestRequest getRequest(String dataKey) {
        // The cast requires every listed key to map to a DataConfigHttp; any other config type
        // throws ClassCastException.
        DataConfigHttp config = (DataConfigHttp) DataConfig.getConfig(dataKey);

        String path = config.path;
        // Membership is checked on the raw path, before the "(white) " prefix is added.
        if (ApiConfig.Antispam.WHITE_LIST.contains(path)) {
            path = "(white) " + path;
        }

        return new EntityDebugAntispamTestRequest(dataKey, path);
    }

    private EntityDebugAntispamTestRequest getRequest(String dataKey, String params) {
        EntityDebugAntispamTestRequest entity = getRequest(dataKey);
        // For example, path "p" with params "a=1" becomes "p/?a=1", or "(white) p/?a=1" when the
        // path is white-listed.
        entity.setPath(entity.getPath() + "/?" + params);

        return entity;
    }

    @Override
    protected void load() {
        List<EntityDebugAntispamTestRequest> list = new ArrayList<>();

        // Plain keys come first, then the keys with params, each in list order.
        for (String dataKey : ApiConfig.Antispam.TEST_LIST) {
            list.add(getRequest(dataKey));
        }

        for (Pair<String, String> pair : ApiConfig.Antispam.TEST_LIST_PARAMS) {
            list.add(getRequest(pair.first, pair.second));
        }

        result(list);
    }
}
