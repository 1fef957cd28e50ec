/*
 * Fetches the identification documents offered for SIM activation and turns each data record into
 * a logic entity before publishing it through the base loader. load runs the request with the
 * shared disposer. The callback either builds the whole list and calls data once, or calls error
 * with the result's message.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityActivationDocument;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocument;

public class LoaderActivationDocuments extends BaseLoaderData<List<EntityActivationDocument>> {

    @Override
    protected String dataType() {
        return "sim_activation_identification_documents";
    }

    @Override
    protected void load() {
        DataActivation.documents(disposer, result -> {
            if (result.hasValue()) {
                List<EntityActivationDocument> entities = new ArrayList<>();
                for (DataEntityActivationDocument dataDocument : result.value) {
                    EntityActivationDocument entity = new EntityActivationDocument();
                    entity.setId(dataDocument.getId());
                    entity.setName(dataDocument.getName());
                    // The foreign and passport flags come only from the id: 6 sets foreign, 5 sets
                    // passport, and any other id leaves both false.
                    entity.setForeign(dataDocument.getId() == 6);
                    entity.setPassport(dataDocument.getId() == 5);
                    entities.add(entity);
                }
                data(entities);
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
