/*
 * Sends edit requests for one bank card to DataCards in background tasks and reports each outcome
 * through Callback: rename, make default, change spending limits or delete. Renaming and making
 * default both build a DataEntityCardEditInfoParams from the held card and share editCardInfo,
 * which reports success only when the result has a value and is ok. Deletion and limit changes
 * pass the ok flag to the callback and call onFailed only when no value came back. A deletion also
 * refreshes autopayments before reporting. The card given at construction is only read here, so
 * its fields keep their values from before any edit.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.storage.data.adapters.DataCards;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardEditInfoParams;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardEditLimitsParams;

public class InteractorCardEdit extends BaseInteractor {

    /**
     * Its id, default flag and name fill the info edit params; delete and editLimits take their
     * own id instead.
     */
    private EntityCard card;
    private TasksDisposer disposer;
    private Callback callback;

    public InteractorCardEdit(EntityCard card, TasksDisposer disposer, Callback callback) {
        this.card = card;
        this.disposer = disposer;
        this.callback = callback;
    }

    /**
     * A value that is not ok is reported through onFailed with the result's error message, the
     * same as a missing value.
     */
    private void editCardInfo(DataEntityCardEditInfoParams params) {
        async(disposer, callback, publisher -> {
            DataResult<DataEntityOperationResult> dataResult = DataCards.editInfo(params);
            if (dataResult.hasValue() && dataResult.value.isOk()) {
                publisher.post(() -> callback.editInfoFinish(params));
            } else {
                publisher.post(() -> callback.onFailed(dataResult.getErrorMessage()));
            }
        });
    }

    public void delete(String id) {
        async(disposer, callback, publisher -> {
            DataResult<DataEntityOperationResult> dataResult = DataCards.delete(id);
            if (dataResult.hasValue()) {
                // Autopayments are refreshed before deleteFinish is called, and the refresh result
                // is ignored. deleteFinish gets the delete request's ok flag, so a not-ok delete
                // still triggers the refresh.
                publisher.post(() -> new LoaderAutopayments().refresh(disposer, result ->
                        callback.deleteFinish(dataResult.value.isOk())));
            } else {
                publisher.post(() -> callback.onFailed(dataResult.getErrorMessage()));
            }
        });
    }

    public void editLimits(String id, EntityMoney singleLimit, EntityMoney dayLimit, EntityMoney weekLimit, EntityMoney monthLimit) {
        async(disposer, callback, publisher -> {
            DataEntityCardEditLimitsParams params = new DataEntityCardEditLimitsParams();
            params.setCardId(id);
            // Each limit is converted with amountWithCents, so all four EntityMoney arguments must
            // be non-null.
            params.setSingleLimit(singleLimit.amountWithCents());
            params.setDayLimit(dayLimit.amountWithCents());
            params.setWeekLimit(weekLimit.amountWithCents());
            params.setMonthLimit(monthLimit.amountWithCents());
            DataResult<DataEntityOperationResult> dataResult = DataCards.editLimits(params);
            if (dataResult.hasValue()) {
                publisher.post(() -> callback.editLimitsFinish(dataResult.value.isOk()));
            } else {
                publisher.post(() -> callback.onFailed(dataResult.getErrorMessage()));
            }
        });
    }

    public void editName(String cardName) {
        DataEntityCardEditInfoParams params = new DataEntityCardEditInfoParams();
        params.setCardId(card.getId());
        // Keeps the current default flag, so a rename does not change which card is default.
        params.setCardDefault(card.isDefault());
        params.setName(cardName);
        editCardInfo(params);
    }

    public void setDefault() {
        // If the card is already default, nothing is sent and no callback is made.
        if (!card.isDefault()) {
            DataEntityCardEditInfoParams params = new DataEntityCardEditInfoParams();
            params.setCardId(card.getId());
            params.setCardDefault(true);
            params.setName(card.getName());
            editCardInfo(params);
        }
    }

    public interface Callback extends InteractorBaseCallback {

        void onFailed(String error);

        default void editInfoFinish(DataEntityCardEditInfoParams params) {}

        default void deleteFinish(boolean success) {}

        default void editLimitsFinish(boolean success) {}
    }
}
