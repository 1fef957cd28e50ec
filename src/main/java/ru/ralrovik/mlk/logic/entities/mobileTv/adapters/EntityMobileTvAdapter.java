/*
 * Turns a stored mobile TV record into the EntityMobileTv domain object. adapt first checks the
 * record for null and copies the enabled flag. It then maps the promo card and the item list
 * through the two private helpers, field by field into the matching builders. Absent parts stay
 * null in the result rather than being replaced by empty values.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTvItem;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTvPromoCard;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPromoCardPersistenceEntity;

public class EntityMobileTvAdapter extends EntityAdapter<IMobileTvPersistenceEntity, EntityMobileTv.Builder> {

    /**
     * Field names differ between the layers: the stored description becomes the card text, while
     * id and both URLs keep their names.
     */
    private EntityMobileTvPromoCard adaptCard(IMobileTvPromoCardPersistenceEntity persistenceEntity) {
        return EntityMobileTvPromoCard.Builder.anEntityMobileTvPromoCard()
                .id(persistenceEntity.getId())
                .text(persistenceEntity.getDescription())
                .iconUrl(persistenceEntity.getIconUrl())
                .actionUrl(persistenceEntity.getActionUrl())
                .build();
    }

    /**
     * Keeps the stored order. Title maps to name, subtitle to description, ratingBadge to rating
     * and watchProgress to progress; id and both URLs keep their names.
     */
    private List<EntityMobileTvItem> adaptItems(List<IMobileTvItemPersistenceEntity> persistenceEntities) {
        List<EntityMobileTvItem> items = new ArrayList<>();
        for (IMobileTvItemPersistenceEntity persistenceEntity : persistenceEntities) {
            items.add(EntityMobileTvItem.Builder.anEntityMobileTvItem()
                    .id(persistenceEntity.getId())
                    .name(persistenceEntity.getTitle())
                    .description(persistenceEntity.getSubtitle())
                    .actionUrl(persistenceEntity.getActionUrl())
                    .bannerUrl(persistenceEntity.getBannerUrl())
                    .rating(persistenceEntity.getRatingBadge())
                    .progress(persistenceEntity.getWatchProgress())
                    .build());
        }
        return items;
    }

    public EntityMobileTv adapt(IMobileTvPersistenceEntity persistenceEntity) {
        // A null record yields null instead of an entity, so callers must handle both outcomes.
        if (persistenceEntity == null) return null;

        EntityMobileTv.Builder builder = EntityMobileTv.Builder.anEntityMobileTv();

        builder.enabled(persistenceEntity.isEnabled());

        if (persistenceEntity.getPromoCard() != null) {
            builder.promoCard(adaptCard(persistenceEntity.getPromoCard()));
        }

        if (persistenceEntity.getItems() != null) {
            builder.items(adaptItems(persistenceEntity.getItems()));
        }

        return builder.build();
    }
}
