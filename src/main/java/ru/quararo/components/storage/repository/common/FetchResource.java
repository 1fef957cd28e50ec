/*
 * Bundles cached data with two flags: whether the cache is still actual and whether it should be
 * revalidated. All three are set only in the constructor.
 */
package ru.quararo.components.storage.repository.common;

public class FetchResource<T> {

    private T data;
    private boolean cacheActual;
    private boolean revalidate;

    public FetchResource(T data, boolean cacheActual, boolean revalidate) {
        this.data = data;
        this.cacheActual = cacheActual;
        this.revalidate = revalidate;
    }

    public T getData() {
        return data;
    }

    public boolean isCacheActual() {
        return cacheActual;
    }

    public boolean isRevalidate() {
        return revalidate;
    }
}
