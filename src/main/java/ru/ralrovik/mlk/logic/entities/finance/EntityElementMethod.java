/*
 * Describes one selectable method entry with a type code, title, hint, an int priority and a
 * visibility flag. Values are staged on the Builder and copied by build into a new instance. The
 * entity itself has only getters, so a built instance's fields cannot be changed through its own
 * methods.
 */
package ru.ralrovik.mlk.logic.entities.finance;

import ru.quararo.components.logic.entities.Entity;

public class EntityElementMethod implements Entity {

    private String
            type,
            title,
            hint;
    /**
     * Left at 0 when the builder's priorityMethod is never called.
     */
    private int priorityMethod;
    /**
     * Defaults to false, so an entry built without calling showMethod(true) returns false from
     * isShowMethod().
     */
    private boolean showMethod;

    public String getHint() {
        return hint;
    }

    public int getPriorityMethod() {
        return priorityMethod;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowMethod() {
        return showMethod;
    }

    public static class Builder {

        private String type;
        private String title;
        private String hint;
        private int priorityMethod;
        private boolean showMethod;

        private Builder() {}

        public static Builder anEntityElementMethod() {
            return new Builder();
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder priorityMethod(int priorityMethod) {
            this.priorityMethod = priorityMethod;
            return this;
        }

        public Builder showMethod(boolean showMethod) {
            this.showMethod = showMethod;
            return this;
        }

        /**
         * Copies all five staged values; calling build again returns a separate instance with the
         * same values.
         */
        public EntityElementMethod build() {
            EntityElementMethod entity = new EntityElementMethod();

            entity.type = this.type;
            entity.title = this.title;
            entity.hint = this.hint;
            entity.priorityMethod = this.priorityMethod;
            entity.showMethod = this.showMethod;

            return entity;
        }
    }
}
