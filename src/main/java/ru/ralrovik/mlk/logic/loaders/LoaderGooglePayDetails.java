/*
 * Loads Google Pay details by making two independent DataGooglePay requests, one for limits with
 * account types and one for a public key, and merging both answers into one
 * EntityGooglePayDetails. Each callback goes through the synchronized checkPublish, which fills
 * the shared details object. After every callback, checkPublish publishes that object through
 * data() whenever details reports it has data, so one load can emit up to two updates.
 * dataErrorHandled is reset at the start of each load, so at most one error is reported per load.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityGooglePayDetails;
import ru.ralrovik.mlk.logic.entities.EntityGooglePayLimits;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.formatters.FormatterTopUp;
import ru.ralrovik.mlk.storage.data.adapters.DataGooglePay;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayInfo;

public class LoaderGooglePayDetails extends BaseLoaderWithCache<EntityGooglePayDetails> {

    /**
     * Created once per loader and not cleared in load, so later loads write into the same object
     * and keep earlier fields until they are overwritten.
     */
    private EntityGooglePayDetails details = new EntityGooglePayDetails();
    private FormatterTopUp formatterTopUp;
    private boolean dataErrorHandled = false;

    public LoaderGooglePayDetails() {
        super(new ProfileApiImpl());
    }

    @Override
    protected void load() {

        dataErrorHandled = false;

        DataGooglePay.limits(disposer, result -> {
            if (result.hasValue()) {
                DataEntityGooglePayInfo data = result.value;

                FormatterMoney formatterMoney = new FormatterMoney();

                EntityGooglePayLimits limits = new EntityGooglePayLimits();
                // A missing field falls back to 100, 30000 or 30000, passed as a string through
                // the same FormatterMoney as server values.
                limits.setMinAmount(formatterMoney.format(data.hasMinAmountGooglePay() ? data.getMinAmountGooglePay() : String.valueOf(100)));
                limits.setMaxAmount(formatterMoney.format(data.hasMaxAmounGooglePay() ? data.getMaxAmounGooglePay() : String.valueOf(30000)));
                limits.setMonthlyAmount(formatterMoney.format(data.hasMonthlyAmountGooglePay() ? data.getMonthlyAmountGooglePay() : String.valueOf(30000)));

                // The error is null here, so a successful limits reply never reaches the error
                // branch, even with an empty account type list.
                checkPublish(limits, data.getAccountTypes(), null, null);
            } else {
                checkPublish(null, null, null, result.getErrorMessage());
            }
        });

        DataGooglePay.publicKey(disposer, result -> {
            // A failed key request arrives with null limits and a null key, so checkPublish takes
            // its error branch. A successful reply whose key is null lands there too.
            checkPublish(null, null, result.hasValue() ? result.value.getKey() : null, result.getErrorMessage());
        });
    }

    // Merges the results of both requests; the error is reported only once per load
    private synchronized void checkPublish(EntityGooglePayLimits limits, List<String> accountTypes, String key, String error) {
        if (limits != null) {
            details.setLimits(limits);

            if (!UtilCollections.isEmpty(accountTypes)) {
                List<EntityTopupAccount> list = new ArrayList<>();
                for (String accountType : accountTypes) {
                    EntityTopupAccount account = new EntityTopupAccount();
                    formatterTopUp().prepareAccountType(accountType, account);
                    list.add(account);
                }
                details.setAccountTypes(list);
            }
        } else if (key != null) {
            details.setKey(key);
        } else {
            // Both requests can fail in one load. The flag lets only the first reach error(), and
            // it is set even when the message is null.
            if (!dataErrorHandled) {
                error(error);
            }
            dataErrorHandled = true;
        }

        if (details.hasData()) {
            data(details);
        }
    }

    /**
     * Created lazily and reused, only when account types have to be prepared.
     */
    private FormatterTopUp formatterTopUp() {
        if (formatterTopUp == null) {
            formatterTopUp = new FormatterTopUp();
        }
        return formatterTopUp;
    }
}
