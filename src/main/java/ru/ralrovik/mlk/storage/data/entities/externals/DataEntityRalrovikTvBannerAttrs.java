/*
 * Holds a banner's large image address and its target url as raw strings. The field image_large
 * keeps its snake_case name while the accessors use ImageLarge, and both has-checks use the base
 * string test.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRalrovikTvBannerAttrs extends BaseEntity {

    private String image_large;
    private String url;

    public String getImageLarge() {
        return image_large;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasImageLarge() {
        return hasStringValue(image_large);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setImageLarge(String image_large) {
        this.image_large = image_large;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
