/*
 * Shared base for spending-transaction loaders. It holds the paging offset and limit and the spend
 * and income colours, all set through chained setters. It also caches contact names looked up by
 * number through a ContentResolver. The constructor hands profile and data API implementations to
 * BaseLoaderData, and refresh() rewinds paging to the start.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingTransaction;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public abstract class LoaderSpendingTransactionsBase extends BaseLoaderData<List<EntitySpendingTransaction>> {

    protected int offset;
    protected int limit;
    protected int colorSpend;
    protected int colorIncome;

    /**
     * Created lazily on first lookup and kept for the loader's lifetime, so a repeated number
     * queries the contacts only once.
     */
    private Map<String, String> mapContactNames;
    /**
     * Must be set before any record with a counterpart number is converted, since getContactName
     * passes it straight to the contacts lookup.
     */
    private ContentResolver contentResolver;

    public LoaderSpendingTransactionsBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderSpendingTransactionsBase setColors(int spend, int income) {
        colorSpend = spend;
        colorIncome = income;
        return this;
    }

    public LoaderSpendingTransactionsBase setContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        return this;
    }

    public LoaderSpendingTransactionsBase setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public LoaderSpendingTransactionsBase setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    protected String getContactName(String bnumber) {
        if (mapContactNames == null) {
            mapContactNames = new HashMap<>();
        }
        String name = mapContactNames.get(bnumber);
        // A lookup that returns null stores null, which reads back as a miss, so such numbers are
        // queried again each time.
        if (name == null) {
            name = KitUtilIntentContacts.getContactName(contentResolver, bnumber);
            mapContactNames.put(bnumber, name);
        }
        return name;
    }

    @Override
    public void refresh() {
        // Resetting before delegating makes the refreshed load start from the first page rather
        // than the last requested offset.
        offset = 0;
        super.refresh();
    }
}
