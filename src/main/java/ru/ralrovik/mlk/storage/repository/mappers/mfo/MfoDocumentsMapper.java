/*
 * Maps a set of documents into a persistence entity, keeping only the documents that have both a
 * URL and button text. mapNetworkToDb rejects a null input or an empty documents list, then
 * getDocuments filters and copies the rest.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocument;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocuments;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentsPersistenceEntity;

public class MfoDocumentsMapper extends DataSourceMapper<MfoDocumentsPersistenceEntity, DataEntityMfoDocuments, LoadDataRequest> {

    @Inject
    public MfoDocumentsMapper() {
    }

    private List<MfoDocumentPersistenceEntity> getDocuments(List<DataEntityMfoDocument> networkData) {
        List<MfoDocumentPersistenceEntity> entities = new ArrayList<>();
        MfoDocumentPersistenceEntity.Builder entity;
        for (DataEntityMfoDocument innerData : networkData) {
            // Documents with a null or empty URL or button text are dropped; three documents where
            // one lacks a URL give a list of two.
            if (!TextUtils.isEmpty(innerData.getUrl()) && !TextUtils.isEmpty(innerData.getButtonText())) {
                entity = MfoDocumentPersistenceEntity.Builder.anMfoDocumentPersistenceEntity();
                entity.url(innerData.getUrl());
                entity.buttonText(innerData.getButtonText());
                entities.add(entity.build());
            }
        }
        return entities;
    }

    @Override
    public MfoDocumentsPersistenceEntity mapNetworkToDb(DataEntityMfoDocuments networkData) {
        // If every document is filtered out, the entity is still built with an empty list; null is
        // returned only for null input or a list that UtilCollections.isEmpty reports empty before
        // filtering.
        if (networkData != null && !UtilCollections.isEmpty(networkData.getDocuments())) {
            MfoDocumentsPersistenceEntity.Builder entity = MfoDocumentsPersistenceEntity.Builder.anMfoDocumentsPersistenceEntity();
            entity.documents(getDocuments(networkData.getDocuments()));
            return entity.build();
        }
        return null;
    }
}
