/*
 * Row entity for a row with a switch, adding a checked flag that starts false; setChecked returns
 * this as RowEntitySwitcher for chaining.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntitySwitcher extends RowEntityBase implements IRowEntitySwitcher {

    private boolean isChecked;

    public RowEntitySwitcher(CharSequence title) {
        super(title);
    }

    public RowEntitySwitcher(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntitySwitcher(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntitySwitcher(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns RowEntitySwitcher, but any base setter called after it in a chain returns
     * RowEntityBase.
     */
    public RowEntitySwitcher setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }
}
