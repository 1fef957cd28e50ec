/*
 * Read-only button of the stub content, holding a link and its label text; both presence checks
 * defer to the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppStubContentButton extends BaseEntity {

    private String link;
    private String text;

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
