/*
 * Holds a url, a user id and a token, set once through the constructor and only read afterwards;
 * SpMegadisk stores and loads it as one object.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityMegadiskCredentials {
    private String url;
    private String userId;
    private String token;

    public SpEntityMegadiskCredentials(String url, String userId, String token) {
        this.url = url;
        this.userId = userId;
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
