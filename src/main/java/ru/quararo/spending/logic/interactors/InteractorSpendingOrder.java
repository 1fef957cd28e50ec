/*
 * Drives a spending detalization order form: it loads the user's spending settings, then the
 * selectable periods, and finally submits an order for a period, email and format. startForm must
 * be called first, because every method reports through the stored callback and uses the stored
 * disposer. Settings and periods are cached in fields, and periods() hands the cached settings to
 * the periods loader, so settings() is expected to succeed before periods(). Dependencies are held
 * as Lazy, so each is obtained only when first used.
 */
package ru.quararo.spending.logic.interactors;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.spending.logic.entities.EntitySpendingPeriods;
import ru.quararo.spending.logic.entities.EntitySpendingSettings;
import ru.quararo.spending.logic.loaders.LoaderSpendingPeriods;
import ru.quararo.spending.logic.loaders.LoaderSpendingSettings;
import ru.quararo.spending.logic.selectors.SelectorSpendingFormats;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingOrder;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;

public class InteractorSpendingOrder extends BaseInteractor {

    public interface Callback extends InteractorBaseCallback {
        void settings(EntitySpendingSettings settings);
        void settingsFailed();
        void periods(EntitySpendingPeriods entitySpendingPeriods);
        void periodsFailed();
        void detalizationOk();
        void detalizationFailed();
        void errorWaiting();
    }

    /**
     * Set by a successful settings() load and passed to the periods loader.
     */
    private EntitySpendingSettings settings;
    /**
     * Cached after the first non-empty periods load; a failed load leaves it null, so the next
     * call retries.
     */
    private EntitySpendingPeriods entitySpendingPeriods;

    private final Lazy<DataSpending> dataSpending;
    private final Lazy<LoaderSpendingSettings> loaderSettings;
    private final Lazy<LoaderSpendingPeriods> loaderPeriods;

    private Callback callback;
    private TasksDisposer disposer;

    @Inject
    public InteractorSpendingOrder(Lazy<DataSpending> dataSpending, Lazy<LoaderSpendingSettings> loaderSettings, Lazy<LoaderSpendingPeriods> loaderPeriods) {
        this.dataSpending = dataSpending;
        this.loaderSettings = loaderSettings;
        this.loaderPeriods = loaderPeriods;
    }

    public InteractorSpendingOrder startForm(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public void settings() {
        loaderSettings.get().start(disposer, settings -> {
            if (settings != null) {
                this.settings = settings;
                callback.settings(settings);
            } else {
                callback.settingsFailed();
            }
        });
    }

    public void periods() {
        // Once cached, the callback is answered synchronously without touching the loader.
        if (entitySpendingPeriods == null) {
            loaderPeriods.get().forSpendingOrder(settings).withLastPeriod().start(disposer, periods -> {
                // A result with no periods counts as a failure, the same as null.
                if (periods != null && periods.hasPeriods()) {
                    this.entitySpendingPeriods = periods;
                    callback.periods(periods);
                } else {
                    callback.periodsFailed();
                }
            });
        } else callback.periods(entitySpendingPeriods);
    }

    /**
     * Display labels in a fixed order; detalization() receives one of them back and maps it to a
     * format code through SelectorSpendingFormats.
     */
    public List<String> getReportFormats() {
        List<String> formats = new ArrayList<>();
        formats.add("PDF");
        formats.add("Документ Excel");
        formats.add("Веб-страница");
        return formats;
    }

    public void detalization(String dateFrom, String dateTo, String mail, String format) {
        async(disposer, callback, publish -> {
            DataEntitySpendingOrder entity = new DataEntitySpendingOrder();
            entity.setEmail(mail);
            entity.setFormat(SelectorSpendingFormats.getFormatCode(format));
            entity.setDateFrom(dateFrom);
            entity.setDateTo(dateTo);

            // The data call runs inside the background task; only the callback dispatch is posted
            // through publish.
            DataResult result = dataSpending.get().detalization(entity);
            publish.post(() -> {
                if (result != null) {
                    // Status 202 is checked before isSuccess, so it reports errorWaiting even when
                    // the result would otherwise count as a success.
                    if (result.response != null && "202".equals(result.response.getStatus())) callback.errorWaiting();
                    else if (result.isSuccess()) {
                        callback.detalizationOk();
                    } else {
                        callback.detalizationFailed();
                    }
                } else {
                    callback.detalizationFailed();
                }
            });
        });
    }
}
