/*
 * Holds one child entry of a tariff section: a section id, title, footnote, a style string and a
 * list of style entities, plus the tariffSectionId and tariffId links. Readers use the
 * ITariffSectionChildrenPersistenceEntity getters, which hand out copies of the style list typed
 * as the interface. The nested Builder fills only the display fields, so both link ids stay at
 * zero unless the public fields are assigned after build(). equals and hashCode cover every
 * declared field, including the link ids and the style list, while toString leaves the ids out.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffSectionChildrenPersistenceEntity extends BaseDbEntity
    implements ITariffSectionChildrenPersistenceEntity {

    /**
     * Snake-case names that match the tariffSectionId and tariffId fields below; no method in this
     * class reads them.
     */
    public static final String TARIFF_SECTION_ID = "tariff_section_id";
    public static final String TARIFF_ID = "tariff_id";

    public long tariffSectionId;

    public long tariffId;

    public String sectionId;

    public String title;

    public String footnote;

    public String style;

    /**
     * Starts empty, so getStyles can copy it on an entity made with new; the Builder replaces it
     * with the list it is given, without copying that list.
     */
    public List<TariffStylePersistenceEntity> styles = new ArrayList<>();

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public String getStyle() {
        return style;
    }

    @Override
    public List<ITariffStylePersistenceEntity> getStyles() {
        // The copy is what lets a list of the concrete class be returned as a list of the
        // interface, since Java generics are invariant. Callers get a fresh list on every call, so
        // adding or removing entries leaves this entity unchanged, though the style objects
        // themselves are shared. A null styles field makes the copy constructor throw
        // NullPointerException.
        return new ArrayList<>(styles);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TariffSectionChildrenPersistenceEntity)) {
            return false;
        }

        TariffSectionChildrenPersistenceEntity that = (TariffSectionChildrenPersistenceEntity) o;

        // Objects.equals boxes the two long ids but still compares them by value. styles is
        // compared with List.equals, so element order matters. The instanceof test lets a subclass
        // instance compare equal.
        return Objects.equals(tariffSectionId, that.tariffSectionId)
                && Objects.equals(tariffId, that.tariffId)
                && Objects.equals(sectionId, that.sectionId)
                && Objects.equals(title, that.title)
                && Objects.equals(footnote, that.footnote)
                && Objects.equals(style, that.style)
                && Objects.equals(styles, that.styles);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal entities get equal hashes; editing the
        // styles list after the entity is in a hash set changes its hash.
        return Objects.hash(tariffSectionId, tariffId, sectionId, title, footnote, style, styles);
    }

    public static final class Builder {
        public String sectionId;
        public String title;
        public String footnote;
        public String style;
        public List<TariffStylePersistenceEntity> styles = new ArrayList<>();

        private Builder() {
        }

        public static Builder aTariffSectionChildrenPersistenceEntity() {
            return new Builder();
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder sectionId(String sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public Builder style(String style) {
            this.style = style;
            return this;
        }

        public Builder styles(List<TariffStylePersistenceEntity> styles) {
            // Keeps the caller's list by reference, so later edits to it show through every entity
            // built from this Builder.
            this.styles = styles;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public TariffSectionChildrenPersistenceEntity build() {
            TariffSectionChildrenPersistenceEntity tariffSectionChildrenPersistenceEntity = new TariffSectionChildrenPersistenceEntity();
            tariffSectionChildrenPersistenceEntity.sectionId = this.sectionId;
            tariffSectionChildrenPersistenceEntity.title = this.title;
            tariffSectionChildrenPersistenceEntity.footnote = this.footnote;
            tariffSectionChildrenPersistenceEntity.style = this.style;
            tariffSectionChildrenPersistenceEntity.styles = this.styles;
            return tariffSectionChildrenPersistenceEntity;
        }
    }

    @Override
    public String toString() {
        return "TariffSectionChildrenPersistenceEntity{" +
            "sectionId='" + sectionId + '\'' +
            ", title='" + title + '\'' +
            ", footnote='" + footnote + '\'' +
            ", style='" + style + '\'' +
            ", styles='" + styles + '\'' +
            '}';
    }
}
