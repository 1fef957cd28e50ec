/*
 * Holds one fetched value with two flags, cacheActual and revalidate; all three are set once by
 * the constructor and afterwards only read through getters.
 */
package ru.ralrovik.mlk.storage.repository.common;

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
