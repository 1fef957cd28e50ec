/*
 * Pair of flags for the recurrent option: checked and editable. There are no setters, so both
 * values are fixed by the constructor.
 */
package ru.ralrovik.mlk.storage.data.entities.topupcryptodata;

public class DataEntityCryptoDataRecurrentParams {

    private boolean checked;
    private boolean editable;

    public DataEntityCryptoDataRecurrentParams(boolean checked, boolean editable) {
        this.checked = checked;
        this.editable = editable;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEditable() {
        return editable;
    }
}
