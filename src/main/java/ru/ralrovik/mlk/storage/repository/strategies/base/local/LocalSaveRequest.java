/*
 * Empty base type that local save request classes extend.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.local;

public class LocalSaveRequest {
}
