/*
 * Loads one page of spending transactions, filtered by transaction type and, optionally, by the
 * personal account, and turns each record into a display entity. load() passes the refresh flag,
 * the mapped type, the account and the inherited offset and limit to DataSpending.transactions. It
 * then either publishes the converted list through data() or reports the failure through error().
 * Each entity gets a name, either a contact name or a description, plus a signed and coloured
 * amount, a formatted volume and a date.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingTransaction;
import ru.ralrovik.mlk.logic.formatters.FormatterSpending;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransaction;

public class LoaderSpendingTransactions extends LoaderSpendingTransactionsBase {

    /**
     * Holds a display label, not a request value; getSpendingType maps it to the code sent to the
     * data layer.
     */
    private String transactionType;

    /**
     * Stays null unless setAccountPersonal is called, so by default no account is passed.
     */
    private String account;

    /**
     * Returns the base type so chained calls can continue with the base setters.
     */
    public LoaderSpendingTransactionsBase setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public LoaderSpendingTransactionsBase setAccountPersonal() {
        account = "PERSONAL";
        return this;
    }

    @Override
    protected void load() {
        DataResult<List<DataEntitySpendingTransaction>> result = DataSpending.transactions(isRefresh(), getSpendingType(), account, offset, limit);

        // Both checks must pass; a successful result without a value goes to the error branch.
        if (result.isSuccess() && result.hasValue()) {
            data(result, convertItems(result.value));
        } else {
            error(result.getErrorMessage(), result.getErrorCode());
        }
    }

    private String getSpendingType() {
        // setTransactionType must be called before loading, because switching on a null string
        // throws NullPointerException; an unrecognised label yields an empty type.
        switch (transactionType) {
            case "Списания":
                return "SPEND";
            case "Пополнения":
                return "INCOME";
        }
        return "";
    }

    private List<EntitySpendingTransaction> convertItems(List<DataEntitySpendingTransaction> items) {
        List<EntitySpendingTransaction> resList = new ArrayList<>();
        for (DataEntitySpendingTransaction t : items) {
            // Records missing either the date or the time are dropped from the list.
            if (t.hasDate() && t.hasTime()) {
                EntitySpendingTransaction i = new EntitySpendingTransaction();
                // With a counterpart number, the contact name becomes the title and the
                // description moves to the note; without one, the description is the title.
                if (t.hasBnumber()) {
                    i.setName(getContactName(t.getBnumber()));
                    i.setNote(t.getDescription());
                } else {
                    i.setName(t.getDescription());
                }

                if (t.hasAmountNum()) {
                    String valText = KitUtilFormatMoney.balanceFormat(String.valueOf(t.getAmountNum()), true)
                            + " " + t.getAmountUnit();

                    // Only "SPEND" gets the minus sign and the spend colour; any other impact,
                    // null included, is shown as "+" with the income colour.
                    if ("SPEND".equals(t.getBalanceImpact())) {
                        i.setColor(colorSpend);
                        i.setAmount("-" + valText);
                    } else {
                        i.setColor(colorIncome);
                        i.setAmount("+" + valText);
                    }
                }

                // Volume is set whether or not an amount is present.
                i.setVolume(new FormatterSpending().formatValueUnit(t.getVolume(), t.getVolumeUnit()));

                i.setDateEntity(new EntityString(R.string.spending_transaction_date, t.getDate(), t.getTime()));

                resList.add(i);
            }
        }
        return resList;
    }

    @Override
    protected String dataType() {
        return "spending_transactions";
    }
}
