package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A login (phone number) and password handed to the auth screens. Correct when both are given; resetPassword drops the password only.
 */
public class EntityCredentials implements Entity {

    private String login;
    private String password;

    public EntityCredentials() {
    }

    public EntityCredentials(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public boolean isCorrect() {
        return hasLogin() && hasPassword();
    }

    public void resetPassword() {
        password = null;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public boolean hasLogin() {
        return hasStringValue(login);
    }

    public boolean hasPassword() {
        return hasStringValue(password);
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
