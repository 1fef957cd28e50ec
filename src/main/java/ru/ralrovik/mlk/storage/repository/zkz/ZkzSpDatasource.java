/*
 * Contract for checking, reading, writing and removing one stored string token.
 */
package ru.ralrovik.mlk.storage.repository.zkz;

public interface ZkzSpDatasource {

    boolean hasToken();

    String getToken();

    void setToken(String zkzToken);

    void removeToken();
}
