/*
 * Holds one numbered personal-info row: title and description resource ids, an optional URL, an
 * external flag and an optional button-text resource id. The constructor fills every field, and
 * the setters let any of them change later. The external flag is stored, not derived, so it only
 * changes through the constructor or setIsExternal.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityPersonalInfoItem extends Entity {

    private int number;
    private int title;
    private int description;
    private String url;
    /**
     * Null means the row has no button, which is what hasButtonText tests.
     */
    private Integer buttonText;
    private boolean isExternal;

    public EntityPersonalInfoItem(int number, int title, int description, String url, boolean isExternal, Integer buttonText) {
        this.number = number;
        this.title = title;
        this.description = description;
        this.url = url;
        this.buttonText = buttonText;
        this.isExternal = isExternal;
    }

    public Integer getButtonText() {
        return buttonText;
    }

    public int getDescription() {
        return description;
    }

    public int getNumber() {
        return number;
    }

    public int getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasButtonText() {
        return buttonText != null;
    }

    /**
     * Uses the inherited hasStringValue check rather than a plain null test.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setButtonText(Integer buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(int description) {
        this.description = description;
    }

    public void setIsExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    /**
     * The external flag is not recomputed here. Call setIsExternal if the new URL should change
     * it.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
