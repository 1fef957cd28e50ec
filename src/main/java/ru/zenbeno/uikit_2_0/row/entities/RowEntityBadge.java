/*
 * Arrow row entity that also holds badge text. Its setters return this typed as RowEntityBadge, so
 * calls can be chained without casts.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public class RowEntityBadge extends RowEntityArrow implements IRowEntityBadge {

    /**
     * Null until setBadgeText is called; stored as a String but read back as a CharSequence.
     */
    private String badgeText;

    public RowEntityBadge(CharSequence title) {
        super(title);
    }

    public RowEntityBadge(CharSequence title, CharSequence subTitle) {
        super(title, subTitle);
    }

    public RowEntityBadge(CharSequence title, CharSequence subTitle, Integer icon) {
        super(title, subTitle, icon);
    }

    public RowEntityBadge(CharSequence title, Integer icon) {
        super(title, icon);
    }

    @Override
    public CharSequence getBadgeText() {
        return badgeText;
    }

    public RowEntityBadge setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so setShowArrow can be chained with setBadgeText;
     * the flag itself is stored by RowEntityArrow.
     */
    @Override
    public RowEntityBadge setShowArrow(boolean showArrow) {
        super.setShowArrow(showArrow);
        return this;
    }
}
