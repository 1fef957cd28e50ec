/*
 * Loads expense details for one remainder category from RemaindersExpensesRepository and emits
 * them as an adapted entity. The setters configure the request before load runs. load builds a
 * RemaindersExpensesRequest from them and the profile's MSISDN, observes the repository stream on
 * the Android main thread and routes each emission through handleResult. Dates are stored already
 * formatted as text, and the range defaults to the current month so far.
 */
package ru.quararo.remainders.logic.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.content.ContentResolver;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpenses;
import ru.quararo.remainders.logic.entities.expenses.adapters.EntityRemaindersExpensesAdapter;
import ru.quararo.remainders.storage.repository.db.entities.expenses.IRemaindersExpensesPersistenceEntity;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRepository;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class LoaderRemaindersExpenses extends BaseLoader<EntityRemaindersExpenses> {
    private final static String DATE_FORMAT = "yyyy-MM-dd";

    private final RemaindersExpensesRepository repository;
    private final FeatureProfileDataApi profileApi;

    private FormatterDate formatterDate;
    private ContentResolver resolver;

    private String remainderType;
    private String callType;
    private String dateFrom;
    private String dateTo;
    private String charge;

    @Inject
    public LoaderRemaindersExpenses(RemaindersExpensesRepository repository, FeatureProfileDataApi profileApi) {
        super(profileApi);

        this.repository = repository;
        this.profileApi = profileApi;

        // This must be assigned before the setDate call below, which uses it to format both dates.
        formatterDate = new FormatterDate().setFormat(DATE_FORMAT);

        Date dateNow = new Date();
        // The default range runs from the first day of the current month to now, stored as
        // "yyyy-MM-dd" strings.
        setDate(KitUtilDate.getFirstDayOfMonth(dateNow), dateNow);
    }

    public LoaderRemaindersExpenses setRemainderCategory(String category) {
        remainderType = category;
        return this;
    }

    public LoaderRemaindersExpenses setCallType(String type) {
        callType = type;
        return this;
    }

    public LoaderRemaindersExpenses setDate(Date from, Date to) {
        dateFrom = formatterDate.convertToFormat(from);
        dateTo = formatterDate.convertToFormat(to);
        return this;
    }

    /**
     * The resolver is handed to the expenses adapter on each result; if it is never set, null is
     * passed.
     */
    public LoaderRemaindersExpenses setContentResolver(ContentResolver resolver) {
        this.resolver = resolver;
        return this;
    }

    public LoaderRemaindersExpenses setCharge(String charge) {
        this.charge = charge;
        return this;
    }

    private void handleResult(Resource<IRemaindersExpensesPersistenceEntity> loadResult) {
        // Data is emitted for SUCCESS and also for LOADING when data is present, so intermediate
        // emissions that carry data are delivered as well. ERROR emits its message, and every
        // other case, such as LOADING without data, is ignored.
        if ((loadResult.getStatus() == Resource.Status.SUCCESS || loadResult.getStatus() == Resource.Status.LOADING) && loadResult.getData() != null) {
            EntityRemaindersExpenses entity = new EntityRemaindersExpensesAdapter(resolver).adapt(loadResult.getData());
            // A null adaptation is dropped without any error being reported.
            if (entity != null) {
                result(entity);
            }
        } else if (loadResult.getStatus() == Resource.Status.ERROR) {
            result(loadResult.getMessage(), null);
        }
    }

    @Override
    protected void load() {
        RemaindersExpensesRequest request = new RemaindersExpensesRequest(profileApi.getMsisdn(), isRefresh())
                .setDateFrom(dateFrom)
                .setDateTo(dateTo)
                .setRemainderType(remainderType);

        // Call type and charge are optional filters, set on the request only when given.
        if (callType != null) {
            request.setCallType(callType);
        }

        if (charge != null) {
            request.setCharge(charge);
        }

        Observable<Resource<IRemaindersExpensesPersistenceEntity>> observable;
        // Picks between the repository's two load methods depending on whether a subscriber is set
        // in the base loader.
        if (getSubscriber() != null) {
            observable = repository.loadExpensesObs(request);
        } else {
            observable = repository.loadExpenses(request);
        }

        // Results are observed on the main thread, and the subscription is registered for
        // disposal; stream errors go to the base loader's default handler.
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult,
                throwable -> defaultObservableErrorHandler(throwable)));
    }
}
