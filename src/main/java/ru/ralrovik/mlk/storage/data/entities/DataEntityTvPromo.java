/*
 * Holds one TV promo: a title, a description and an info link, each stored as a raw string with a
 * has-check backed by the base entity's string test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTvPromo extends BaseEntity {

    /**
     * The field is spelled decription, and getDescription, setDescription and hasDescription all
     * read or write it.
     */
    private String decription;
    private String title;
    private String urlInfo;

    public String getDescription() {
        return decription;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public boolean hasDescription() {
        return hasStringValue(decription);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUrlInfo() {
        return hasStringValue(urlInfo);
    }

    public void setDescription(String decription) {
        this.decription = decription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlInfo(String url_info) {
        this.urlInfo = url_info;
    }
}
