/*
 * One child entry of a section, with a title, a footnote, a section id, a single style string and
 * a list of styles. Every string field has a setter, while styles has none and can only be read
 * here.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffSectionChildren extends BaseEntity {

    private String footnote;
    private String sectionId;
    /**
     * style and styles are independent: setting style leaves the styles list untouched, and
     * hasStyle and hasStyles are checked separately.
     */
    private String style;
    private List<DataEntityTariffStyle> styles;
    private String title;

    public String getFootnote() {
        return footnote;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStyle() {
        return style;
    }

    public List<DataEntityTariffStyle> getStyles() {
        return styles;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public boolean hasSectionId() {
        return hasStringValue(sectionId);
    }

    public boolean hasStyle() {
        return hasStringValue(style);
    }

    public boolean hasStyles() {
        return hasListValue(styles);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
