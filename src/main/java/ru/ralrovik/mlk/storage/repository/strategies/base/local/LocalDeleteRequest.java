/*
 * Empty base type that local delete request classes extend.
 */
package ru.ralrovik.mlk.storage.repository.strategies.base.local;

public class LocalDeleteRequest {
}
