/*
 * Shared base for stored method elements. It keeps a parent row id in the parent_id column plus
 * type, title, hint, a priority and a show flag, and exposes them through
 * IElementMethodBasePersistenceEntity. It carries no Entity annotation, so a subclass declares the
 * table. ElementMethodBaseBuilder collects the display fields and copies them into any subclass
 * instance through fillData.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.finance.base;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ElementMethodBasePersistenceEntity extends BaseDbEntity implements IElementMethodBasePersistenceEntity {

    /**
     * The column name is kept as a public constant so code outside this class can refer to the
     * same name the annotation uses.
     */
    public static final String PARENT_ID = "parent_id";

    @ColumnInfo(name = PARENT_ID)
    public long parentId;

    public String type;
    public String title;
    public String hint;
    /**
     * priorityMethod and showMethod default to 0 and false when they are not set through the
     * builder.
     */
    public int priorityMethod;
    public boolean showMethod;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ElementMethodBasePersistenceEntity that = (ElementMethodBasePersistenceEntity) o;
        // parentId is compared here even though the builder never sets it; the inherited msisdn
        // and entityId are ignored.
        return parentId == that.parentId &&
                priorityMethod == that.priorityMethod &&
                showMethod == that.showMethod &&
                Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(hint, that.hint);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, type, title, hint, priorityMethod, showMethod);
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String hint() {
        return hint;
    }

    @Override
    public int priorityMethod() {
        return priorityMethod;
    }

    @Override
    public boolean showMethod() {
        return showMethod;
    }

    public static class ElementMethodBaseBuilder {

        public String type;
        public String title;
        public String hint;
        public int priorityMethod;
        public boolean showMethod;

        @NonNull
        public static ElementMethodBaseBuilder anElementMethodBasePersistenceEntity() {
            return new ElementMethodBaseBuilder();
        }

        @NonNull
        public <T extends ElementMethodBasePersistenceEntity> T fillData(@NonNull T persistenceEntity) {
            persistenceEntity.type = this.type;
            persistenceEntity.title = this.title;
            persistenceEntity.hint = this.hint;
            persistenceEntity.priorityMethod = this.priorityMethod;
            persistenceEntity.showMethod = this.showMethod;

            return persistenceEntity;
        }

        @NonNull
        public ElementMethodBaseBuilder type(String type) {
            this.type = type;
            return this;
        }

        @NonNull
        public ElementMethodBaseBuilder title(String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public ElementMethodBaseBuilder hint(String hint) {
            this.hint = hint;
            return this;
        }

        @NonNull
        public ElementMethodBaseBuilder priorityMethod(int priorityMethod) {
            this.priorityMethod = priorityMethod;
            return this;
        }

        @NonNull
        public ElementMethodBaseBuilder showMethod(boolean showMethod) {
            this.showMethod = showMethod;
            return this;
        }
    }
}
