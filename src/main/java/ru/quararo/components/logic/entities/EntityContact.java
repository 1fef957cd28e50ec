package ru.quararo.components.logic.entities;

import java.util.List;

/**
 * A phone-book contact: its name (the first number when it has none), the letter its avatar
 * shows, its numbers as stored and the same numbers formatted for display.
 */
public class EntityContact implements Entity {

    private String name;
    private String avatarSymbol;
    private List<String> phones;
    private List<String> rawPhones;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarSymbol() {
        return avatarSymbol;
    }

    public void setAvatarSymbol(String avatarSymbol) {
        this.avatarSymbol = avatarSymbol;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public List<String> getRawPhones() {
        return rawPhones;
    }

    public void setRawPhones(List<String> rawPhones) {
        this.rawPhones = rawPhones;
    }
}
