/*
 * Loads claims and converts them into display groups. load requests claims from DataClaims with
 * the current refresh flag. parseClaims then keeps the OPEN and CLOSE categories and hands each
 * one to parseClaimsGroup, which uses parseItems to build claim items with their actions and
 * detailed info. Success and failure are both delivered through result, and a failure carries the
 * response message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityClaimAction;
import ru.ralrovik.mlk.logic.entities.EntityClaimDetailed;
import ru.ralrovik.mlk.logic.entities.EntityClaimItem;
import ru.ralrovik.mlk.logic.entities.EntityClaimsGroup;
import ru.ralrovik.mlk.storage.data.adapters.DataClaims;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaim;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaimAction;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaimDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaims;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaimsCategory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderClaims extends BaseLoaderData<List<EntityClaimsGroup>> {

    /**
     * Creates its own profile and data API implementations instead of receiving them from outside.
     */
    public LoaderClaims() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Copies only the name and type; a null action gives null.
     */
    private EntityClaimAction parseAction(DataEntityClaimAction dataClaimAction) {
        if (dataClaimAction == null) return null;
        EntityClaimAction claimAction = new EntityClaimAction();
        claimAction.setActionName(dataClaimAction.getActionName());
        claimAction.setActionType(dataClaimAction.getActionType());
        return claimAction;
    }

    private List<EntityClaimsGroup> parseClaims(DataEntityClaims dataEntityClaims) {
        List<EntityClaimsGroup> claimsGroups = new ArrayList<>();
        // Categories of any other type are dropped and the kept ones stay in source order, so a
        // response without matches gives an empty list.
        for (DataEntityClaimsCategory claimsCategory : dataEntityClaims.getClaims()) {
            if ("CLOSE".equals(claimsCategory.getClaimType()) || "OPEN".equals(claimsCategory.getClaimType())) {
                claimsGroups.add(parseClaimsGroup(claimsCategory));
            }
        }
        return claimsGroups;
    }

    private EntityClaimsGroup parseClaimsGroup(DataEntityClaimsCategory claimsGroup) {
        EntityClaimsGroup entityClaimsGroup = new EntityClaimsGroup();
        entityClaimsGroup.setDisplayedOrder(claimsGroup.getDisplayedOrder());
        entityClaimsGroup.setClaimName(claimsGroup.getClaimName());
        entityClaimsGroup.setClaimType(claimsGroup.getClaimType());
        // Closed is true only for the CLOSE type, so OPEN groups are marked open.
        entityClaimsGroup.setClosed("CLOSE".equals(claimsGroup.getClaimType()));
        entityClaimsGroup.setClaims(parseItems(claimsGroup.getClaims()));
        return entityClaimsGroup;
    }

    private EntityClaimDetailed parseDetailed(DataEntityClaimDetailed dataDetailed) {
        // Null detailed info stays null on the claim item rather than becoming an empty object.
        if (dataDetailed == null) return null;
        EntityClaimDetailed entityDetailed = new EntityClaimDetailed();
        entityDetailed.setStatus(dataDetailed.getStatus());
        entityDetailed.setDecisionText(dataDetailed.getDecisionText());
        entityDetailed.setCloseDate(dataDetailed.getCloseDate());
        entityDetailed.setChatAvailable(dataDetailed.chatAvailable());
        return entityDetailed;
    }

    private List<EntityClaimItem> parseItems(List<DataEntityClaim> dataClaims) {
        List<EntityClaimItem> entityClaims = new ArrayList<>();
        // A null claims list yields an empty list, not null.
        if (dataClaims != null) {
            for (DataEntityClaim dataClaim : dataClaims) {
                EntityClaimItem claimItem = new EntityClaimItem();
                claimItem.setClaimId(dataClaim.getClaimId());
                claimItem.setClaimTitle(dataClaim.getClaimTitle());
                claimItem.setStatus(dataClaim.getStatus());
                claimItem.setStatusDisplayed(dataClaim.getStatusDisplayed());
                claimItem.setTheme(dataClaim.getTheme());
                claimItem.setCreatedDate(dataClaim.getCreatedDate());
                claimItem.setResult(dataClaim.getResult());

                if (dataClaim.hasActions()) {
                    // Only ADD and CLOSE actions are kept, one slot each; if several share a type,
                    // the last one wins, and other types are ignored.
                    for (DataEntityClaimAction dataClaimAction : dataClaim.getActions()) {
                        if ("ADD".equals(dataClaimAction.getActionType())) {
                            claimItem.setActionAdd(parseAction(dataClaimAction));
                        } else if ("CLOSE".equals(dataClaimAction.getActionType())) {
                            claimItem.setActionClose(parseAction(dataClaimAction));
                        }
                    }
                }

                claimItem.setDetailedInfo(parseDetailed(dataClaim.getDetailedInfo()));

                entityClaims.add(claimItem);
            }
        }

        return entityClaims;
    }

    @Override
    protected String dataType() {
        return "claims";
    }

    @Override
    protected void load() {
        // isRefresh tells the data layer whether this is a refresh, and the subscriber and
        // disposer tie the request to this loader.
        DataClaims.claims(isRefresh(), getSubscriber(), disposer, result -> {
            if (result.hasValue()) {
                result(result, parseClaims(result.value));
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }
}
