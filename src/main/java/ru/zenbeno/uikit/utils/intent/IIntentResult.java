/*
 * Generic callback that receives a single result value of type T.
 */
package ru.zenbeno.uikit.utils.intent;

public interface IIntentResult<T> {
    void result(T data);
}
