/*
 * Stores one child entry of a tariff section as a storage entity extending BaseDbEntity, with text
 * fields, a style name and a list of style entities. The nested Builder fills in the display
 * fields, and the getters read them back with a copied style list. equals and hashCode also cover
 * both parent ids.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffSectionChildrenPersistenceEntity extends BaseDbEntity implements ITariffSectionChildrenPersistenceEntity {

    /**
     * Snake_case spellings of the tariffSectionId and tariffId fields.
     */
    public static final String TARIFF_SECTION_ID = "tariff_section_id";
    public static final String TARIFF_ID = "tariff_id";

    /**
     * Primitive parent ids that the Builder never sets, so a built entity holds 0 in both until
     * they are assigned directly; equals and hashCode still include them.
     */
    public long tariffSectionId;
    public long tariffId;
    public String sectionId;
    public String title;
    public String footnote;
    public String style;
    public List<TariffStylePersistenceEntity> styles = new ArrayList<>();

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getStyle() {
        return style;
    }

    /**
     * Returns a shallow ArrayList copy widened to the interface type; styles must be non-null,
     * because the copy constructor throws NullPointerException on null.
     */
    @Override
    public List<ITariffStylePersistenceEntity> getStyles() {
        return new ArrayList<>(styles);
    }

    /**
     * Objects.equals boxes the primitive ids and compares their values, so it acts like ==. styles
     * is compared with List.equals, element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffSectionChildrenPersistenceEntity)) return false;
        TariffSectionChildrenPersistenceEntity that = (TariffSectionChildrenPersistenceEntity) o;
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
        return Objects.hash(tariffSectionId, tariffId, sectionId, title, footnote, style, styles);
    }

    /**
     * Shows only the display fields and leaves out both parent ids and entityId, so two unequal
     * entities can print the same.
     */
    @Override
    public String toString() {
        return "TariffSectionChildrenPersistenceEntity{" + "sectionId='" + sectionId + '\'' + ", title='" + title + '\'' + ", footnote='" + footnote + '\'' + ", style='" + style + '\'' + ", styles='" + styles + '\'' + '}';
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

        public Builder sectionId(String sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public Builder style(String style) {
            this.style = style;
            return this;
        }

        public Builder styles(List<TariffStylePersistenceEntity> styles) {
            this.styles = styles;
            return this;
        }

        /**
         * Creates a new entity and copies the five display fields. The styles list is passed by
         * reference, so the builder and every entity built from it share one list.
         */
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
}
