/*
 * Describes one payment method in a top-up category. It holds the button settings, hint, icon URL,
 * priority, show flag, title and type. Instances come from the nested Builder, and the category
 * entity keeps them in its paymentMethods list. The fields are private with getters only, so their
 * values are fixed once build() has run.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

public class TopUpInfoCategoriesPaymentMethodsPersistenceEntity implements ITopUpInfoCategoriesPaymentMethodsPersistenceEntity {

    /**
     * Typed as the concrete class to match the interface's return type. A
     * ButtonParamsPersistenceEntity in turn returns its concrete offer class.
     */
    private ButtonParamsPersistenceEntity buttonParams;
    private String hint;
    private String iconUrl;
    /**
     * Left at 0 when setPriority is not called. Nothing here orders or compares methods by this
     * value.
     */
    private int priority;
    /**
     * Defaults to false when setShow is not called, so a builder must call setShow(true)
     * explicitly to get true.
     */
    private boolean show;
    private String title;
    private String type;

    @Override
    public ButtonParamsPersistenceEntity buttonParams() {
        return buttonParams;
    }

    @Override
    public String hint() {
        return hint;
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public boolean show() {
        return show;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * Every setter returns this for chaining and can be called more than once, with the last value
     * winning. Fields never set keep null, 0 or false.
     */
    public static final class Builder {
        private ButtonParamsPersistenceEntity buttonParams;
        private String hint;
        private String iconUrl;
        private int priority;
        private boolean show;
        private String title;
        private String type;

        private Builder() {
        }

        public static Builder anTopUpInfoCategoriesPaymentMethodsPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each of the seven fields is copied into a fresh entity. The order of assignments does
         * not matter because they are independent, but a field added to the entity must also be
         * copied here, or it stays at its default.
         */
        public TopUpInfoCategoriesPaymentMethodsPersistenceEntity build() {
            TopUpInfoCategoriesPaymentMethodsPersistenceEntity topUpInfoCategoriesPaymentMethodsPersistenceEntity = new TopUpInfoCategoriesPaymentMethodsPersistenceEntity();
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.type = this.type;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.title = this.title;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.iconUrl = this.iconUrl;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.hint = this.hint;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.priority = this.priority;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.show = this.show;
            topUpInfoCategoriesPaymentMethodsPersistenceEntity.buttonParams = this.buttonParams;
            return topUpInfoCategoriesPaymentMethodsPersistenceEntity;
        }

        public Builder setButtonParams(ButtonParamsPersistenceEntity buttonParams) {
            this.buttonParams = buttonParams;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setShow(boolean show) {
            this.show = show;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
