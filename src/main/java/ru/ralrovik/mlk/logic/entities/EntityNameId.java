package ru.ralrovik.mlk.logic.entities;

/**
 * An entity known by an id and shown by a name (a services offer, a promo offer); both are
 * optional.
 */
public class EntityNameId extends Entity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
