package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * An identity document the SIM activation accepts: id and name, and whether it is the Russian passport (id 5) or a foreign passport (id 6).
 */
public class EntityActivationDocument implements Entity {

    private int id;
    private String name;
    private boolean foreign;
    private boolean passport;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isForeign() {
        return foreign;
    }

    public boolean isPassport() {
        return passport;
    }

    public void setForeign(boolean foreign) {
        this.foreign = foreign;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassport(boolean passport) {
        this.passport = passport;
    }
}
