/*
 * Charges a phone top-up, or a card binding, to a card the user types in, and also tops up from a
 * saved card. Both new-card paths share one chain. An entry method stores its inputs in fields,
 * then loadCreateCardData asks DataTopUp.createCard for a request id and a public key.
 * sendCryptoData then sends the card fields RSA-encrypted with that key, and the reply either
 * carries a URL for the caller or leads checkPayment to poll DataTopUp.check until the payment
 * finishes. The later steps read the fields the entry method set, so one instance runs one such
 * flow at a time. waitForCard separately polls the card list until a bound card shows up.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import javax.crypto.Cipher;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardNew;
import ru.ralrovik.mlk.logic.loaders.LoaderCards;
import ru.ralrovik.mlk.storage.data.adapters.DataCards;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateAccountInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySuccessMessage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpPayCardResult;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityCardNew;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoData;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoDataParams;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoDataRecurrentParams;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoDataResponse;

public class InteractorTopUp extends BaseInteractor {

    public static final String TAG = "InteractorTopUp";

    private static final String KEY_ALGORITHM = "RSA";
    /**
     * PKCS#1 v1.5 padding caps the plaintext at the key length in bytes minus 11, e.g. 245 bytes
     * for a 2048-bit key, so the card JSON built in getCryptoData must fit within that.
     */
    private static final String ENCRYPT_ALGORITHM = "RSA/ECB/PKCS1Padding";
    /**
     * Matches a PEM BEGIN line together with its line break, and an END line with an optional
     * break, so that only the Base64 body is left for decoding.
     */
    private static final String KEY_BOUNDARIES_PATTERN = "(-+BEGIN.*KEY-+\\r?\\n|-+END.*KEY-+\\r?\\n?)";

    /**
     * Delays in milliseconds for Timer.setWaitTimer: 3000 between card-list checks in waitForCard,
     * and 5000 before the first payment check and between later ones.
     */
    private static final int CARD_CHECK_INTERVAL = 3000;
    private static final int TIMER_INIT = 5000;
    private static final int TIMER_REPEAT = 5000;

    /**
     * Amount sent when binding a card; it goes into the same sum field that topUpFromNewCard fills
     * in hundredths.
     */
    private static final int LINK_CARD_SUM = 100;

    /**
     * The fields below are set by topUpFromNewCard or linkCard and read by the asynchronous steps
     * that follow; a new call overwrites them even while an earlier flow is still running.
     */
    private TasksDisposer disposer;
    private Callback callback;
    private EntityCardNew card;
    private EntityMsisdn refillPhone;
    private int sum;
    private boolean link;
    /**
     * When true, createRequestCryptoData adds recurrent parameters to the request.
     */
    private boolean payWithLink;
    /**
     * Request id returned by createCard and sent back in the crypto-data params.
     */
    private String formRequestId;
    /**
     * Id from the crypto-data reply that checkPayment polls with.
     */
    private String paymentId;
    private String inplatAccountType;
    private LoaderCards loaderCards;

    /**
     * success gets a URL from the crypto-data reply, or null when the outcome came from polling;
     * error gets a server message or null.
     */
    public interface Callback extends InteractorBaseCallback{
        void success(String url, DataEntitySuccessMessage successMessage);
        void error(String error);
    }

    /**
     * Builds the card from raw fields and, unlike the other overload, replaces a missing or
     * incomplete bill delivery with the active phone.
     */
    public void topUpFromNewCard(String number, Date expire, String cvv, EntityMsisdn refillPhone, EntityMoney sum, String accountType, boolean payWithLink, EntityBillDelivery entityBillDelivery, TasksDisposer disposer, Callback callback) {
        topUpFromNewCard(new EntityCardNew(number, expire, cvv), refillPhone, sum, accountType, payWithLink, getEntityBillDelivery(entityBillDelivery), disposer, callback);
    }

    /**
     * Passes entityBillDelivery through unchanged; when it is null, createRequestCryptoData falls
     * back to the active profile phone.
     */
    public void topUpFromNewCard(EntityCardNew card, EntityMsisdn refillPhone, EntityMoney sum, String accountType, boolean payWithLink, EntityBillDelivery entityBillDelivery, TasksDisposer disposer, Callback callback) {

        this.disposer = disposer;
        this.callback = callback;
        this.card = card;
        this.refillPhone = refillPhone;
        this.payWithLink = payWithLink;
        // Clears a true value left by an earlier linkCard on this instance, which would otherwise
        // switch the pay type, set caseParam and trigger a card refresh.
        link = false;
        // Converts to hundredths, e.g. 150.5 becomes 15050; the result is rounded to the
        // nearest hundredth.
        this.sum = (int) Math.round(sum.amountWithCents() * 100);
        inplatAccountType = "GENERAL";

        DataEntityCardCreateRequest data = new DataEntityCardCreateRequest();
        data.setPayType("bs");
        data.setAmount(this.sum);
        data.setInplatAccountType(inplatAccountType);
        data.setRefillId(this.refillPhone.cleanNoPlus());
        data.setAccountType(accountType);

        loadCreateCardData(data, entityBillDelivery);
    }

    /**
     * Keeps the given delivery only if it has a type and a non-empty value; otherwise it builds an
     * OWN_NUMBER delivery to the active profile phone, e.g. an EMAIL delivery with an empty value
     * is replaced.
     */
    private EntityBillDelivery getEntityBillDelivery(EntityBillDelivery entityBillDelivery) {
        if (entityBillDelivery != null && entityBillDelivery.getType() != null && !TextUtils.isEmpty(entityBillDelivery.getValue())) {
            return entityBillDelivery;
        }

        return new EntityBillDelivery("OWN_NUMBER", ControllerProfile.getPhoneActive().cleanBase());
    }

    /**
     * Binds a card by running the same createCard chain with the fixed LINK_CARD_SUM, the active
     * phone as refill target, and no account type or bill delivery.
     */
    public void linkCard(EntityCardNew card, TasksDisposer disposer, Callback callback) {

        this.disposer = disposer;
        this.callback = callback;
        this.card = card;
        this.refillPhone = ControllerProfile.getPhoneActive();
        this.sum = LINK_CARD_SUM;
        link = true;
        this.inplatAccountType = "BIND_CARD";

        DataEntityCardCreateRequest data = new DataEntityCardCreateRequest();
        data.setPayType("card");
        data.setAmount(sum);
        data.setInplatAccountType(inplatAccountType);
        data.setRefillId(this.refillPhone.cleanNoPlus());

        loadCreateCardData(data, null);
    }


    /**
     * Runs inside async; a reply without a request id ends the flow with the server message, and a
     * key that won't parse ends it with error(null).
     */
    private void loadCreateCardData(DataEntityCardCreateRequest data, EntityBillDelivery entityBillDelivery) {

        async(disposer, callback, publish -> {
            DataResult<DataEntityCardCreateResponse> result = DataTopUp.createCard(data);
            if (result.hasValue() && result.value.hasRequestId()) {
                // Stored before encryption because createRequestCryptoData reads it from the
                // field.
                formRequestId = result.value.getRequestId();
                PublicKey publicKey = getPublicKey(result.value.getPubkey());
                if (publicKey != null) {
                    sendCryptoData(publicKey, entityBillDelivery, result.value.getAccountInfo(), publish);
                } else {
                    publish.post(() -> callback.error(null));
                }
            } else {
                publish.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    /**
     * Still on the async worker from loadCreateCardData; only a status code of 0 counts as
     * accepted, and a null status code is handled as a failure.
     */
    private void sendCryptoData(PublicKey publicKey, EntityBillDelivery entityBillDelivery, DataEntityCardCreateAccountInfo accountInfo, TaskPublish publish) {
        DataResult<DataEntityCryptoDataResponse> result = DataTopUp.sendCryptoData(createRequestCryptoData(publicKey, entityBillDelivery, accountInfo));
        if (result.hasValue()) {
            DataEntityCryptoDataResponse cryptoData = result.value;
            // Stored before the status check, since checkPayment reads it from the field.
            paymentId = cryptoData.getId();
            if (cryptoData.getStatusCode() != null && cryptoData.getStatusCode() == 0) {
                if (cryptoData.hasUrl()) {
                    publish.post(() -> callback.success(cryptoData.getUrl(), cryptoData.getSuccessMessage()));
                } else {
                    // Posting starts polling from the publish side, with the first check after
                    // TIMER_INIT.
                    publish.post(() -> checkPayment(TIMER_INIT));
                }
            } else {
                publish.post(() -> callback.error(result.getErrorMessage()));
            }
        } else {
            publish.post(() -> callback.error(result.getErrorMessage()));
        }
    }

    /**
     * Each round waits interval ms and then calls DataTopUp.check; an unfinished payment schedules
     * another round with TIMER_REPEAT, so polling goes on until the payment finishes or a check
     * fails. The callback is called directly here, not through publish.
     */
    private void checkPayment(int interval) {
        Timer.setWaitTimer(interval, disposer, () ->
                DataTopUp.check(paymentId, disposer, result -> {
                    if (result.hasValue()) {
                        if (((DataEntityPaymentCheck) result.value).isFinished()) {
                            if (((DataEntityPaymentCheck) result.value).isSuccess()) {
                                // Only a card binding refreshes the stored cards before reporting
                                // success.
                                if (link) {
                                    DataCards.refreshCards();
                                }
                                callback.success(null, ((DataEntityPaymentCheck) result.value).getSuccessMessage());
                            } else {
                                callback.error(null);
                            }
                        } else {
                            checkPayment(TIMER_REPEAT);
                        }
                    } else {
                        callback.error(result.getErrorMessage());
                    }
                })
        );
    }

    /**
     * Any failure, including a null string or a key that is not RSA, is logged and gives null,
     * which loadCreateCardData turns into error(null).
     */
    private PublicKey getPublicKey(String stKey) {
        try {
        /* Generate public key. */
            String realPublicKey = stKey.replaceAll(KEY_BOUNDARIES_PATTERN, "");
            byte[] keyBytes = Base64.decode(realPublicKey, Base64.DEFAULT);
            // The decoded body must be an X.509 SubjectPublicKeyInfo encoding, the form a PEM
            // PUBLIC KEY block holds.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            Log.e(InteractorTopUp.TAG, e);
        }

        return null;
    }

    /**
     * Builds the request from the stored fields plus the encrypted card; link decides both the pay
     * type and whether caseParam is set.
     */
    private DataEntityCryptoData createRequestCryptoData(PublicKey publicKey, EntityBillDelivery entityBillDelivery, DataEntityCardCreateAccountInfo accountInfo) {
        DataEntityCryptoData cryptoData = new DataEntityCryptoData();
        cryptoData.setPayType(link ? "card" : "bs");
        if (link) {
            cryptoData.setCaseParam("link");
        }
        cryptoData.setCryptoData(getCryptoData(publicKey));
        DataEntityCryptoDataParams params = new DataEntityCryptoDataParams();
        // With account info from createCard, the target is that account and the scenario is 5;
        // without it, the refill phone digits are sent as a number and the scenario is 4.
        // Long.parseLong throws if cleanNoPlus() returns anything but digits.
        if (accountInfo != null) {
            params.setAccountNumber(accountInfo.getAccountNumber());
            params.setOperRegionId(accountInfo.getOperRegionId());
        } else {
            params.setRefillId(Long.parseLong(refillPhone.cleanNoPlus()));
        }

        if (entityBillDelivery == null) {
            params.setPhone(ControllerProfile.getPhoneActive().cleanBase());
        } else {
            // A delivery type other than EMAIL, OWN_NUMBER or OTHER_NUMBER sets neither an email
            // nor a phone.
            if ("EMAIL".equals(entityBillDelivery.getType())) {
                params.setEmail(entityBillDelivery.getValue());
            } else if ("OWN_NUMBER".equals(entityBillDelivery.getType()) || "OTHER_NUMBER".equals(entityBillDelivery.getType())) {
                params.setPhone(entityBillDelivery.getValue());
            }
        }

        params.setScenarioType(accountInfo != null ? 5 : 4);
        params.setSum(sum);
        params.setFormRequestId(formRequestId);
        cryptoData.setParams(params);

        if (payWithLink) {
            cryptoData.setRecurrent(new DataEntityCryptoDataRecurrentParams(true, false));
        }
        cryptoData.setInplatAccountType(inplatAccountType);
        return cryptoData;
    }

    /**
     * Writes the expiry as a two-digit month and year (e.g. a date in March 2027 gives 03 and 27),
     * serializes the card to JSON, encrypts it with the server key and Base64-encodes it on one
     * line. On any cipher error it logs and returns null, which is then sent as the crypto data.
     */
    private String getCryptoData(PublicKey publicKey) {

        DataEntityCardNew cardNew = new DataEntityCardNew(
                card.getNumber(),
                String.format("%02d", KitUtilDate.getMonthNumber(card.getExpireDate())), //MM
                String.format("%02d", KitUtilDate.getYear(card.getExpireDate()) % 100), //YY
                card.getCvv(),
                "paycard");

        String cryptoData = null;
        try {
            Cipher cipher = Cipher.getInstance(ENCRYPT_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes() with no argument uses the platform default charset.
            byte[] encryptedBytes = cipher.doFinal(UtilJson.toJson(cardNew, DataEntityCardNew.class).getBytes());
            cryptoData = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, e);
        }

        return cryptoData;
    }

    /**
     * Pays from a saved card in a single call. The amount is passed as amountWithCents() rather
     * than in hundredths, and a missing or not-ok result becomes callback.exception() with no
     * message.
     */
    public void startTopUpTiedCard(EntityCard entityCard, EntityMsisdn entityMsisdn, EntityMoney amount, String accountType, TasksDisposer disposer, CallbackTopUp callback) {

        DataTopUp.payCard(amount.amountWithCents(), entityCard.getId(), entityMsisdn.formattedFull(), accountType, disposer, result -> {
            if (result.hasValue() && ((DataEntityTopUpPayCardResult) result.value).isOk()) {
                callback.success((DataEntityTopUpPayCardResult) result.value);
            } else {
                callback.exception();
            }
        });
    }

    /**
     * Needs a number of at least four characters, or substring throws. Every 3000 ms it reloads
     * the cards and looks for one whose number starts with the same first four and ends with the
     * same last four characters; no match schedules another round by calling itself, while a null
     * or empty list ends with failed.
     */
    public void waitForCard(EntityCardNew cardNew, TasksDisposer disposer, CallbackCardCreated callback) {

        String number = cardNew.getNumber();
        String firstDigits = number.substring(0, 4);
        String lastDigits = number.substring(number.length() - 4);

        Timer.setWaitTimer(CARD_CHECK_INTERVAL, disposer, () -> {
            // Created once and reused across rounds, so later refreshes go through the same loader
            // and its error.
            if (loaderCards == null) {
                loaderCards = new LoaderCards();
            }
            loaderCards.refresh(disposer, entity -> {
                if (entity == null || !entity.hasCards()) {
                    callback.failed(loaderCards.getError());
                } else {
                    boolean isFound = false;
                    for (EntityCard card : entity.getCards()) {
                        if (card.hasNumber() && card.getNumber().startsWith(firstDigits) && card.getNumber().endsWith(lastDigits)) {
                            isFound = true;
                            callback.hasCreated(card);
                            break;
                        }
                    }
                    if (!isFound) {
                        waitForCard(cardNew, disposer, callback);
                    }
                }
            });
        });
    }

    public interface CallbackTopUp extends InteractorBaseCallback {
        void success(DataEntityTopUpPayCardResult result);
    }

    public interface CallbackCardCreated extends InteractorBaseCallback {
        void hasCreated(EntityCard entityCard);
        void failed(String error);
    }
}
