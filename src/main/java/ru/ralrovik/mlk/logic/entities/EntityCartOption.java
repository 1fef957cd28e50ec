package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;
import ru.quararo.components.logic.entities.Entity;

/**
 * An option bundled with a shop product: its name and its description (formatted from HTML).
 */
public class EntityCartOption implements Entity {

    private String name;
    private Spannable description;

    public Spannable getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}
