/*
 * Describes banner content by name, widget name, background and title strings, a list of price
 * lines and an optional switcher. Strings use hasStringValue, the list uses hasListValue and the
 * switcher a null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The content of a banner: names, background, title, prices and switcher.
 */
public class DataEntityBannerContent extends BaseEntity {

    private String name;
    private String widgetName;
    private String background;
    private String title;
    /**
     * The getter hands out this list itself, so edits through it change the content;
     * hasComponentPrice goes through the inherited hasListValue.
     */
    private List<DataEntityBannerComponentPrice> componentPrice;
    /**
     * Optional; hasSwitcher is true for any non-null switcher.
     */
    private DataEntityBannerSwitcher switcher;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getWidgetName() {
        return widgetName;
    }

    public boolean hasWidgetName() {
        return hasStringValue(widgetName);
    }

    public String getBackground() {
        return background;
    }

    public boolean hasBackground() {
        return hasStringValue(background);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public List<DataEntityBannerComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    public DataEntityBannerSwitcher getSwitcher() {
        return switcher;
    }

    public boolean hasSwitcher() {
        return switcher != null;
    }
}
