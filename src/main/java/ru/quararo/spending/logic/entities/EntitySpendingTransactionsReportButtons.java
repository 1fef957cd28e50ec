/*
 * Describes the report buttons: the label of the main button and two flags for whether each of two
 * modal buttons is shown. Values come from the nested Builder, whose build copies all three fields
 * into a new object. The flags stay false when their builder methods are not called, while an
 * unset label stays null.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingTransactionsReportButtons implements Entity {

    private boolean showModalButtonBillOrder;
    private String mainButtonName;
    private boolean showModalButtonDetailizationOrder;

    public boolean isShowModalButtonBillOrder() {
        return showModalButtonBillOrder;
    }

    public String getMainButtonName() {
        return mainButtonName;
    }

    public boolean isShowModalButtonDetailizationOrder() {
        return showModalButtonDetailizationOrder;
    }

    /**
     * Delegates to the Entity helper hasStringValue rather than a plain null check; the two
     * boolean flags have no has method.
     */
    public boolean hasMainButtonName() {
        return hasStringValue(mainButtonName);
    }

    public final static class Builder {
        private boolean showModalButtonBillOrder;
        private String mainButtonName;
        private boolean showModalButtonDetailizationOrder;

        private Builder() {
        }

        public static Builder anEntitySpendingTransactionsReportButtons() {
            return new Builder();
        }

        public Builder showModalButtonBillOrder(boolean val) {
            showModalButtonBillOrder = val;
            return this;
        }

        public Builder mainButtonName(String val) {
            mainButtonName = val;
            return this;
        }

        public Builder showModalButtonDetailizationOrder(boolean val) {
            showModalButtonDetailizationOrder = val;
            return this;
        }

        /**
         * One builder can build several objects; each build reads the builder's state at that
         * moment.
         */
        public EntitySpendingTransactionsReportButtons build() {
            EntitySpendingTransactionsReportButtons entitySpendingTransactionsReportButtons = new EntitySpendingTransactionsReportButtons();
            entitySpendingTransactionsReportButtons.showModalButtonBillOrder = showModalButtonBillOrder;
            entitySpendingTransactionsReportButtons.mainButtonName = mainButtonName;
            entitySpendingTransactionsReportButtons.showModalButtonDetailizationOrder = showModalButtonDetailizationOrder;
            return entitySpendingTransactionsReportButtons;
        }
    }

}
