/*
 * Empty base type that local fetch request classes extend.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.local;

public class LocalFetchRequest {
}
