package ru.quararo.privileges.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One benefit: title, HTML description, an icon path relative to the API base, an optional button
 * and lists of detail lines and links. Compared by identity, so each benefit keeps its own
 * formatted description.
 */
public class DataEntityPrivilegeBenefit extends BaseEntity {
    private String title;
    private String description;
    private String iconUrl;
    private DataEntityPrivilegeButton button;
    private List<DataEntityPrivilegeDetails> details;
    private List<DataEntityPrivilegeUrl> urls;

    public DataEntityPrivilegeButton getButton() {
        return button;
    }

    public String getDescription() {
        return description;
    }

    public List<DataEntityPrivilegeDetails> getDetails() {
        return details;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<DataEntityPrivilegeUrl> getUrls() {
        return urls;
    }

    public boolean hasButton() {
        return button != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDetails() {
        return hasListValue(details);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasUrls() {
        return hasListValue(urls);
    }
}
