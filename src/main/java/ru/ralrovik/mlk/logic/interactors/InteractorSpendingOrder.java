/*
 * Gathers the data for a spending-report order and requests its confirmation code. startForm
 * creates a fresh order. settings loads the user's settings, copies their email into the order and
 * moves on to the report periods; once periods arrive, the email and earlier reports are both
 * requested. price fills the rest of the order from the form and asks for its price. startCode and
 * requestCode use their own disposer and callback but send the order the form built, so the form
 * steps must run first.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.profile.logic.loaders.LoaderUserInfo;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriods;
import ru.ralrovik.mlk.logic.entities.EntitySpendingReportOrdered;
import ru.ralrovik.mlk.logic.entities.EntitySpendingSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingPeriods;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingPreviousReports;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingPrice;
import ru.ralrovik.mlk.logic.loaders.LoaderSpendingSettings;
import ru.ralrovik.mlk.logic.selectors.SelectorSpending;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class InteractorSpendingOrder extends BaseInteractor {

    private static final int DAYS_AVAILABLE_BEFORE_NOW = 179;
    private static final int ORDER_RANGE_DAYS = 180;

    private TasksDisposer formDisposer;
    private TasksDisposer codeDisposer;
    private CallbackForm formCallback;
    private CallbackCode codeCallback;
    private LoaderSpendingSettings loaderSettings;
    private LoaderSpendingPrice loaderPrice;
    private LoaderUserInfo loader;
    private LoaderSpendingPreviousReports loaderReports;
    /**
     * Set by settings; price writes into it, so price needs a successful settings load first.
     */
    private EntitySpendingSettings settings;
    /**
     * Replaced by each startForm; every later step and requestCode work on this instance.
     */
    private DataEntitySpendingOrder order;

    public InteractorSpendingOrder startForm(TasksDisposer disposer, CallbackForm callback) {
        order = new DataEntitySpendingOrder();
        this.formDisposer = disposer;
        this.formCallback = callback;
        return this;
    }

    /**
     * A failure anywhere in the settings-then-periods chain ends in dataFailed with that loader's
     * error.
     */
    public void settings(String subscriberId) {
        if (loaderSettings == null) {
            loaderSettings = new LoaderSpendingSettings();
        }

        loaderSettings.start(formDisposer, settings -> {
            if (settings != null) {

                this.settings = settings;

                // An email from settings here makes email skip the profile lookup.
                order.setEmail(settings.getEmail());

                periods(subscriberId);

            } else {
                formCallback.dataFailed(loaderSettings.getError());
            }
        });
    }

    /**
     * A new list on each call, in display order.
     */
    public List<String> getReportFormats() {
        List<String> formats = new ArrayList<>();
        formats.add("PDF-документ");
        formats.add("Документ MS Office Excel (XLS)");
        formats.add("HTML-страница");
        return formats;
    }

    public void price(EntitySpendingPeriod period, String email, String format) {
        order.setEmail(email);
        // Settings keep the display label, while the order gets the code SelectorSpending maps it
        // to.
        settings.setFormat(format);
        order.setFormat(SelectorSpending.getFormatCode(format));
        String dateFrom = period.getFrom().ddMMyyyy();
        String dateTo = period.getTo().ddMMyyyy();
        order.setDateFrom(dateFrom);
        order.setDateTo(dateTo);

        if (loaderPrice == null) {
            loaderPrice = new LoaderSpendingPrice();
        }

        // On success the per-month price is stored in settings before priceOk, so the form can
        // read it through getSettings.
        loaderPrice.setRange(dateFrom, dateTo).start(formDisposer, price -> {
            if (price != null) {
                settings.setPrice(price.getPerMonthPrice());
                formCallback.priceOk();
            } else {
                formCallback.priceFailed(loaderPrice.getError());
            }
        });
    }

    public EntitySpendingSettings getSettings() {
        return settings;
    }

    public DataEntitySpendingOrder getOrder() {
        return order;
    }

    private void periods(String subscriberId) {
        // Unlike the other loaders, a new periods loader is built on every call.
        LoaderSpendingPeriods loaderPeriods = new LoaderSpendingPeriods().forSpendingOrder().withLastPeriod();

        loaderPeriods.start(formDisposer, periods -> {
            // An answer with no periods counts as a failure too.
            if (periods != null && periods.hasPeriods()) {
                formCallback.data(periods);

                // Both requests start once periods are delivered, and their results arrive
                // independently.
                email(subscriberId);
                reports();
            } else {
                formCallback.dataFailed(loaderPeriods.getError());
            }
        });
    }

    /**
     * Falls back to the profile's personal email for subscriberId; if that load fails or has none,
     * formCallback.email is not called.
     */
    private void email(String subscriberId) {
        if (order.hasEmail()) {
            formCallback.email(order.getEmail());
        } else {
            if (loader == null) {
                loader = new LoaderUserInfo(new ProfileApiImpl(), new DataApiImpl());
            }
            loader.setSubscriber(subscriberId).start(formDisposer, entity -> {
                if (entity != null && entity.hasPersonalEmail()) {
                    formCallback.email(entity.getPersonalEmail());
                }
            });
        }
    }

    private void reports() {
        if (loaderReports == null) {
            loaderReports = new LoaderSpendingPreviousReports();
        }

        // A failed load is not reported; the form simply gets no reports.
        loaderReports.start(formDisposer, reports -> {
            if (reports != null) {
                formCallback.reports(reports);
            }
        });
    }

    public InteractorSpendingOrder startCode(TasksDisposer disposer, CallbackCode callback) {
        this.codeDisposer = disposer;
        this.codeCallback = callback;
        return this;
    }

    public void requestCode() {
        DataSpending.requestCode(order, codeDisposer, value -> {
            // Three outcomes: a value that reports ok gives codeOk, a response with status "202"
            // gives waiting, and anything else passes the error message to codeError.
            if (value.hasValue() && value.value.isOk()) {
                codeCallback.codeOk(value.value);
            } else if (value.response != null && "202".equals(value.response.getStatus())) {
                codeCallback.waiting();
            } else {
                codeCallback.codeError(value.getErrorMessage());
            }
        });
    }

    public int getAvailableDaysBeforeNow() {
        return DAYS_AVAILABLE_BEFORE_NOW;
    }

    public int getOrderRangeDays() {
        return ORDER_RANGE_DAYS;
    }

    public interface CallbackForm extends InteractorBaseCallback {
        void priceOk();

        void priceFailed(String error);

        void email(String email);

        void data(EntitySpendingPeriods periods);

        void reports(List<EntitySpendingReportOrdered> reports);

        void dataFailed(String error);
    }

    public interface CallbackCode extends InteractorBaseCallback {
        void codeError(String error);

        void waiting();

        void codeOk(DataEntityConfirmCodeSend response);
    }
}
