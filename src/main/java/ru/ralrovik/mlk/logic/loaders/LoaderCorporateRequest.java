/*
 * Loads a single corporate request record through the base single-item data loader and maps it to
 * an entity. setPath can add a "path" argument before loading, and prepare turns the stored record
 * into an entity that is enabled only when it also has a title and a url.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityCorporateRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCorporateRequest;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderCorporateRequest extends BaseLoaderDataApiSingle<DataEntityCorporateRequest, EntityCorporateRequest> {

    public LoaderCorporateRequest() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderCorporateRequest setPath(String path) {
        // TextUtils.isEmpty is true for both null and "", so either one leaves the "path" argument
        // as it was.
        if (!TextUtils.isEmpty(path)) {
            setArg("path", path);
        }

        return this;
    }

    @Override
    protected String dataType() {
        return "corporate_request";
    }

    @Override
    protected EntityCorporateRequest prepare(DataEntityCorporateRequest dataEntity) {
        EntityCorporateRequest entity = new EntityCorporateRequest();
        // All three must hold: for example, an enabled record with a title but no url gives false.
        // Title and url are still copied either way.
        entity.setEnabled(dataEntity.isEnabled() && dataEntity.hasTitle() && dataEntity.hasUrl());
        entity.setTitle(dataEntity.getTitle());
        entity.setUrl(dataEntity.getUrl());

        return entity;
    }
}
