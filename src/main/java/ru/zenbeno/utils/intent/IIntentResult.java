/*
 * Callback receiving the value produced by a pick, such as a File.
 */
package ru.zenbeno.utils.intent;

public interface IIntentResult<T> {

    void result(T result);
}
