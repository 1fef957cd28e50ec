/*
 * Overrides the common step of the balance main loader for the payment form. It builds a personal
 * balance block titled with the next payment time and stores it on the summary.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.entities.EntityDateTime;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;

public class LoaderBalancePaymentForm extends LoaderBalanceMain {

    @Override
    protected void prepareCommon(DataEntityBalance entityBalance, EntityBalanceSummary entity, EntityDateTime nextPayment) {

        EntityBalance personal = new EntityBalance();
        // nextPayment is dereferenced unconditionally, so it must not be null here.
        personal.setTitle(new EntityString(R.string.balance_date_payment_fields, nextPayment.getFormattedTime()));

        // The formatted balance, using the inherited formatter, is set only when the source
        // reports one; otherwise this code leaves it unset.
        if (entityBalance.hasBalance()) {
            personal.setBalance(formatter.format(entityBalance.getBalance()));
        }

        entity.setPersonal(personal);
    }
}
