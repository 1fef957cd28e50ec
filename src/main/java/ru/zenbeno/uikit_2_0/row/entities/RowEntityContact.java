/*
 * Row entity for a contact row. It adds avatar letters and a colour code, an integer state and
 * checked, locked and hide-background flags to the base fields. Setters return this as
 * RowEntityContact for chaining.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntityContact extends RowEntityBase implements IRowEntityContact {

    /**
     * Read through getAvatarLetters and set through setAvatarLetters; null until set.
     */
    private CharSequence iconText;
    /**
     * Read through getAvatarColor and set through setAvatarColorScheme; 0 until set.
     */
    private int colorScheme;
    /**
     * Stored as a plain int, so it is 0 until setState is called.
     */
    private int state;
    private boolean isLocked;
    private boolean isChecked;
    private boolean isHideSelectorBg;

    public RowEntityContact(CharSequence title) {
        super(title);
    }

    public RowEntityContact(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntityContact(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntityContact(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public int getAvatarColor() {
        return colorScheme;
    }

    @Override
    public CharSequence getAvatarLetters() {
        return iconText;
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

    public RowEntityContact setAvatarColorScheme(int colorScheme) {
        this.colorScheme = colorScheme;
        return this;
    }

    public RowEntityContact setAvatarLetters(CharSequence iconText) {
        this.iconText = iconText;
        return this;
    }

    public RowEntityContact setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        return this;
    }

    public RowEntityContact setHideSelectorBg(boolean isHideSelectorBg) {
        this.isHideSelectorBg = isHideSelectorBg;
        return this;
    }

    public RowEntityContact setLocked(boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing.
     */
    public RowEntityContact setState(Integer state) {
        this.state = state;
        return this;
    }
}
