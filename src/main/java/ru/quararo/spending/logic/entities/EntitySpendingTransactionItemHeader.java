/*
 * Section header row in the transaction list, holding one EntityString label. It shares the
 * EntitySpendingTransactionItem type with data rows so both fit in one list. hasText is a plain
 * null check, not a check for empty text.
 */
package ru.quararo.spending.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntitySpendingTransactionItemHeader implements Entity, EntitySpendingTransactionItem {

    private EntityString text;

    public EntityString getText() {
        return text;
    }

    public boolean hasText() {
        return text != null;
    }

    public final static class Builder {
        private EntityString text;

        private Builder() {
        }

        public static Builder anEntitySpendingTransactionItemIHeader() {
            return new Builder();
        }

        public Builder text(EntityString val) {
            text = val;
            return this;
        }

        /**
         * If text was never set, the header's text stays null.
         */
        public EntitySpendingTransactionItemHeader build() {
            EntitySpendingTransactionItemHeader entitySpendingTransactionItemHeader = new EntitySpendingTransactionItemHeader();
            entitySpendingTransactionItemHeader.text = text;
            return entitySpendingTransactionItemHeader;
        }
    }

}
