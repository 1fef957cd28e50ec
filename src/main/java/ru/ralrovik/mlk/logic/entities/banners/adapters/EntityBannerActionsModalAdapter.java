/*
 * Copies the four text fields of a stored modal into a modal entity through its builder. A null
 * modal returns null, so callers can pass a missing modal straight in.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionModalImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerActionModalPersistenceEntity;

public class EntityBannerActionsModalAdapter {

    public EntityBannerActionModalImpl adapt(IBannerActionModalPersistenceEntity modal) {
        if (modal == null) {
            return null;
        }
        return EntityBannerActionModalImpl.Builder.anEntityBannerActionModalImpl()
            .title(modal.getTitle())
            .subTitle(modal.getSubTitle())
            .description(modal.getDescription())
            .buttonTitle(modal.getButtonTitle())
            .build();
    }
}
