/*
 * Pairs two multi-account views, an original and a current item, each optional with a null-test
 * presence check. The getters return null until set, so test hasOriginal or hasCurrent before
 * using them.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMultiacc extends DataEntityApiResponse {

    private DataEntityMultiaccOriginal original;
    private DataEntityMultiaccCurrent current;

    public DataEntityMultiaccOriginal getOriginal() {
        return original;
    }

    public void setOriginal(DataEntityMultiaccOriginal original) {
        this.original = original;
    }

    public boolean hasOriginal() {
        return original != null;
    }

    public DataEntityMultiaccCurrent getCurrent() {
        return current;
    }

    public void setCurrent(DataEntityMultiaccCurrent current) {
        this.current = current;
    }

    public boolean hasCurrent() {
        return current != null;
    }
}
