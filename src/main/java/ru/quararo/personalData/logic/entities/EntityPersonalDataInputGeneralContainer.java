/*
 * Collects what the user typed on the general step: three name parts, an e-mail and a birthday.
 * String fields use the inherited string check and the birthday uses a null check. hasData
 * combines these checks to tell whether anything was entered at all.
 */
package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.Entity;

/**
 * What the user entered on the general step: names, e-mail and birthday.
 */
public class EntityPersonalDataInputGeneralContainer implements Entity {

    private String surname;
    private String name;
    private String patronymic;
    private String email;
    private EntityDate birthday;

    public String getSurname() {
        return surname;
    }

    public boolean hasSurname() {
        return hasStringValue(surname);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getPatronymic() {
        return patronymic;
    }

    public boolean hasPatronymic() {
        return hasStringValue(patronymic);
    }

    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public EntityDate getBirthday() {
        return birthday;
    }

    public boolean hasBirthday() {
        return birthday != null;
    }

    /**
     * This is true as soon as any one field is present. For example, a set birthday with all
     * strings null still gives true. It is false only when every check fails.
     */
    public boolean hasData() {
        return hasSurname() || hasName() || hasPatronymic() || hasEmail() || hasBirthday();
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatronymic(String patronymic) {
        this.patronymic = patronymic;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(EntityDate birthday) {
        this.birthday = birthday;
    }
}
