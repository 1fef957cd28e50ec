/*
 * Carries either a value or an error; each constructor sets one and leaves the other null, so a
 * result made with a null value has neither.
 */
package ru.ralrovik.mlk.storage.megadisk.gateways;

import ru.ralrovik.mlk.network.megadisk.MegadiskError;

public class MegadiskResult<T> {

    private T value;
    private MegadiskError error;

    public MegadiskResult(T value) {
        this.value = value;
    }

    public MegadiskResult(MegadiskError error) {
        this.error = error;
    }

    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public String getErrorCode() {
        return hasError() ? error.getErrorCode() : null;
    }

    public boolean hasError() {
        return error != null;
    }
}
