/*
 * Read-only map marker entry for one shop. The map loader builds it from id, code, a
 * street-and-building title and coordinates.
 */
package ru.quararo.shops.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class EntityShopMapItemImpl implements Entity, EntityShopMapItem {
    private String id;
    private String code;
    private String title;
    private Position position;

    public EntityShopMapItemImpl(String id, String code, String title, Position position) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.position = position;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getTitle() {
        // Unlike the other getters, the title is passed through KitUtilText.valueOrEmpty instead
        // of being returned raw.
        return KitUtilText.valueOrEmpty(title);
    }

    @Override
    public String getSnippet() {
        // Shop markers carry no snippet text, so callers always get null here.
        return null;
    }

    @Override
    public Position getPosition() {
        return position;
    }
}
