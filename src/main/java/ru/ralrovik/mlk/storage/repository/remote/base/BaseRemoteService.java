/*
 * An empty marker interface; remote service contracts such as OffersRemoteService extend it.
 */
package ru.ralrovik.mlk.storage.repository.remote.base;

public interface BaseRemoteService {

}
