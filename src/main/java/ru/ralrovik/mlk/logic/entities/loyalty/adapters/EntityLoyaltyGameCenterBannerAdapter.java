/*
 * Builds a game-center banner entity from a stored banner record by turning its flat button and
 * gradient fields into nested button and gradient objects. Each nested object is made only when
 * its required fields are non-empty, and otherwise that part is set to null. The image link,
 * shadow color and stories id are copied with no checks. adaptButton builds both buttons.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBannerButton;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCenterBannerGradient;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IGameCenterBannerPersistenceEntity;

public class EntityLoyaltyGameCenterBannerAdapter extends EntityAdapter<IGameCenterBannerPersistenceEntity, EntityLoyaltyGameCenterBanner.Builder> {

    public EntityLoyaltyGameCenterBanner adapt(IGameCenterBannerPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) {
            return null;
        }

        // The main button needs text and color but not a link, so it can be built with a null or
        // empty link. The extra button below needs all three values.
        EntityLoyaltyGameCenterBannerButton buttonMainSettings = !TextUtils.isEmpty(persistenceEntity.getMainButtonText())
                && !TextUtils.isEmpty(persistenceEntity.getMainButtonColor())
                ? adaptButton(persistenceEntity.getMainButtonText(),
                persistenceEntity.getMainButtonColor(),
                persistenceEntity.getMainButtonLink())
                : null;

        EntityLoyaltyGameCenterBannerButton buttonExtraSettings = !TextUtils.isEmpty(persistenceEntity.getExtraButtonText())
                && !TextUtils.isEmpty(persistenceEntity.getExtraButtonColor())
                && !TextUtils.isEmpty(persistenceEntity.getExtraButtonLink())
                ? adaptButton(persistenceEntity.getExtraButtonText(),
                persistenceEntity.getExtraButtonColor(),
                persistenceEntity.getExtraButtonLink())
                : null;

        // Both gradient ends are required. A record with only a start color gets no gradient at
        // all rather than one with a single end.
        EntityLoyaltyGameCenterBannerGradient bannerGradientSettings = !TextUtils.isEmpty(persistenceEntity.getGradientColorStart())
                && !TextUtils.isEmpty(persistenceEntity.getGradientColorEnd())
                ? EntityLoyaltyGameCenterBannerGradient.Builder.aEntityLoyaltyGameCenterBannerGradient()
                .setColorStart(persistenceEntity.getGradientColorStart())
                .setColorEnd(persistenceEntity.getGradientColorEnd())
                .build()
                : null;

        return EntityLoyaltyGameCenterBanner.Builder.aEntityLoyaltyGameCenterBanner()
                .imageBannerLink(persistenceEntity.getImageBannerLink())
                .bannerShadowColor(persistenceEntity.getBannerShadowColor())
                .infoStoriesId(persistenceEntity.getInfoStoriesId())
                .mainButtonSettings(buttonMainSettings)
                .extraButtonSettings(buttonExtraSettings)
                .bannerGradientSettings(bannerGradientSettings)
                .build();
    }

    /**
     * Sets the three values on a new button builder without checking them, so the caller's
     * emptiness checks are the only validation.
     */
    private EntityLoyaltyGameCenterBannerButton adaptButton(String text, String color, String link) {
        return EntityLoyaltyGameCenterBannerButton.Builder.aEntityLoyaltyGameCenterBannerButton()
                .setText(text)
                .setColor(color)
                .setLink(link)
                .build();
    }
}
