/*
 * Converts a stored banner into a banner entity and returns null unless the style is one of two
 * accepted values and the first action is valid. Accepted banners get their content built by
 * EntityBannerContentAdapter and a personal-offer flag derived from the type.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerActionImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;

public class EntityBannerAdapter extends EntityAdapter<IBannerPersistenceEntity, EntityBannerImpl.Builder> {

    private static final String STYLE_BASIC = "BASIC";
    private static final String STYLE_SWITCHER = "SWITCHER";

    public EntityBannerImpl adapt(IBannerPersistenceEntity model) {
        if (model == null) {
            return null;
        }

        String style = model.getStyle();
        // A null style fails both equals checks, so such banners are rejected too.
        if (!STYLE_BASIC.equals(style) && !STYLE_SWITCHER.equals(style)) {
            return null;
        }

        if (UtilCollections.isEmpty(model.getActions())) {
            return null;
        }

        // A non-empty list can still yield null here when the first action fails validation, and
        // that drops the whole banner.
        EntityBannerActionImpl action = new EntityBannerActionsAdapter().adapt(model.getActions());
        if (action == null) {
            return null;
        }

        EntityBannerContentAdapter contentAdapter = new EntityBannerContentAdapter();

        return EntityBannerImpl.Builder.anEntityBanner()
            .bannerId(model.getBannerId())
            .type(model.getType())
            .style(style)
            .place(model.getPlace())
            .imageUrl(model.getImageUrl())
            .action(action)
            .content(contentAdapter.adapt(model.getContent()))
            .setIsPersonalOffer("PERSONAL_OFFER_TARIFF".equals(model.getType()))
            .build();
    }
}
