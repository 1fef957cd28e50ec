/*
 * Groups one mobile TV persistence entity with one promo card entity and a list of item entities
 * in public fields, with no logic of its own; callers assign and read them directly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPromoCardPersistenceEntity;

public class MobileTvFull {

    public MobileTvPersistenceEntity entity;

    public MobileTvPromoCardPersistenceEntity promoCard;

    public List<MobileTvItemPersistenceEntity> items;
}
