/*
 * Holds the fields every row entity shares and implements the read side of IRowEntityBase. The
 * title is fixed at construction; the other fields start at Java defaults and are changed through
 * setters that return this for chaining. Those setters are typed as RowEntityBase, so after one of
 * them only base methods are reachable in the same chain unless the result is cast back to the
 * subclass.
 */
package ru.zenbeno.uikit_2_0.row.entities;

import android.graphics.Bitmap;

public abstract class RowEntityBase implements IRowEntityBase {

    /**
     * Final, so it is the only field that cannot change after construction; no null check is made
     * on it.
     */
    private final CharSequence title;

    private CharSequence subTitle;

    /**
     * Boxed, so null means no icon; the constructors that take no icon leave it null.
     */
    private Integer icon;

    private Bitmap bitmap;

    private boolean isShimmer;

    private boolean textSwitch;

    /**
     * Primitive int, so it starts at 0 and getIconColor boxes it into a non-null Integer;
     * iconBackgroundColor below behaves the same way.
     */
    private int iconColor;

    private int iconBackgroundColor;

    /**
     * Each constructor sets the title and whichever of subtitle and icon it receives; the rest
     * keep their defaults.
     */
    public RowEntityBase(CharSequence title) {
        this.title = title;
    }

    public RowEntityBase(CharSequence title, CharSequence subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public RowEntityBase(CharSequence title, CharSequence subTitle, Integer icon) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    public RowEntityBase(CharSequence title, Integer icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Integer getIcon() {
        return icon;
    }

    @Override
    public Integer getIconBackgroundColor() {
        return iconBackgroundColor;
    }

    @Override
    public Integer getIconColor() {
        return iconColor;
    }

    @Override
    public CharSequence getSubtitle() {
        return subTitle;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public boolean isShimmer() {
        return isShimmer;
    }

    @Override
    public boolean isTextSwitch() {
        return textSwitch;
    }

    public RowEntityBase setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public RowEntityBase setIcon(Integer icon) {
        this.icon = icon;
        return this;
    }

    public RowEntityBase setIconBackgroundColor(int iconBackgroundColor) {
        this.iconBackgroundColor = iconBackgroundColor;
        return this;
    }

    public RowEntityBase setIconColor(int iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public RowEntityBase setTextSwitch(boolean textSwitch) {
        this.textSwitch = textSwitch;
        return this;
    }

    public RowEntityBase showShimmer(boolean isShimmer) {
        this.isShimmer = isShimmer;
        return this;
    }
}
