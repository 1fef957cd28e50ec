/*
 * Loads one page of the legacy payment list via DataSpending.transactionsLegacy, using the
 * inherited refresh flag, offset and limit, with no type or account filter. It converts each dated
 * payment into an entity named by its description. Every amount is shown with a "+" sign, a " ₽"
 * suffix and the income colour.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.logic.entities.EntitySpendingTransaction;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransactionLegacy;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransactionLegacyList;

public class LoaderSpendingTransactionsLegacy extends LoaderSpendingTransactionsBase {

    @Override
    protected void load() {
        DataResult<DataEntitySpendingTransactionLegacyList> result = DataSpending.transactionsLegacy(isRefresh(), offset, limit);

        if (result.isSuccess() && result.hasValue()) {
            data(result, convertItems(result.value));
        } else {
            error(result.getErrorMessage(), result.getErrorCode());
        }
    }

    private List<EntitySpendingTransaction> convertItems(DataEntitySpendingTransactionLegacyList source) {
        List<EntitySpendingTransaction> itemList = new ArrayList<>();
        // The payments sit inside a wrapper object.
        List<DataEntitySpendingTransactionLegacy> items = source.getPayments();
        for (DataEntitySpendingTransactionLegacy t : items) {
            // Only the date is required here; there is no time check, unlike the non-legacy
            // loader.
            if (t.hasDate()) {
                // Each entity is an anonymous subclass whose instance initializer sets its fields.
                EntitySpendingTransaction i = new EntitySpendingTransaction() {{
                    setName(t.getDescr());

                    if (t.hasAmount()) {
                        String valText = KitUtilFormatMoney.balanceFormat(String.valueOf(t.getAmount()), true) + " ₽";

                        // The qualified this reads the loader's colour field from inside the
                        // anonymous entity subclass.
                        setColor(LoaderSpendingTransactionsLegacy.this.colorIncome);
                        setAmount("+" + valText);
                    }

                    // The date is stored as a plain value rather than as a formatted date entity.
                    setDate(t.getDate());
                }};
                itemList.add(i);
            }
        }
        return itemList;
    }

    @Override
    protected String dataType() {
        return "spending_transactions_legacy";
    }
}
