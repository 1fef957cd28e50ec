/*
 * Concrete row entity that adds a show-arrow flag to the base fields. Its four constructors pass
 * straight to RowEntityBase, and the setter returns this so calls can be chained.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntityArrow extends RowEntityBase implements IRowEntityArrow {

    /**
     * Defaults to true, so the arrow shows unless setShowArrow(false) is called.
     */
    private boolean showArrow = true;

    public RowEntityArrow(CharSequence title) {
        super(title);
    }

    public RowEntityArrow(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntityArrow(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntityArrow(CharSequence title, Integer icon) {
        super(title, icon);
    }

    public RowEntityArrow setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
        return this;
    }

    @Override
    public boolean showArrow() {
        return showArrow;
    }
}
