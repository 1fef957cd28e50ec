/*
 * Copies a stored cashback banner field by field into its display entity, returning null for a
 * null source. The stored image value becomes the entity's imageUrl.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;

public class EntityLoyaltyCashbackBannerAdapter extends EntityAdapter<ICashbackBannerPersistenceEntity, EntityLoyaltyCashbackBanner.Builder> {

    public EntityLoyaltyCashbackBanner adapt(ICashbackBannerPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        return EntityLoyaltyCashbackBanner.Builder.anEntityLoyaltyCashbackBanner()
                .imageUrl(persistenceEntity.image())
                .title(persistenceEntity.title())
                .subtitle(persistenceEntity.subtitle())
                .storyId(persistenceEntity.storyId())
                .textButton(persistenceEntity.textButton())
                .build();
    }
}
