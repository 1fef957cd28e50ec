/*
 * Memberless marker that lets data rows and header rows share one list.
 */
package ru.quararo.spending.logic.entities;

public interface EntitySpendingTransactionItem {
}
