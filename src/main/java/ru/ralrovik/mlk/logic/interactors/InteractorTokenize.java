/*
 * Drives adding a virtual card to Google Pay or Samsung Pay. init first checks both wallets for
 * the card; each check reports through publishCheckResult, which calls callback.checked only when
 * both results are known. A tokenize call records the wallet type and requests an OTP from the
 * server. The caller then calls otpSuccess() and checkProceed() in that order. That runs the
 * wallet-specific flow: it fetches activation data from the server, passes it to the wallet SDK,
 * and reports finish or error to the callback.
 */
package ru.ralrovik.mlk.logic.interactors;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.payments.GooglePay;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.adapters.DataGooglePay;
import ru.ralrovik.mlk.storage.data.adapters.DataSamsungPay;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTokenizeActivationData;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardId;
import ru.ralrovik.mlk.storage.samsungpay.adapter.AdapterSamsungPay;

public class InteractorTokenize extends BaseInteractor {

    /**
     * Source-only int constants stored in type; they select which flow checkProceed runs after the
     * OTP step.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnumTokenizeType {
        int UNKNOWN = 0;
        int GOOGLE_PAY = 1;
        int SAMSUNG_PAY = 2;
    }

    private TasksDisposer disposer;
    private Callback callback;
    private EntityVirtualCard card;

    private String cardName;
    private String errorMessage;

    /**
     * Null until the matching wallet check reports. publishCheckResult uses null versus non-null
     * to tell whether both checks have finished.
     */
    private Boolean canTokenizeGoogle;
    private Boolean canTokenizeSamsung;

    /**
     * Set by tokenizeGooglePay or tokenizeSamsungPay. While it is UNKNOWN, checkProceed does
     * nothing even if otpSuccess is set.
     */
    private @EnumTokenizeType int type = EnumTokenizeType.UNKNOWN;
    /**
     * Guards checkProceed so a tokenization runs once per confirmed OTP. It is reset when a new
     * request starts and after proceeding.
     */
    private boolean otpSuccess = false;

    /**
     * Must be called before any other method, because every later step reads disposer, callback
     * and card. The wallet checks start immediately.
     */
    public InteractorTokenize init(EntityVirtualCard card, TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        this.card = card;

        checkTokenize();

        return this;
    }

    private void checkTokenize() {
        DataEntityVirtualCardDetails dataEntity = card.getDataEntity();
        // Both wallet checks run only when the card details hold a virtual card and its info.
        // Otherwise neither check publishes, so callback.checked is not called.
        if (dataEntity.hasVirtualCard() && dataEntity.hasInfo()) {
            DataEntityVirtualCard info = dataEntity.getInfo();
            checkInGoogleWallet(card.getCardId());
            checkSamsungPayAvailability(info.getPanEnd());
        }
    }

    private void checkInGoogleWallet(String cardId) {
        if (GooglePay.isAvailable()) {
            // The card can be tokenized only if Google Wallet does not already contain it. An
            // unavailable Google Pay counts as not tokenizable.
            GooglePay.checkCardInWallet(cardId, exists -> publishCheckResult(!exists, null));
        } else {
            publishCheckResult(false, null);
        }
    }

    private void checkSamsungPayAvailability(String panEnd) {
        AdapterSamsungPay.getStatus(statusCode -> {
            // Only status code 0 leads to the wallet lookup. Any other status reports Samsung as
            // not tokenizable without listing cards.
            if (statusCode == 0) {
                checkInSamsungWallet(panEnd);
            } else {
                publishCheckResult(null, false);
            }
        });
    }

    private void checkInSamsungWallet(String panEnd) {
        async(disposer, callback, publish -> AdapterSamsungPay.getCards(cards -> {
            boolean exists;
            if (!UtilCollections.isEmpty(cards)) {
                exists = false;
                for (Card card : cards) {
                    if (card != null && card.getCardInfo() != null) {
                        String last4Fpan = card.getCardInfo().getString("last4Fpan");
                        // A wallet card matches when either its last4Dpan or last4Fpan equals the
                        // card's PAN ending, ignoring case. For example, panEnd "1234" matches a
                        // card whose last4Fpan is "1234". Null cards or cards without info are
                        // skipped.
                        if (panEnd.equalsIgnoreCase(card.getCardInfo().getString("last4Dpan")) || panEnd.equalsIgnoreCase(last4Fpan)) {
                            exists = true;
                            break;
                        }
                    }
                }
            } else {
                exists = false;
            }
            boolean canTokenize = !exists;
            // canTokenize is copied into an effectively final local so the posted lambda can
            // capture it.
            publish.post(() -> publishCheckResult(null, canTokenize));
        }));
    }

