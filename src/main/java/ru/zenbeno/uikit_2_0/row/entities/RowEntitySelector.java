/*
 * Row entity for a selectable row. It stores an integer state and checked, locked and
 * hide-background flags, all at Java defaults (0 and false) until set. Setters return this as
 * RowEntitySelector so they can be chained.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntitySelector extends RowEntityBase implements IRowEntitySelector {

    private int state;
    private boolean isLocked;
    private boolean isChecked;
    private boolean isHideSelectorBg;

    public RowEntitySelector(CharSequence title) {
        super(title);
    }

    public RowEntitySelector(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntitySelector(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntitySelector(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean isHideSelectorBg() {
        return isHideSelectorBg;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    public RowEntitySelector setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public RowEntitySelector setHideSelectorBg(boolean isHideSelectorBg) {
        this.isHideSelectorBg = isHideSelectorBg;
        return this;
    }

    public RowEntitySelector setLocked(boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }

    /**
     * Unboxes its Integer argument into the int field, so a null argument throws
     * NullPointerException.
     */
    public RowEntitySelector setState(Integer state) {
        this.state = state;
        return this;
    }
}
