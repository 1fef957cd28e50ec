/*
 * Read-only stub content: icon URL, text, title and an optional button. The strings are checked
 * through the inherited hasStringValue helper, while the button is checked only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppStubContent extends BaseEntity {

    private String iconUrl;
    private String text;
    private String title;

    /**
     * A nested entity with its own has methods for link and text; hasButton does not look inside
     * it.
     */
    private DataEntityWidgetShelfAppStubContentButton button;

    public DataEntityWidgetShelfAppStubContentButton getButton() {
        return button;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasButton() {
        return button != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
