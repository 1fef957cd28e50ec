/*
 * Loads expenses for the current profile's number over a date range, optionally narrowed by call
 * type, charge and remainder type, and adapts the repository's resource stream into an expenses
 * entity. The constructor sets the range from the first day of the current month to now; the
 * setters override range and filters before start. load builds the request and subscribes, and
 * handleResult publishes adapted data or the error message.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpenses;
import ru.ralrovik.mlk.logic.entities.remainders.adapters.EntityRemaindersExpensesAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.remainders.IRemaindersExpensesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRepository;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class LoaderRemaindersExpenses extends BaseLoader<EntityRemaindersExpenses> {

    /**
     * Dates are sent without a time part, so the range is expressed in whole days.
     */
    private final static String DATE_FORMAT = "yyyy-MM-dd";

    private FormatterDate formatterDate;

    private String dateFrom;
    private String dateTo;
    private String callType;
    private String charge;
    private String remainderType;

    /**
     * Handed to the expenses adapter for every result; stays null unless setContentResolver is
     * called.
     */
    private ContentResolver resolver;

    private final RemaindersExpensesRepository repository;

    @Inject
    public LoaderRemaindersExpenses(RemaindersExpensesRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
        // The formatter has to exist before the setDate call below, which uses it.
        formatterDate = new FormatterDate().setFormat(DATE_FORMAT);

        Date to = new Date();
        Date from = KitUtilDate.getFirstDayOfMonth(to);
        setDate(from, to);
    }

    /**
     * Dates are stored already formatted, so later changes to the passed Date objects do not alter
     * the request.
     */
    public LoaderRemaindersExpenses setDate(Date from, Date to) {
        this.dateFrom = formatterDate.convertToFormat(from);
        this.dateTo = formatterDate.convertToFormat(to);
        return this;
    }

    public LoaderRemaindersExpenses setCallType(String value) {
        this.callType = value;
        return this;
    }

    public LoaderRemaindersExpenses setCharge(String value) {
        this.charge = value;
        return this;
    }

    public LoaderRemaindersExpenses setRemainderCategory(String value) {
        this.remainderType = value;
        return this;
    }

    public LoaderRemaindersExpenses setContentResolver(ContentResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    @Override
    protected void load() {
        RemaindersExpensesRequest request = new RemaindersExpensesRequest(ControllerProfile.getMsisdn(), isRefresh())
                .setDateFrom(dateFrom).setDateTo(dateTo).setRemainderType(remainderType);
        // Null call type and charge are left off the request, while remainderType is set even when
        // null.
        if (callType != null) {
            request.setCallType(callType);
        }
        if (charge != null) {
            request.setCharge(charge);
        }

        // With no subscriber the loader reads loadExpenses, otherwise loadExpensesObs, both built
        // from the same request.
        Observable<Resource<IRemaindersExpensesPersistenceEntity>> source = getSubscriber() == null ? repository.loadExpenses(request) : repository.loadExpensesObs(request);
        addDisposable(source.subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRemaindersExpensesPersistenceEntity> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
            // Data emitted while still LOADING is published like final data, so a subscriber may
            // receive a result more than once per load.
            case LOADING:
                if (resource.getData() != null) {
                    EntityRemaindersExpenses expenses = new EntityRemaindersExpensesAdapter(resolver).adapt(resource.getData());
                    // When the adapter returns null, nothing is published for that emission.
                    if (expenses != null) {
                        result(expenses);
                    }
                }
                break;
            case ERROR:
                // Statuses other than SUCCESS, LOADING and ERROR fall through the switch and are
                // ignored.
                result(resource.getMessage(), null);
                break;
        }
    }
}
