/*
 * Single method returning a refresh token; each implementation decides where it comes from.
 */
package ru.ralrovik.mlk.storage.monitoring.remote;

public interface RemoteArgs {
    String getRefreshToken();
}
