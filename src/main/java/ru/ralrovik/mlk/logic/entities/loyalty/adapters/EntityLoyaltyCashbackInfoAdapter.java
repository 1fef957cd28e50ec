/*
 * Assembles the cashback information screen from one flat persisted record. The record's prefixed
 * field groups are mapped into nested section entities for content, balance, promotions and
 * important information. adapt() builds a section only when the record's matching has* flag is
 * set, and otherwise passes null. Action and condition lists pass through unchanged. The
 * important-information block has extra rules: it needs text and two colour names that
 * SelectorColors can resolve.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoBalance;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoContent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoImportantInformation;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoPromo;
import ru.ralrovik.mlk.logic.selectors.SelectorColors;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;

public class EntityLoyaltyCashbackInfoAdapter extends EntityAdapter<ICashbackInfoPersistenceEntity, EntityLoyaltyCashbackInfo.Builder> {

    /**
     * Returns null when the title and subtitle are both empty, or when either colour name fails to
     * resolve. For example, a title with a known content colour but an unknown background colour
     * still gives null. A null here drops the whole block even when the record claims it is
     * present.
     */
    private EntityLoyaltyCashbackInfoImportantInformation adaptImportantInformation(ICashbackInfoPersistenceEntity persistenceEntity) {
        if (TextUtils.isEmpty(persistenceEntity.importantInformationTitle()) && TextUtils.isEmpty(persistenceEntity.importantInformationSubtitle())) {
            return null;
        }

        // Both colours are resolved before building because the builder takes resolved colour
        // values, not names; a null from either lookup is the signal to give up.
        Integer contentColor = SelectorColors.getDesignColorByName(persistenceEntity.importantInformationContentColorCode());
        Integer backgroundColor = SelectorColors.getDesignColorByName(persistenceEntity.importantInformationBackgroundColorCode());
        if (contentColor != null && backgroundColor != null) {
            return EntityLoyaltyCashbackInfoImportantInformation.Builder.anEntityLoyaltyCashbackInfoImportantInformation()
                    .title(persistenceEntity.importantInformationTitle())
                    .subtitle(persistenceEntity.importantInformationSubtitle())
                    .imageUrl(persistenceEntity.importantInformationImageUrl())
                    .contentColorCode(contentColor)
                    .backgroundColorCode(backgroundColor)
                    .build();
        }
        return null;
    }

    /**
     * Builds the section unconditionally, so null-safety depends on adapt() checking hasContent
     * first.
     */
    private EntityLoyaltyCashbackInfoContent adaptContent(ICashbackInfoPersistenceEntity persistenceEntity) {
        return EntityLoyaltyCashbackInfoContent.Builder.anEntityLoyaltyCashbackInfoContent()
                .title(persistenceEntity.contentTitle())
                .textButton(persistenceEntity.contentTextButton())
                .storyId(persistenceEntity.contentStoryId())
                .build();
    }

    /**
     * Like the other section helpers, this one only maps fields; whether the section appears is
     * decided by hasBalance in adapt().
     */
    private EntityLoyaltyCashbackInfoBalance adaptBalance(ICashbackInfoPersistenceEntity persistenceEntity) {
        return EntityLoyaltyCashbackInfoBalance.Builder.anEntityLoyaltyCashbackInfoBalance()
                .title(persistenceEntity.balanceTitle())
                .subtitle(persistenceEntity.balanceSubtitle())
                .textButton(persistenceEntity.balanceTextButton())
                .imageUrl(persistenceEntity.balanceImageUrl())
                .build();
    }

    /**
     * The partner image list is passed straight through without filtering empty entries.
     */
    private EntityLoyaltyCashbackInfoPromo adaptPromotions(ICashbackInfoPersistenceEntity persistenceEntity) {
        return EntityLoyaltyCashbackInfoPromo.Builder.anEntityLoyaltyCashbackInfoPromo()
                .title(persistenceEntity.promotionsTitle())
                .subtitle(persistenceEntity.promotionsSubtitle())
                .partnerImageUrls(persistenceEntity.promotionsPartnerImageList())
                .build();
    }

    /**
     * A null record gives a null result. Each optional section is gated by its has* flag, so a
     * missing section is null rather than an empty object. Important information can still come
     * out null when its flag is true but its text or colours fail the checks above.
     */
    public EntityLoyaltyCashbackInfo adapt(ICashbackInfoPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        return EntityLoyaltyCashbackInfo.Builder.anEntityLoyaltyCashbackInfo()
                .content(persistenceEntity.hasContent() ? adaptContent(persistenceEntity) : null)
                .balance(persistenceEntity.hasBalance() ? adaptBalance(persistenceEntity) : null)
                .promotions(persistenceEntity.hasPromotions() ? adaptPromotions(persistenceEntity) : null)
                .actionsTitle(persistenceEntity.actionsTitle())
                .actions(persistenceEntity.actionsItems())
                .conditionsTitle(persistenceEntity.conditionsTitle())
                .conditions(persistenceEntity.conditionsItems())
                .importantInformation(persistenceEntity.hasImportantInformation() ? adaptImportantInformation(persistenceEntity) : null)
                .build();
    }
}
