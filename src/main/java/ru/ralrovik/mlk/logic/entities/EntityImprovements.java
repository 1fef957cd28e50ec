/*
 * Pairs two independent lists, option entries in data and tile items in tiles. Each list has its
 * own setter and its own check through the Entity helper hasListValue, so one can be present
 * without the other.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityImprovements implements Entity {

    private List<EntityImprovementsOption> data;
    private List<EntityImprovementsTileItem> tiles;

    public List<EntityImprovementsOption> getData() {
        return data;
    }

    public void setData(List<EntityImprovementsOption> data) {
        this.data = data;
    }

    public boolean hasData() {
        return hasListValue(data);
    }

    public List<EntityImprovementsTileItem> getTiles() {
        return tiles;
    }

    public void setTiles(List<EntityImprovementsTileItem> tiles) {
        this.tiles = tiles;
    }

    public boolean hasTiles() {
        return hasListValue(tiles);
    }
}
