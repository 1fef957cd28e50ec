/*
 * An immutable pair of recurrent-payment flags, checked and editable, set only through the
 * constructor. A different combination needs a new instance.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

public class DataEntityInplatRecurrentParams {

    private boolean checked;
    private boolean editable;

    public DataEntityInplatRecurrentParams(boolean checked, boolean editable) {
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
