/*
 * Top-up method of the top-up info: type, title, icon address and hint strings, a priority, a show
 * flag and the parameters of its button. Strings have presence checks, the primitives always hold
 * a value, and the button object has none.
 */
package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A top-up method of the top-up info: texts, order, whether it shows, and its button.
 */
public class DataEntityTopUpInfoMethod extends BaseEntity {

    private String type;
    private String title;
    private String iconUrl;
    private String hint;
    /**
     * Unset priority reads as 0 and an unset show flag as false, since both are primitives.
     */
    private int priority;
    private boolean show;
    private DataEntityButtonParams buttonParams;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public int getPriority() {
        return priority;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * May return null, and there is no has method for the button, so callers test it before use.
     */
    public DataEntityButtonParams getButtonParams() {
        return buttonParams;
    }
}
