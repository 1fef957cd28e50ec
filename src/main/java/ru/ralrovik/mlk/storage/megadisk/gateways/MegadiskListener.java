/*
 * Callback receiving one result per delivery, holding a value or an error.
 */
package ru.ralrovik.mlk.storage.megadisk.gateways;

public interface MegadiskListener<T> {
    void value(MegadiskResult<T> result);
}
