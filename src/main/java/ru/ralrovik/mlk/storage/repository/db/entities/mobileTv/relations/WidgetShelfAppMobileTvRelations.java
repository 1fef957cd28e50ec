/*
 * Bundles one mobile TV shelf record with its linked app URL, stub, promo card and list of items
 * into a plain holder of public fields. It has no logic of its own, so whatever fills it decides
 * which fields are set.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvStubPersistenceEntity;

public class WidgetShelfAppMobileTvRelations {

    public WidgetShelfAppMobileTvPersistenceEntity entity;
    public WidgetShelfAppMobileTvAppUrlPersistenceEntity appUrl;
    public WidgetShelfAppMobileTvStubPersistenceEntity stub;
    /**
     * Holds zero or more items for the single entity above, unlike the other links, which each
     * hold one value.
     */
    public List<WidgetShelfAppMobileTvItemPersistenceEntity> items;
    public WidgetShelfAppMobileTvPromoCardPersistenceEntity promoCard;

}
