/*
 * Stub content shown by the TV widget: icon, title and text, plus an optional nested button
 * object. The strings are checked through BaseEntity's hasStringValue, while the button is checked
 * only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The stub content of the TV widget.
 */
public class DataEntityWidgetShelfAppMobileTvStubContent extends BaseEntity {

    private String iconUrl;
    private String title;
    private String text;
    /**
     * Nested object rather than a string, so its own text and link are checked through the
     * button's has methods.
     */
    private DataEntityWidgetShelfAppMobileTvStubContentButton button;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public DataEntityWidgetShelfAppMobileTvStubContentButton getButton() {
        return button;
    }

    public boolean hasButton() {
        return button != null;
    }
}
