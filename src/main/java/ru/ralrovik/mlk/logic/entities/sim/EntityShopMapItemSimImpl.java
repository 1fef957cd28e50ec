/*
 * Immutable map marker for a simulated shop, built from an id, a code, an address and a position,
 * with the address shown as the marker title.
 */
package ru.ralrovik.mlk.logic.entities.sim;

import ru.quararo.shops.api.logic.entities.EntityShopMapItem;
import ru.zenbeno.gms.location.Position;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class EntityShopMapItemSimImpl implements EntityShopMapItem {

    private final String id;
    private final String code;
    private final String title;
    private final Position position;

    public EntityShopMapItemSimImpl(String id, String code, String address, Position position) {
        this.id = id;
        this.code = code;
        this.title = address;
        this.position = position;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    /**
     * No snippet is stored, so this always returns null.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * A null address becomes an empty string here, while the other getters return their fields
     * exactly as they were passed.
     */
    @Override
    public String getTitle() {
        return KitUtilText.valueOrEmpty(title);
    }
}
