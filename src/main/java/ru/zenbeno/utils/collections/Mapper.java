package ru.zenbeno.utils.collections;

/**
 * A single-method mapping from T to R that can be written as a lambda.
 */
@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T data);
}
