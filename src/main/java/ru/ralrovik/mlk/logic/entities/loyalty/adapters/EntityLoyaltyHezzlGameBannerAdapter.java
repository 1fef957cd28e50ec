/*
 * Converts a persistence-layer game banner into the loyalty banner by feeding its fields through
 * the banner's Builder. A null input returns null instead of throwing.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;

public class EntityLoyaltyHezzlGameBannerAdapter extends EntityAdapter<IHezzlGameBannerPersistenceEntity, EntityLoyaltyHezzlGameBanner.Builder> {

    public EntityLoyaltyHezzlGameBanner adapt(IHezzlGameBannerPersistenceEntity entity) {

        if (entity == null) {
            return null;
        }

        // Names differ between layers: getInfoStoriesId feeds infoStoryId and getLottie feeds
        // lottieUrl.
        return EntityLoyaltyHezzlGameBanner.Builder.anEntityLoyaltyHezzlGameBanner()
            .buttonText(entity.getButtonText())
            .infoStoryId(entity.getInfoStoriesId())
            .imageUrl(entity.getImageUrl())
            .lottieUrl(entity.getLottie())
            .build();
    }
}
