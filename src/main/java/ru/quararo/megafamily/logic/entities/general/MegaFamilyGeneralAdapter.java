/*
 * Turns one stored general-info record into the EntityMegaFamilyGeneral that the logic layer uses.
 * adapt is the only public entry point. It passes each of the record's six child collections
 * through a matching private parse method, copies the optional description block, and hands
 * everything to one builder. Two description texts go through an HTML formatter held in the
 * formatterHtml field and fetched through getFormatterHtml. Each parse method only reads its
 * source item and returns a new builder-made entity, so the parse calls do not depend on each
 * other's order.
 */
package ru.quararo.megafamily.logic.entities.general;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.logic.entities.MegaFamilyAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralBenefitPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralDescriptionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralFeaturePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralGroupOfferingPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPricePersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class MegaFamilyGeneralAdapter {

    /**
     * Created up front and reused for every adapt call on this instance; getFormatterHtml is the
     * only reader.
     */
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();

    /**
     * Creates the formatter again if the field has become null, so callers always get an instance
     * back.
     */
    private KitFormatterHtml getFormatterHtml() {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }

        return formatterHtml;
    }

    /**
     * Builds a badge, plus a localized time string when a remaining-time pair is available. The
     * pair comes from MegaFamilyAdapter.getInviteTimeRemaining, called with the expiration date.
     * The string uses megafamily_badge_time with the badge title, then the pair's first and second
     * values. A null pair leaves inviteTimeRemaining null, but the raw expiration date is still
     * stored.
     */
    private EntityMegaFamilyGeneralBadge parseBadge(IMegaFamilyGeneralBadgePersistenceEntity item) {
        Pair inviteTime = MegaFamilyAdapter.getInviteTimeRemaining(item.getInvitationExpirationDate());

        return EntityMegaFamilyGeneralBadge.Builder.anEntityMegaFamilyGeneralBadge()
            .title(item.getTitle())
            .color(item.getColor())
            .invitationExpirationDate(item.getInvitationExpirationDate())
            .inviteTimeRemaining(inviteTime != null ? new EntityString(R.string.megafamily_badge_time, item.getTitle(), inviteTime.first, inviteTime.second) : null)
            .iconUrl(item.getIconUrl())
            .build();
    }

    /**
     * The source getters carry a benefit prefix that the entity builder methods drop; the three
     * values are copied one to one.
     */
    private EntityMegaFamilyGeneralBenefit parseBenefit(IMegaFamilyGeneralBenefitPersistenceEntity item) {
        return EntityMegaFamilyGeneralBenefit.Builder.anEntityMegaFamilyGeneralBenefit()
            .imageUrl(item.getBenefitImageUrl())
            .title(item.getBenefitTitle())
            .description(item.getBenefitDescription())
            .build();
    }

    private EntityMegaFamilyGeneralFeature parseFeature(IMegaFamilyGeneralFeaturePersistenceEntity item) {
        return EntityMegaFamilyGeneralFeature.Builder.anEntityMegaFamilyGeneralFeature()
            .title(item.getTitle())
            .value(item.getValue())
            .build();

    }

    private EntityMegaFamilyGeneralGroupOffering parseGroupOffering(IMegaFamilyGeneralGroupOfferingPersistenceEntity item) {
        return EntityMegaFamilyGeneralGroupOffering.Builder.anEntityMegaFamilyGeneralGroupOffering()
            .productOfferingId(item.getProductOfferingId())
            .build();
    }

    private EntityMegaFamilyGeneralInfo parseInfo(IMegaFamilyGeneralInfoPersistenceEntity item) {
        return EntityMegaFamilyGeneralInfo.Builder.anEntityMegaFamilyGeneralInfo()
            .infoType(item.getInfoType())
            .title(item.getTitle())
            .imageUrl(item.getImageUrl())
            .description(item.getDescription())
            .caption(item.getCaption())
            .inAppUrl(item.getInAppUrl())
            .build();
    }

    private EntityMegaFamilyGeneralPrice parsePrice(IMegaFamilyGeneralPricePersistenceEntity item) {
        return EntityMegaFamilyGeneralPrice.Builder.anEntityMegaFamilyGeneralPrice()
            .title(item.getTitle())
            .value(item.getValue())
            .build();
    }

    /**
     * Returns null for a null record and a built entity otherwise. Every collection getter on the
     * record must return a non-null Iterable, because a for-each loop over null throws
     * NullPointerException. Each output list holds one entry per source item, in source order, so
     * an empty source gives an empty list rather than null.
     */
    public EntityMegaFamilyGeneral adapt(IMegaFamilyGeneralPersistenceEntity entity) {
        if (entity == null) return null;

        EntityMegaFamilyGeneral.Builder builder = EntityMegaFamilyGeneral.Builder.anEntityMegaFamilyGeneral();

        ArrayList<EntityMegaFamilyGeneralGroupOffering> groupOfferings = new ArrayList<>();
        for (IMegaFamilyGeneralGroupOfferingPersistenceEntity item : entity.getGroupOfferings()) {
            groupOfferings.add(parseGroupOffering(item));
        }

        ArrayList<EntityMegaFamilyGeneralInfo> infoItems = new ArrayList<>();
        for (IMegaFamilyGeneralInfoPersistenceEntity item : entity.getInfo()) {
            infoItems.add(parseInfo(item));
        }

        ArrayList<EntityMegaFamilyGeneralBadge> badges = new ArrayList<>();
        for (IMegaFamilyGeneralBadgePersistenceEntity item : entity.getBadges()) {
            badges.add(parseBadge(item));
        }

        ArrayList<EntityMegaFamilyGeneralBenefit> benefits = new ArrayList<>();
        for (IMegaFamilyGeneralBenefitPersistenceEntity item : entity.getBenefits()) {
            benefits.add(parseBenefit(item));
        }

        ArrayList<EntityMegaFamilyGeneralPrice> price = new ArrayList<>();
        for (IMegaFamilyGeneralPricePersistenceEntity item : entity.getPrice()) {
            price.add(parsePrice(item));
        }

        ArrayList<EntityMegaFamilyGeneralFeature> features = new ArrayList<>();
        for (IMegaFamilyGeneralFeaturePersistenceEntity item : entity.getFeatures()) {
            features.add(parseFeature(item));
        }

        // Without a description block, the titles, caption, site URL, description and invitation
        // text are never set and keep the builder's defaults. The six lists are still attached.
        if (entity.getGeneralDescription() != null) {
            IMegaFamilyGeneralDescriptionPersistenceEntity descriptionEntity = entity.getGeneralDescription();

            // These four values are copied even when they are null or empty; only the two HTML
            // texts below are filtered.
            builder
                .titleMain(descriptionEntity.getTitleMain())
                .titleAdditional(descriptionEntity.getTitleAdditional())
                .caption(descriptionEntity.getCaption())
                .siteUrl(descriptionEntity.getSiteUrl());

            // TextUtils.isEmpty is true for null and for a zero-length string, so the formatter
            // only receives text with at least one character. Otherwise description is left unset.
            if (!TextUtils.isEmpty(descriptionEntity.getDescription())) {
                builder.description(getFormatterHtml().format(descriptionEntity.getDescription()));
            }

            if (!TextUtils.isEmpty(descriptionEntity.getInvitationText())) {
                builder.invitationText(getFormatterHtml().format(descriptionEntity.getInvitationText()));
            }
        }

        // Both paths, with or without a description block, end in this same build call with the
        // six lists.
        return builder
            .groupOfferings(groupOfferings)
            .info(infoItems)
            .badges(badges)
            .benefits(benefits)
            .price(price)
            .features(features)
            .build();
    }
}
