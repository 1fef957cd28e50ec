/*
 * Blocks the virtual card on the server, first removing it from Google Wallet when it has a wallet
 * id. On success it records the block time, refreshes card info and clears the cached card loaders
 * before reporting cardBlocked. InteractorVirtualCardInit later reads the stored time to show the
 * BLOCKED state.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.payments.GooglePay;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardBlocking;
import ru.ralrovik.mlk.storage.sp.adapters.SpVirtualCard;

public class InteractorVirtualCardBlocking extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;

    public void block(EntityVirtualCard card, TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        String cardId = card.getCardId();
        // The wallet removal is attempted only when the card has info and a non-empty wallet id.
        // Its success flag is ignored, so blocking proceeds either way.
        if (card.getDataEntity().hasInfo() && !TextUtils.isEmpty(cardId)) {
            // Registering cancelDeleteToken lets disposal cancel a pending wallet deletion.
            disposer.addTask(GooglePay::cancelDeleteToken);
            GooglePay.deleteCardFromWallet(cardId, success -> {
                blockCard();
            });
        } else {
            blockCard();
        }
    }

    private void blockCard() {
        // startBlocking is called on the caller's thread before the server request is made.
        callback.startBlocking();
        async(disposer, callback, publish -> {
            DataResult<DataEntityVirtualCardBlocking> blocking = DataVirtualCard.blocking();
            // A result counts as blocked only if it has a value and that value reports ok.
            // Everything else goes to failed with the result's error message.
            if (blocking.hasValue() && blocking.value.isOk()) {

                // The block timestamp is written before the caches are cleared, so a status check
                // that follows cardBlocked already sees the card as blocked.
                setBlocked();
                DataVirtualCard.cardInfo(true);
                LoadersCache.clear(LoaderVirtualCardInfo.class);
                LoadersCache.clear(LoaderVirtualCardDetailed.class);

                publish.post(callback::cardBlocked);
            } else {
                publish.post(() -> callback.failed(blocking.getErrorMessage()));
            }
        });
    }

    /**
     * Protected so subclasses can change how the block time is stored.
     */
    protected void setBlocked() {
        SpVirtualCard.setBlocked(System.currentTimeMillis());
    }

    public interface Callback extends InteractorBaseCallback {

        void startBlocking();
        void cardBlocked();
        void failed(String message);

    }
}
