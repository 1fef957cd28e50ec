/*
 * Groups a list of EntityFamilyOption entries under an int title and an int icon. Unlike the other
 * family entities it exposes public setters, and its Builder fills the new instance through those
 * setters, so a group can still be changed after build(). There are no has-checks here, so callers
 * must handle a null options list and zero title or icon values themselves.
 */
package ru.ralrovik.mlk.logic.entities.family;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityFamilyOptionsGroup implements Entity {

    /**
     * An int that defaults to 0 when the builder never sets it, and nothing in the class
     * distinguishes 0 from unset.
     */
    private int title;
    private int icon;
    /**
     * There is no hasOptions method, so getOptions returns null for a group built without options.
     */
    private List<EntityFamilyOption> options;

    public int getTitle() {
        return title;
    }

    public boolean hasStringValue(CharSequence value) {
        return ru.quararo.components.logic.entities.Entity.super.hasStringValue(value);
    }

    public boolean hasArrayValue(Object[] value) {
        return ru.quararo.components.logic.entities.Entity.super.hasArrayValue(value);
    }

    public int getIcon() {
        return icon;
    }

    public int getNotNullValue(Integer value) {
        return ru.quararo.components.logic.entities.Entity.super.getNotNullValue(value);
    }

    public boolean hasListValue(List value) {
        return ru.quararo.components.logic.entities.Entity.super.hasListValue(value);
    }

    public List<EntityFamilyOption> getOptions() {
        return options;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Stores the given reference directly, so later changes to the caller's list show up in the
     * group.
     */
    public void setOptions(List<EntityFamilyOption> options) {
        this.options = options;
    }

    public static final class Builder {
        private int title;
        private int icon;
        private List<EntityFamilyOption> options;

        private Builder() {
        }

        public static Builder anEntityFamilyOptionsGroup() {
            return new Builder();
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder options(List<EntityFamilyOption> options) {
            this.options = options;
            return this;
        }

        /**
         * Routes each value through the public setters instead of assigning fields. The order of
         * the three calls has no effect, since each setter touches a single field.
         */
        public EntityFamilyOptionsGroup build() {
            EntityFamilyOptionsGroup entityFamilyOptionsGroup = new EntityFamilyOptionsGroup();
            entityFamilyOptionsGroup.setIcon(icon);
            entityFamilyOptionsGroup.setTitle(title);
            entityFamilyOptionsGroup.setOptions(options);
            return entityFamilyOptionsGroup;
        }
    }
}
