/*
 * Converts the SBP banks-and-subscriptions network response into a nested persistence entity.
 * mapNetworkToDb builds the root entity and fills three parts through private helpers: the content
 * block with its pick-bank and pay-confirmation info, the subscriptions list, and the grouped bank
 * lists. Helpers for single objects return null for a null source and skip empty strings, which
 * leaves those builder fields unset. List helpers copy every element in order and need a non-null
 * list, since they iterate without checking.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityContentPickBankInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySbpBanksAndSubscriptionsBanks;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySbpBanksAndSubscriptionsBanksList;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySbpBanksAndSubscriptionsContent;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ContentPayConfirmationInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ContentPickBankInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsBanksListPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsBanksPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity;

public class SbpBanksAndSubscriptionsMapper extends DataSourceMapper<SbpBanksAndSubscriptionsPersistenceEntity, DataEntityTopUpSbpBanksAndSubscriptions, LoadDataRequest> {

    @Inject
    public SbpBanksAndSubscriptionsMapper() {
    }

    /**
     * Title and subtitle are set only when TextUtils.isEmpty is false. Both null and "" therefore
     * leave the builder field at its default instead of storing an empty string.
     */
    private ContentPayConfirmationInfoPersistenceEntity getContentPayConfirmationInfoPersistenceEntity(DataEntityContentPayConfirmationInfo networkData) {
        if (networkData == null) return null;
        ContentPayConfirmationInfoPersistenceEntity.Builder builder = ContentPayConfirmationInfoPersistenceEntity.Builder.anContentPayConfirmationInfoPersistenceEntity();

        if (!TextUtils.isEmpty(networkData.getTitle()))
            builder.title(networkData.getTitle());
        if (!TextUtils.isEmpty(networkData.getSubtitle()))
            builder.subtitle(networkData.getSubtitle());

        return builder.build();
    }

    /**
     * Title and hint follow the same rule: an empty or null string is skipped rather than written.
     */
    private ContentPickBankInfoPersistenceEntity getContentPickBankInfoPersistenceEntity(DataEntityContentPickBankInfo networkData) {
        if (networkData == null) return null;
        ContentPickBankInfoPersistenceEntity.Builder builder = ContentPickBankInfoPersistenceEntity.Builder.anContentPickBankInfoPersistenceEntity();

        if (!TextUtils.isEmpty(networkData.getTitle()))
            builder.title(networkData.getTitle());
        if (!TextUtils.isEmpty(networkData.getHint()))
            builder.hint(networkData.getHint());

        return builder.build();
    }

    /**
     * Precondition: networkData must be non-null, because the enhanced for loop throws
     * NullPointerException otherwise. An empty list gives an empty result. The getters getLogoURL
     * and getPackage_name feed logoUrl and packageName.
     */
    private List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> getSbpBanksAndSubscriptionsBanksListPersistenceEntityList(List<DataEntitySbpBanksAndSubscriptionsBanksList> networkData) {
        List<SbpBanksAndSubscriptionsBanksListPersistenceEntity> list = new ArrayList<>();
        SbpBanksAndSubscriptionsBanksListPersistenceEntity.Builder builder;
        for (DataEntitySbpBanksAndSubscriptionsBanksList bankItem : networkData) {
            builder = SbpBanksAndSubscriptionsBanksListPersistenceEntity.Builder.anSbpBanksAndSubscriptionsBanksListPersistenceEntity();
            builder.bankName(bankItem.getBankName());
            builder.logoUrl(bankItem.getLogoURL());
            builder.packageName(bankItem.getPackage_name());
            builder.schema(bankItem.getSchema());
            list.add(builder.build());
        }
        return list;
    }

    /**
     * Maps each bank group's type and typeTitle, then nests that group's banks through the list
     * helper above. A group whose list is null throws inside that helper.
     */
    private List<SbpBanksAndSubscriptionsBanksPersistenceEntity> getSbpBanksAndSubscriptionsBanksPersistenceEntityList(List<DataEntitySbpBanksAndSubscriptionsBanks> networkData) {
        List<SbpBanksAndSubscriptionsBanksPersistenceEntity> list = new ArrayList<>();
        SbpBanksAndSubscriptionsBanksPersistenceEntity.Builder builder;
        for (DataEntitySbpBanksAndSubscriptionsBanks banks : networkData) {
            builder = SbpBanksAndSubscriptionsBanksPersistenceEntity.Builder.anSbpBanksAndSubscriptionsBanksPersistenceEntity();
            builder.type(banks.getType());
            builder.typeTitle(banks.getTypeTitle());
            builder.list(getSbpBanksAndSubscriptionsBanksListPersistenceEntityList(banks.getList()));
            list.add(builder.build());
        }
        return list;
    }

    /**
     * Returns null for a null source. Otherwise it applies the empty-string rule to title and
     * otherBankButtonText and attaches the two nested info blocks.
     */
    private SbpBanksAndSubscriptionsContentPersistenceEntity getSbpBanksAndSubscriptionsPersistenceEntity(DataEntitySbpBanksAndSubscriptionsContent networkData) {
        if (networkData == null) return null;
        SbpBanksAndSubscriptionsContentPersistenceEntity.Builder builder = SbpBanksAndSubscriptionsContentPersistenceEntity.Builder.anSbpBanksAndSubscriptionsContentPersistenceEntity();

        if (!TextUtils.isEmpty(networkData.getTitle()))
            builder.title(networkData.getTitle());
        if (!TextUtils.isEmpty(networkData.getOtherBankButtonText()))
            builder.otherBankButtonText(networkData.getOtherBankButtonText());

        // pickBankInfo is always passed. When the source has none, the helper returns null and the
        // field is set to null explicitly.
        builder.pickBankInfo(getContentPickBankInfoPersistenceEntity(networkData.getPickBankInfo()));

        // payConfirmationInfo is written only when present, so the builder is not touched at all
        // when it is absent.
        if (networkData.getPayConfirmationInfo() != null)
            builder.payConfirmationInfo(getContentPayConfirmationInfoPersistenceEntity(networkData.getPayConfirmationInfo()));
        return builder.build();
    }

    /**
     * Copies bankName, hint, id, createDate and the logo URL for each subscription, in list order.
     * A null list throws at the loop.
     */
    private List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> getSbpBanksAndSubscriptionsSubscriptionsPersistenceEntityList(List<DataEntitySbpBanksAndSubscriptionsSubscriptions> networkData) {
        List<SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity> list = new ArrayList<>();
        SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.Builder builder;
        for (DataEntitySbpBanksAndSubscriptionsSubscriptions subscriptions : networkData) {
            builder = SbpBanksAndSubscriptionsSubscriptionsPersistenceEntity.Builder.anSbpBanksAndSubscriptionsSubscriptionsPersistenceEntity();

            builder.bankName(subscriptions.getBankName());
            builder.hint(subscriptions.getHint());
            builder.id(subscriptions.getId());
            builder.createDate(subscriptions.getCreateDate());
            builder.logoUrl(subscriptions.getLogoURL());

            list.add(builder.build());
        }
        return list;
    }

    @Override
    public SbpBanksAndSubscriptionsPersistenceEntity mapNetworkToDb(DataEntityTopUpSbpBanksAndSubscriptions networkData) {
        // networkData is not checked here. A null response throws NullPointerException on
        // getContent, so callers must pass a non-null entity.
        SbpBanksAndSubscriptionsPersistenceEntity.Builder builder = SbpBanksAndSubscriptionsPersistenceEntity.Builder.anSbpBanksAndSubscriptionsPersistenceEntity();

        if (networkData.getContent() != null)
            builder.content(getSbpBanksAndSubscriptionsPersistenceEntity(networkData.getContent()));
        // Subscriptions are set only when the list is not empty, so an empty list leaves the field
        // unset rather than storing an empty list.
        if (!UtilCollections.isEmpty(networkData.getSubscriptions()))
            builder.subscriptions(getSbpBanksAndSubscriptionsSubscriptionsPersistenceEntityList(networkData.getSubscriptions()));

        // Banks are always mapped. The response must carry a non-null banks list, and an empty one
        // is stored as an empty list.
        builder.banks(getSbpBanksAndSubscriptionsBanksPersistenceEntityList(networkData.getBanks()));

        return builder.build();
    }
}
