/*
 * Display data for an important service: title, subtitle, an image given as a resource id or a
 * URL, and an optional color. Each has-method reports whether its field is set, so a view can
 * choose between the resource image and the URL image and skip missing text.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityServiceImportant extends Entity {

    private String title;
    private String subtitle;
    private int imageResId;
    private String imageUrl;
    /**
     * Boxed so that null can mean no color, which hasColor checks.
     */
    private Integer color;

    public Integer getColor() {
        return color;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasImageResId() {
        // Zero is the unset value, since Android never assigns 0 as a valid resource id.
        return imageResId != 0;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
