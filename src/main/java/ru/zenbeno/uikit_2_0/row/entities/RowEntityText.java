/*
 * Arrow row entity that also holds a text value, which stays null until setText is called.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntityText extends RowEntityArrow implements IRowEntityText {

    /**
     * Stored as a String but read back as a CharSequence through getText.
     */
    private String text;

    public RowEntityText(CharSequence title) {
        super(title);
    }

    public RowEntityText(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntityText(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntityText(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    /**
     * Overridden only to narrow the return type, so setShowArrow and setText chain without casts.
     */
    @Override
    public RowEntityText setShowArrow(boolean showArrow) {
        super.setShowArrow(showArrow);
        return this;
    }

    public RowEntityText setText(String text) {
        this.text = text;
        return this;
    }
}
