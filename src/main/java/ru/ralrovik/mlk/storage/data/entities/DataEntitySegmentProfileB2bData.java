/*
 * Holds the b2b personal data status block: a title and a subtitle as texts, plus two nested
 * objects, an animation and a button. The text fields are tested through the inherited
 * hasStringValue, while the nested objects are only tested for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The personal data status block of a b2b profile.
 */
public class DataEntitySegmentProfileB2bData extends BaseEntity {

    private String title;
    private String subTitle;
    private DataEntitySegmentProfileB2bAnimation animation;
    private DataEntitySegmentProfileB2bDataButton button;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public DataEntitySegmentProfileB2bAnimation getAnimation() {
        return animation;
    }

    public boolean hasAnimation() {
        return animation != null;
    }

    public DataEntitySegmentProfileB2bDataButton getButton() {
        return button;
    }

    /**
     * A non-null button may still lack text or an address; check its own hasText and hasButtonUrl.
     */
    public boolean hasButton() {
        return button != null;
    }
}
