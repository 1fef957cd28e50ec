/*
 * Holds a tariff badge as a title, given either as text or as an Integer titleResId, plus a
 * colour; adaptFrom fills the text title and resolves the colour through SelectorTariff.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.logic.entities.adapters.EntityAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffBadgePersistenceEntity;

public class EntityTariffBadge extends Entity implements EntityAdapter<ITariffBadgePersistenceEntity> {

    private String title;
    private Integer titleResId;
    private Integer color;

    public EntityTariffBadge() {

    }

    /**
     * The two constructors set either the text title or titleResId, so only one title form is
     * present and callers pick it with hasTitle or hasTitleResId.
     */
    public EntityTariffBadge(String title, Integer color) {
        setTitle(title);
        setColor(color);
    }

    public EntityTariffBadge(Integer titleResId, Integer color) {
        setTitleResId(titleResId);
        setColor(color);
    }

    @Override
    public void adaptFrom(ITariffBadgePersistenceEntity entity) {
        // titleResId is left as it was; adapting never sets it.
        title = entity.title();
        // The stored colour is the server's name of it ("action", "red"...), mapped as the loaders map it.
        color = ru.ralrovik.mlk.logic.selectors.SelectorTariff.getBadgeColor(entity.color());
    }

    public String getTitle() {
        return title;
    }

    public Integer getTitleResId() {
        return titleResId;
    }

    public Integer getColor() {
        return color;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasTitleResId() {
        return titleResId != null;
    }

    public boolean hasColor() {
        return color != null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleResId(Integer titleResId) {
        this.titleResId = titleResId;
    }

    public void setColor(Integer color) {
        this.color = color;
    }
}