    // Reports to the callback once both the Google and the Samsung check have a result
    synchronized private void publishCheckResult(Boolean canTokenizeGoogle, Boolean canTokenizeSamsung) {
        boolean complete = false;
        if (canTokenizeGoogle != null) {
            this.canTokenizeGoogle = canTokenizeGoogle;
            if (this.canTokenizeSamsung != null) {
                complete = true;
            }
        } else if (canTokenizeSamsung != null) {
            this.canTokenizeSamsung = canTokenizeSamsung;
            if (this.canTokenizeGoogle != null) {
                complete = true;
            }
        }
        if (complete) {
            callback.checked(this.canTokenizeGoogle, this.canTokenizeSamsung);
        }
    }

    /**
     * cardName is the name passed to the Google Pay SDK in proceedTokenizeGooglePay.
     */
    public void tokenizeGooglePay(String cardName) {
        this.cardName = cardName;
        type = EnumTokenizeType.GOOGLE_PAY;
        otpSuccess = false;
        otpRequest();
    }

    private void proceedTokenizeGooglePay() {
        async(disposer, callback, publish -> {
            String last4Digits = card.getDataEntity().getInfo().getPanEnd();
            DataResult<DataEntityTokenizeActivationData> result = DataGooglePay.tokenize();
            if (result.hasValue()) {
                String activationData = result.value.getActivationData();
                // Registering cancelTokenize with the disposer lets disposal cancel a pending
                // Google Pay tokenization.
                disposer.addTask(GooglePay::cancelTokenize);
                // Activation data is turned into bytes with the platform default charset. A null
                // cardId from the SDK means tokenization did not complete and is reported as an
                // error with no message.
                GooglePay.tokenize(activationData.getBytes(), cardName, last4Digits, cardId -> {
                    if (cardId != null) {
                        publish.post(() -> {
                            // The card entity gets the new wallet id before saving, so later
                            // Google Pay calls on this entity use it.
                            card.setCardId(cardId);
                            saveGooglePayCardId(cardId);
                        });
                    } else {
                        publish.post(() -> callback.error(null));
                    }
                });
            } else {
                publish.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    private void saveGooglePayCardId(String cardId) {
        async(disposer, callback, publish -> {
            DataResult<DataEntityOperationResult> result = DataVirtualCard.saveId(new DataEntityVirtualCardId(cardId));
            if (result.hasValue()) {
                // After a saved result, card details are reloaded via cardDetailed(true).
                // canTokenizeGoogle becomes false when the server accepted the id and true
                // otherwise.
                DataVirtualCard.cardDetailed(true);
                boolean success = result.value.isOk();
                canTokenizeGoogle = !success;
                publish.post(() -> callback.tokenizeGoogleFinish(success));
            } else {
                publish.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    /**
     * errorMessage is the text sent to callback.error when the Samsung Pay SDK reports failure.
     */
    public void tokenizeSamsungPay(String errorMessage) {
        this.errorMessage = errorMessage;
        type = EnumTokenizeType.SAMSUNG_PAY;
        otpSuccess = false;
        otpRequest();
    }

    private void proceedTokenizeSamsungPay() {
        async(disposer, callback, publish -> {
            DataResult<DataEntityTokenizeActivationData> result = DataSamsungPay.tokenize();
            if (result.hasValue()) {
                String activationData = result.value.getActivationData();
                AdapterSamsungPay.tokenize(activationData, success -> {
                    if (success) {
                        // A successful add marks Samsung as no longer tokenizable for this card.
                        canTokenizeSamsung = false;
                        publish.post(callback::tokenizeSamsungFinish);
                    } else {
                        publish.post(() -> callback.error(errorMessage));
                    }
                });
            } else {
                publish.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    private void otpRequest() {
        // The OTP data goes to callback.otp. Confirming the code is up to the caller, who then
        // calls otpSuccess and checkProceed.
        DataVirtualCard.otpTokenize(disposer, result -> {
            if (result.hasValue()) {
                callback.otp(result.value);
            } else {
                callback.error(result.getErrorMessage());
            }
        });
    }

    public void otpSuccess() {
        otpSuccess = true;
    }

    public void checkProceed() {
        if (otpSuccess) {
            switch (type){
                case EnumTokenizeType.GOOGLE_PAY: proceedTokenizeGooglePay(); break;
                case EnumTokenizeType.SAMSUNG_PAY: proceedTokenizeSamsungPay(); break;
            }
            // The flag is cleared after dispatch, so a repeated checkProceed does not start a
            // second tokenization.
            otpSuccess = false;
        }
    }

    public interface Callback extends InteractorBaseCallback {

        void checked(boolean canTokenizeGoogle, boolean canTokenizeSamsung);

        void error(String message);
        void otp(DataEntityConfirmCodeSend otpData);

        void tokenizeGoogleFinish(boolean addedInGoogleWallet);
        void tokenizeSamsungFinish();

    }
}
