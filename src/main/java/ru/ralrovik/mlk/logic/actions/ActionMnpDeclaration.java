/*
 * Sends a number porting declaration built from the EntityMnpInfo set through setInfo. run copies
 * the source data entity with only the date replaced, posts it through DataMnp on an IO thread,
 * and turns the response into a LoaderSimNumberAnySet.Result on the main thread.
 */
package ru.ralrovik.mlk.logic.actions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderSimNumberAnySet;
import ru.ralrovik.mlk.storage.data.adapters.DataMnp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;

/**
 * Sends the number porting declaration: the number's details with the porting date the user
 * chose (dd.MM.yyyy, as the server gives it). The result always comes: success, or the order time
 * having run out, or neither, with the server's message.
 */
public class ActionMnpDeclaration extends Action<LoaderSimNumberAnySet.Result> {

    /**
     * Must be set before run, because run dereferences it immediately.
     */
    private EntityMnpInfo info;

    public ActionMnpDeclaration setInfo(EntityMnpInfo info) {
        this.info = info;
        return this;
    }

    @Override
    protected void run(ITaskResult<LoaderSimNumberAnySet.Result> result) {
        DataEntityMnpInfo source = info.getDataEntity();
        // The date the user picked wins when it is present and non-null, formatted as dd.MM.yyyy;
        // for example, a chosen date of 5 March 2024 gives "05.03.2024". Otherwise the date
        // already in the source entity is sent unchanged.
        String date = info.hasDate() && info.getDate().getDate() != null
                ? KitUtilFormatDate.parseDateToString(info.getDate().getDate(), "dd.MM.yyyy") : source.getMnpDate();
        // A new entity is built so that the source entity held by info is not modified. Only the
        // date can differ from the source.
        DataEntityMnpInfo declaration = new DataEntityMnpInfo(source.isRalrovik(), date, source.getMsisdn(),
                source.getOperator(), source.getRegion());

        // The network call runs on an IO thread, and the result is delivered on the main thread.
        addDisposable(Single.fromCallable(() -> DataMnp.setMnpInfo(declaration))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LoaderSimNumberAnySet.Result declared = new LoaderSimNumberAnySet.Result();
                    declared.isSuccess = response.isSuccess();
                    // An expired order is recognised only by this exact error code, and it is
                    // reported as a flag rather than as an action error.
                    declared.isTimeExpired = response.isErrorCode("sim.order.timeExpired");
                    declared.error = response.getErrorMessage();
                    result.result(declared);
                }, this::defaultObservableErrorHandler));
    }
}
