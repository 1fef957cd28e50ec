/*
 * Runs a Google Pay top-up. It checks whether Google Pay is usable and gets details holding the
 * payment key and limits. It then obtains a token, sends it with amount, phone and account type,
 * and polls the payment status until the payment finishes or the time budget runs out. The steps
 * are chained: getToken leads to sendPayment, which either hands a URL to bankSecure or starts the
 * timer, and bankSecureCompleted resumes polling. details, paymentId and waitingTime are shared
 * across these steps, so init or the four-argument pay must run first to set details.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.payments.GooglePay;
import ru.ralrovik.mlk.logic.entities.EntityGooglePayDetails;
import ru.ralrovik.mlk.logic.entities.EntityGooglePayLimits;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.loaders.LoaderGooglePayDetails;
import ru.ralrovik.mlk.storage.data.adapters.DataGooglePay;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayKey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayPaymentResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentCheck;

public class InteractorGooglePay extends BaseInteractor {

    /**
     * TIMER_INTERVAL is in milliseconds, while TIMER_INIT and TIMER_REPEAT are in seconds;
     * startTimer multiplies the latter by 1000.
     */
    private static final long TIMER_INTERVAL = 1000L; //1 sec
    private static final long TIMER_INIT = 10L; // 10 sec
    private static final long TIMER_REPEAT = 5L; // 5 sec

    private Callback callback;
    private TasksDisposer disposer;

    private EntityGooglePayDetails details;
    private String amount;
    private String phone;
    private String accountType;
    private String paymentId;
    private LoaderGooglePayDetails loaderInfo;

    /**
     * Optional cap on total polling seconds. When it is null, the default, checkPayment keeps
     * rescheduling for as long as results come back unfinished.
     */
    private Integer checkTime;
    private int waitingTime; //s

    public InteractorGooglePay init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        details = new EntityGooglePayDetails();

        async(disposer, callback, publisher -> {
            GooglePay.isReadyToPay((enable) -> publisher.post(() -> callback.paymentTypeCheck(enable)));
        });

        data();
        return this;
    }

    public void data() {
        if (!details.hasData()) {
            loadInfo();
        }
    }

    /**
     * Skips the details loader. It fetches only the public key, builds fresh details around it and
     * goes straight to token retrieval with no account type. A missing key or a failed result goes
     * to callback.error.
     */
    public InteractorGooglePay pay(TasksDisposer disposer, String amount, String phone, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        DataGooglePay.publicKey(disposer, result -> {
            if (result.hasValue() && result.value.hasKey()) {
                details = new EntityGooglePayDetails();
                details.setKey(result.value.getKey());
                pay(amount, phone, null);
            } else {
                callback.error(result.getErrorMessage());
            }
        });

        return this;
    }

    public InteractorGooglePay setCheckTimeSeconds(int seconds) {
        checkTime = seconds;
        return this;
    }

    private void loadInfo() {
        if (loaderInfo == null) {
            loaderInfo = new LoaderGooglePayDetails();
        }
        // A null result means the load failed, and its error goes to contentError. On success the
        // new details replace the old ones, and both limits and account types are reported.
        loaderInfo.start(disposer, details -> {
            if (details != null) {
                this.details = details;

                callback.limits(this.details.getLimits());
                callback.additionalInfo(this.details.getAccountTypes());
            } else {
                callback.contentError(loaderInfo.getError());
            }
        });
    }

    public void pay(String amount, String phone, String accountType) {
        this.amount = amount;
        this.phone = phone;
        this.accountType = accountType;
        // waitingTime restarts at zero so each payment gets the full checkTime budget.
        waitingTime = 0;

        getToken();
    }

    private void getToken() {
        async(disposer, callback, publisher -> {
            // Registering cancelPay as a disposer task ties cancelling the pending Google Pay
            // request to the disposer.
            disposer.addTask(GooglePay::cancelPay);
            GooglePay.pay(amount, details.getKey(), token -> {
                if (token != null) {
                    publisher.post(() -> {
                        callback.tokenObtained();
                        sendPayment(token);
                    });
                } else {
                    publisher.post(() -> callback.error(null));
                }
            });
        });
    }

    private void sendPayment(String token) {
        async(disposer, callback, publisher -> {
            DataEntityGooglePayPayment payment = new DataEntityGooglePayPayment();
            payment.setAmount(amount);
            payment.setMsisdn(phone);
            payment.setGooglePayPayload(token);
            payment.setAccountType(accountType);

            DataResult<DataEntityGooglePayPaymentResult> result = DataGooglePay.sendPayment(payment);
            // A result without a payment id counts as failure, since checkPayment needs paymentId.
            // When a URL is present it goes to bankSecure, and polling waits until
            // bankSecureCompleted is called.
            if (result.hasValue() && result.value.hasPaymentId()) {
                paymentId = result.value.getPaymentId();
                if (result.value.hasUrl()) {
                    publisher.post(() -> callback.bankSecure(result.value.getUrl()));
                } else {
                    publisher.post(() -> startTimer(TIMER_INIT));
                }
            } else {
                publisher.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    public void bankSecureCompleted() {
        startTimer(TIMER_INIT);
    }

    private void startTimer(long seconds) {
        Timer.setCountdownTimer(seconds * 1000L, TIMER_INTERVAL, disposer, l -> {
            // The timer reports remaining time, so only the tick at or below zero triggers a
            // check. The finished interval is added to waitingTime first.
            if (l <= 0) {
                waitingTime += seconds;
                checkPayment();
            }
        });
    }

    private void checkPayment() {
        async(disposer, callback, publisher -> {
            DataResult<DataEntityPaymentCheck> result = DataGooglePay.checkPayment(paymentId);
            if (result.hasValue()) {
                if (result.value.isFinished()) {
                    publisher.post(() -> callback.paymentResult(result.value.isSuccess(), result.value.getMessage()));
                } else {
                    publisher.post(() -> {
                        // Example with checkTime 20: checks run after 10, 15 and 20 accumulated
                        // seconds. After the third unfinished result waitingTime is 20, which is
                        // not below 20, so error(null) ends polling.
                        if (checkTime == null || waitingTime < checkTime) {
                            startTimer(TIMER_REPEAT);
                        } else {
                            callback.error(null);
                        }
                    });
                }
            } else {
                publisher.post(() -> callback.error(result.getErrorMessage()));
            }
        });
    }

    public interface Callback extends InteractorBaseCallback {
        default void paymentTypeCheck(boolean enable) {
        }

        default void limits(EntityGooglePayLimits limits) {
        }

        default void additionalInfo(List<EntityTopupAccount> accounts) {
        }

        default void contentError(String error) {
        }

        void tokenObtained();

        void bankSecure(String url);

        void error(String error);

        void paymentResult(boolean success, String message);
    }
}
