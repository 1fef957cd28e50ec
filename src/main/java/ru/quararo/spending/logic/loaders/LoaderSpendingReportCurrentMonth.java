/*
 * Loads the spending report for the current month, from its first day up to today, through
 * SpendingReportCurrentMonthRepository rather than the data gateway used by the other report
 * loaders. load() builds a request for the profile's msisdn with those two dates and subscribes to
 * the repository stream. Each emitted Resource goes to handleResult, which adapts the persisted
 * entity into an EntitySpendingReport and passes it to result() with the resource's message and
 * error code.
 */
package ru.quararo.spending.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.adapters.SpendingReportCurrentMonthAdapter;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRepository;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public class LoaderSpendingReportCurrentMonth extends BaseLoader<EntitySpendingReport> {

    private final SpendingReportCurrentMonthRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    private final SpendingReportCurrentMonthAdapter adapter;
    private final FormatterDate formatterDate;

    @Inject
    public LoaderSpendingReportCurrentMonth(
            SpendingReportCurrentMonthRepository repository,
            FeatureProfileDataApi profileDataApi,
            SpSpending sp
    ) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
        // The adapter and date formatter are created here rather than injected; the adapter
        // receives the SpSpending instance.
        this.adapter = new SpendingReportCurrentMonthAdapter(sp);
        this.formatterDate = new FormatterDate();
    }

    private void handleResult(Resource<ISpendingReportPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        ISpendingReportPersistenceEntity data = resource.getData();

        // A loading emission without data and any not-modified emission are dropped, so the view
        // sees nothing for them, while a loading emission that carries data is shown. Note that &&
        // binds before ||.
        if (status == Resource.Status.LOADING && data == null || status == Resource.Status.NOT_MODIFIED) {
            return;
        }

        // An emission with no data still reaches result() with a null entity, carrying its message
        // and error code.
        EntitySpendingReport entity = data != null ? adapter.adapt(data) : null;

        result(entity, resource.getMessage(), resource.getErrorCode());
    }

    @Override
    protected void load() {
        Date date = new Date();
        // Worked example: on the 17th, dateFrom is the 1st of the same month and dateTo is the
        // 17th, both in ddMMyyyy form.
        String dateFrom = formatterDate
                .convert(KitUtilDate.getFirstDayOfMonth(date))
                .ddMMyyyy();
        String dateTo = formatterDate.convert(date).ddMMyyyy();

        SpendingReportCurrentMonthRequest request = new SpendingReportCurrentMonthRequest(profileDataApi.getMsisdn(), isRefresh())
                .setDateFrom(dateFrom)
                .setDateTo(dateTo);

        Observable<Resource<ISpendingReportPersistenceEntity>> observable;

        // Which repository method is used depends on whether a subscriber is attached to the
        // loader.
        if (getSubscriber() != null) {
            observable = repository.loadSpendingReportObs(request);
        } else {
            observable = repository.loadSpendingReport(request);
        }

        // The subscription is registered so it is disposed together with the loader. Results are
        // handed to the main thread, where the block shows them. Stream errors go to the default
        // handler.
        addDisposable(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResult, throwable -> defaultObservableErrorHandler(throwable))
        );
    }
}
