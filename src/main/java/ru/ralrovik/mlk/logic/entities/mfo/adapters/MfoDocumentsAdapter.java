/*
 * Builds the documents entity from stored documents. Each document becomes an entry whose link
 * text comes from a resource template. The entries' texts are then joined with commas into one
 * agreement sentence. The documents must be built first, because the join reads their formatted
 * text.
 */
package ru.ralrovik.mlk.logic.entities.mfo.adapters;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.documents.EntityMfoDocument;
import ru.ralrovik.mlk.logic.entities.mfo.documents.EntityMfoDocuments;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentsPersistenceEntity;

public class MfoDocumentsAdapter extends EntityAdapter<MfoDocumentsPersistenceEntity, EntityMfoDocuments> {

    private final static String EMPTY = "";
    private final static String COMMA = ", ";
    private final Resources resources;

    public MfoDocumentsAdapter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Keeps input order. A null list throws NullPointerException in the loop, and an empty one
     * gives an empty result.
     */
    private List<EntityMfoDocument> getDocuments(List<MfoDocumentPersistenceEntity> documents) {

        List<EntityMfoDocument> result = new ArrayList<>();

        for (MfoDocumentPersistenceEntity item : documents) {
            EntityMfoDocument.Builder documentBuilder = EntityMfoDocument.Builder.anEntityMfoDocument();
            documentBuilder.url(item.url());
            documentBuilder.buttonText(item.buttonText());
            documentBuilder.formattedText(getFormattedText(item));
            result.add(documentBuilder.build());
        }

        return result;
    }

    private String getFormattedAgreement(List<EntityMfoDocument> documents) {
        StringBuilder formattedText = new StringBuilder(EMPTY);

        // A comma goes before every entry but the first, so texts A, B, C join as "A, B, C". With
        // no documents the template gets an empty string.
        for (int i = 0; i <= documents.size() - 1; i++) {
            EntityMfoDocument document = documents.get(i);
            formattedText.append(i != 0 ? COMMA : EMPTY);
            formattedText.append(document.getFormattedText());
        }

        return resources.getString(R.string.settings_about_agreement_template, formattedText.toString());
    }

    private String getFormattedText(MfoDocumentPersistenceEntity item) {
        // The url and the button text fill the link template in that order.
        return resources.getString(R.string.settings_about_agreement_template_link, item.url(), item.buttonText());
    }

    public EntityMfoDocuments adapt(MfoDocumentsPersistenceEntity data) {

        List<EntityMfoDocument> dockuments = getDocuments(data.documents());

        EntityMfoDocuments.Builder documentsBuilder = EntityMfoDocuments.Builder.anEntityMfoDocuments();
        documentsBuilder.documents(dockuments);
        documentsBuilder.formattedAgreement(getFormattedAgreement(dockuments));

        return documentsBuilder.build();
    }
}
