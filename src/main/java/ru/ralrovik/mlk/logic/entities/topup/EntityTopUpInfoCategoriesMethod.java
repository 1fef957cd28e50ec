/*
 * Describes one top-up method entry: its button parameters, display texts, icon address, priority,
 * visibility flag and type. The constructor is private, so instances come only from the nested
 * Builder. Its build copies every builder field into a new object, and the setters can change the
 * fields after that.
 */
package ru.ralrovik.mlk.logic.entities.topup;

public class EntityTopUpInfoCategoriesMethod {
    /**
     * Filled either by Builder.buttonParams or by setButtonType, and null when neither was called.
     */
    private EntityMethodButtonParams buttonParams;
    private String hint;
    private String iconUrl;
    /**
     * A plain int, and nothing in this class sorts or compares by it; it is 0 when the builder
     * never sets it.
     */
    private int priority;
    /**
     * Read through isShow rather than a get accessor, and false unless set.
     */
    private boolean show;
    private String title;
    private String type;

    private EntityTopUpInfoCategoriesMethod() {

    }

    public EntityMethodButtonParams getButtonParams() {
        return buttonParams;
    }

    public String getHint() {
        return hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }


    public boolean isShow() {
        return show;
    }

    /**
     * Writes the buttonParams field, the same one that getButtonParams returns and
     * Builder.buttonParams fills.
     */
    public void setButtonType(EntityMethodButtonParams buttonType) {
        this.buttonParams = buttonType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }


    public static class Builder {
        private EntityMethodButtonParams buttonParams;
        private String hint;
        private String iconUrl;
        private int priority;
        private boolean show;
        private String title;
        private String type;

        /**
         * The private constructor leaves anEntityTopUpInfoCategoriesMethod as the only way to get
         * a builder.
         */
        private Builder() {
        }

        public static Builder anEntityTopUpInfoCategoriesMethod() {
            return new Builder();
        }

        public Builder buttonParams(EntityMethodButtonParams buttonParams) {
            this.buttonParams = buttonParams;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder show(boolean show) {
            this.show = show;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Copies all seven builder fields into a new instance. The buttonParams reference is
         * passed on rather than duplicated, so the built entry and any other holder of that object
         * see the same one. Calling build twice gives two distinct entries with equal field
         * values.
         */
        public EntityTopUpInfoCategoriesMethod build() {
            EntityTopUpInfoCategoriesMethod entityTopUpInfoCategoriesMethod = new EntityTopUpInfoCategoriesMethod();
            entityTopUpInfoCategoriesMethod.type = this.type;
            entityTopUpInfoCategoriesMethod.title = this.title;
            entityTopUpInfoCategoriesMethod.iconUrl = this.iconUrl;
            entityTopUpInfoCategoriesMethod.hint = this.hint;
            entityTopUpInfoCategoriesMethod.priority = this.priority;
            entityTopUpInfoCategoriesMethod.show = this.show;
            entityTopUpInfoCategoriesMethod.buttonParams = this.buttonParams;
            return entityTopUpInfoCategoriesMethod;
        }
    }
}
