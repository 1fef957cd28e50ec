/*
 * Flattens the sectioned network cashback info into one persistence entity whose columns are
 * prefixed by section. Presence flags are written first. Then each of six sections (content,
 * balance, promotions, actions, conditions and important information) is copied only when its
 * has-check passes. An absent section therefore leaves its columns at the builder's defaults
 * instead of failing on a missing object.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackInfoPersistenceEntity;

public class CashbackInfoMapper extends DataSourceMapper<CashbackInfoPersistenceEntity, DataEntityLoyaltyCashbackInfo, LoadDataRequest> {

    @Inject
    public CashbackInfoMapper() {
    }

    @Override
    public CashbackInfoPersistenceEntity mapNetworkToDb(DataEntityLoyaltyCashbackInfo data) {
        if (data == null) return null;

        // Flags are recorded here for content, balance, promotions and important information only;
        // whether actions and conditions are present shows only in their own fields.
        CashbackInfoPersistenceEntity.Builder builder = CashbackInfoPersistenceEntity.Builder.aCashbackInfoPersistenceEntity()
                .hasContent(data.hasGeneralDetailContent())
                .hasBalance(data.hasBalance())
                .hasPromotions(data.hasPromotions())
                .hasImportantInformation(data.hasImportantInformation());

        // The same hasGeneralDetailContent check feeds the hasContent flag above, so the flag and
        // these three content fields always agree.
        if (data.hasGeneralDetailContent()) {
            builder
                    .contentTitle(data.getGeneralDetailContent().getTitle())
                    .contentTextButton(data.getGeneralDetailContent().getTextButton())
                    .contentStoryId(data.getGeneralDetailContent().getStoryId());
        }

        if (data.hasBalance()) {
            builder
                    .balanceTitle(data.getBalance().getTitle())
                    .balanceSubtitle(data.getBalance().getSubtitle())
                    .balanceTextButton(data.getBalance().getTextButton())
                    .balanceImageUrl(data.getBalance().getImageUrl());
        }

        if (data.hasPromotions()) {
            // The partner image list is handed to the builder as returned by getPartnerImageList,
            // with no conversion in this mapper.
            builder
                    .promotionsTitle(data.getPromotions().getTitle())
                    .promotionsSubtitle(data.getPromotions().getSubtitle())
                    .promotionsPartnerImageList(data.getPromotions().getPartnerImageList());
        }

        // Actions and conditions store a title plus the list from getItem. Neither has a stored
        // flag, so when one is absent only its fields stay unset.
        if (data.hasActions()) {
            builder
                    .actionsTitle(data.getActions().getTitle())
                    .actionsItems(data.getActions().getItem());
        }

        if (data.hasConditions()) {
            builder
                    .conditionsTitle(data.getConditions().getTitle())
                    .conditionsItems(data.getConditions().getItem());
        }

        // Five fields, from title to the background color code, are copied together, so stored
        // important information is either complete from the source or left entirely unset.
        if (data.hasImportantInformation()) {
            builder
                    .importantInformationTitle(data.getImportantInformation().getTitle())
                    .importantInformationSubtitle(data.getImportantInformation().getSubtitle())
                    .importantInformationImageUrl(data.getImportantInformation().getImageUrl())
                    .importantInformationContentColorCode(data.getImportantInformation().getContentColorCode())
                    .importantInformationBackgroundColorCode(data.getImportantInformation().getBackgroundColorCode());
        }

        return builder.build();
    }
}
