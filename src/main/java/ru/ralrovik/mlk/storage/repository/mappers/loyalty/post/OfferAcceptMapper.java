/*
 * Converts an offer-accept result from the data layer into its persistence entity by flattening
 * optional sub-results into one builder. For non-null input, mapNetworkToDb copies the redirect
 * and success-screen fields first. It then adds the shopping-cart id and the option-update fields
 * only when the matching sub-result is present. Activation conflicts from the option update become
 * their own persistence entities through prepareActivationConflicts, which the main mapping calls
 * and which is also public.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.post;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyActivationConflict;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOperationResult;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.ActivationConflictPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.OfferAcceptPersistenceEntity;

public class OfferAcceptMapper extends DataSourceMapper<OfferAcceptPersistenceEntity, DataEntityLoyaltyOfferAcceptResult, LoadDataRequest> {

    @Inject
    public OfferAcceptMapper() {
    }

    @Override
    public OfferAcceptPersistenceEntity mapNetworkToDb(DataEntityLoyaltyOfferAcceptResult networkData) {
        // Null input yields null rather than an empty entity, so callers must handle a missing
        // result.
        if (networkData == null) return null;

        OfferAcceptPersistenceEntity.Builder builder = OfferAcceptPersistenceEntity.Builder.anOfferAcceptPersistenceEntity()
                .mlkRedirectUrl(networkData.getMlkRedirectUrl())
                .mlkRedirectType(networkData.getMlkRedirectType())
                .successButtonName(networkData.getSuccessButtonName())
                .successButtonUrl(networkData.getSuccessButtonUrl())
                .successText(networkData.getSuccessText());

        // The cart id is set only when the dynamic offer result exists; otherwise shoppingCartId
        // is never passed to the builder.
        if (networkData.hasDynaOfferResult()) {
            builder.shoppingCartId(networkData.getDynaOfferResult().getShoppingCartId());
        }

        // All option fields come from the one operation result; if it is absent, none of them is
        // set, including the conflicts list.
        if (networkData.hasOptionsUpdateResponse()) {
            DataEntityLoyaltyOperationResult operationResult = networkData.getOptionsUpdateResponse();
            builder.optionName(operationResult.getServiceName())
                    .status(operationResult.getStatus())
                    .dateFrom(operationResult.getDateFrom())
                    .conflictsMessage(operationResult.getConflictsMessage())
                    .problemWhileRetrieveCollisions(operationResult.isProblemWhileRetrieveCollisions())
                    .immediateEffect(operationResult.isImmediateEffect())
                    .activationConflicts(prepareActivationConflicts(operationResult.getActivationConflicts()));
        }

        return builder.build();
    }

    /**
     * Builds a fresh list with one entity per conflict in input order, copying four fields each; a
     * null input gives an empty list, never null, and two conflicts give two entities.
     */
    public List<ActivationConflictPersistenceEntity> prepareActivationConflicts(List<DataEntityLoyaltyActivationConflict> dataEntityList) {

        List<ActivationConflictPersistenceEntity> persistenceList = new ArrayList<>();

        if (dataEntityList != null) {
            for (DataEntityLoyaltyActivationConflict dataEntity : dataEntityList) {
                persistenceList.add(ActivationConflictPersistenceEntity.Builder.anActivationConflictPersistenceEntity()
                        .type(dataEntity.getType())
                        .conflictType(dataEntity.getConflictType())
                        .message(dataEntity.getMessage())
                        .personalAccountActivationStatus(dataEntity.getPersonalAccountActivationStatus())
                        .build());
            }
        }
        return persistenceList;
    }

}
