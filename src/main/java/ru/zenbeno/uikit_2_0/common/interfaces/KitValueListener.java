/*
 * Generic callback receiving one value of type T, usable as a lambda.
 */
package ru.zenbeno.uikit_2_0.common.interfaces;

@FunctionalInterface
public interface KitValueListener<T> {

    void value(T object);
}
