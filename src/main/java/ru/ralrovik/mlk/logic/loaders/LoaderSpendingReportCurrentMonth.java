/*
 * Loads the current month's spending report through an injected repository rather than the data
 * API used by the other loaders. load builds a request from getMsisdn, the refresh flag and a
 * range from the month's first day to today. It calls loadSpendingReportObs when a subscriber is
 * set and loadSpendingReport otherwise. Each emitted resource goes to handleResult, which skips
 * loading emissions without data and not-modified emissions, and adapts the rest into the report
 * entity.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.ralrovik.mlk.logic.entities.spedning.SpendingReportCurrentMonthAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.spending.ISpendingReportPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRepository;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRequest;

public class LoaderSpendingReportCurrentMonth extends BaseLoader<EntitySpendingReport> {
    private final SpendingReportCurrentMonthRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    private final SpendingReportCurrentMonthAdapter adapter;
    private final FormatterDate formatterDate;

    @Inject
    public LoaderSpendingReportCurrentMonth(
            SpendingReportCurrentMonthRepository repository,
            FeatureProfileDataApi profileDataApi
    ) {
        super(new ProfileApiImpl());
        this.repository = repository;
        this.profileDataApi = profileDataApi;
        // Adapter and formatter are created per loader instance rather than injected.
        adapter = new SpendingReportCurrentMonthAdapter();
        formatterDate = new FormatterDate();
    }

    @Override
    protected void load() {
        // Range from the first day of the current month up to today
        Date now = new Date();
        // Both ends are day.month.year strings; on the first day of a month the from and to dates
        // are equal.
        String dateFrom = formatterDate.convert(KitUtilDate.getFirstDayOfMonth(now)).ddMMyyyy();
        String dateTo = formatterDate.convert(now).ddMMyyyy();

        SpendingReportCurrentMonthRequest request = new SpendingReportCurrentMonthRequest(profileDataApi.getMsisdn(), isRefresh())
                .setDateFrom(dateFrom)
                .setDateTo(dateTo);

        // Both branches return an observable of resources; only the repository method differs.
        Observable<Resource<ISpendingReportPersistenceEntity>> observable = getSubscriber() != null ?
                repository.loadSpendingReportObs(request) :
                repository.loadSpendingReport(request);

        // Stream errors go to the base class's default handler, and the subscription is registered
        // through addDisposable.
        addDisposable(observable.subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<ISpendingReportPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        ISpendingReportPersistenceEntity persistenceEntity = resource.getData();

        // Since && binds tighter than ||, LOADING with cached data passes through, so a cached
        // report is shown while loading.
        if (status == Resource.Status.LOADING && persistenceEntity == null ||
            status == Resource.Status.NOT_MODIFIED) {
            return;
        }

        // Other statuses without data produce a null entity, and result still receives the message
        // and error code.
        EntitySpendingReport entity = persistenceEntity != null ? adapter.adapt(persistenceEntity) : null;

        result(entity, resource.getMessage(), resource.getErrorCode());
    }
}
