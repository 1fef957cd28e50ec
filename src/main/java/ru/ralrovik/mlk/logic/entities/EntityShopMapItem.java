/*
 * Map marker for a shop that implements IMapItem, so map code can read its position, title and
 * snippet. All fields are fixed in the constructor. getTitle passes the title through
 * KitUtilText.valueOrEmpty instead of returning the raw field, and getSnippet always returns null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.gms.maps.IMapItem;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class EntityShopMapItem implements Entity, IMapItem {

    /**
     * A primitive long, so unlike EntityShopListItem the id cannot be null.
     */
    private long id;
    private String code;
    private String title;
    private Position position;

    public EntityShopMapItem(long id, String code, String title, Position position) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.position = position;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return KitUtilText.valueOrEmpty(title);
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
