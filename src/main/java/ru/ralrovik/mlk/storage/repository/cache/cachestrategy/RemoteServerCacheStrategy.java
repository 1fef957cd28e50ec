/*
 * Declares a class with no fields or methods.
 */
package ru.ralrovik.mlk.storage.repository.cache.cachestrategy;

public class RemoteServerCacheStrategy {

}
