/*
 * Talks to a remote service for incoming-caller lookup, call history, spam feedback, block
 * categories and subscription state, and maps the results into the app's Zkz entities. Each
 * operation builds an SDK Api for one endpoint with the stored service token, makes a single call
 * and reports through a KitValueListener. ZkzSpDatasource holds the shared token: registration
 * exchanges a FedSso token for it and stores it, and unregister removes it. When the server
 * answers TOKEN_NOT_FOUND and autoRegistration is on, each do* method registers and then retries
 * once, passing register=false so a second token error does not register again.
 */
package ru.ralrovik.mlk.storage.zkz.gateways;

import android.content.Context;
import android.graphics.Color;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.fedSsoTokenZkz.adapters.EntityZkzFedSsoTokenAdapter;
import ru.ralrovik.mlk.storage.data.gateways.DataErrorPool;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepository;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzSpDatasource;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCall;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCallHistory;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCategories;
import ru.galdalin.sdk.api.Api;
import ru.galdalin.sdk.model.Abonent;
import ru.galdalin.sdk.model.ApiException;
import ru.galdalin.sdk.model.BlockCategory;
import ru.galdalin.sdk.model.Call;
import ru.galdalin.sdk.model.CallStatus;
import ru.galdalin.sdk.model.FeedbackCategories;
import ru.galdalin.sdk.model.FeedbackType;
import ru.galdalin.sdk.model.ResponseCalls;
import ru.galdalin.sdk.model.ResponseStatus;
import ru.galdalin.sdk.model.Subscription;
import ru.galdalin.sdk.model.SubscriptionState;

public class Zkz implements ZkzApi {

    /**
     * Used as the log tag and also as the source name passed to DataErrorPool.
     */
    public static final String TAG = Zkz.class.getSimpleName();

    /**
     * Lazy, so the repository is only resolved when register(listener) calls get().
     */
    private final Lazy<ZkzFedSsoTokenRepository> repository;
    /**
     * Source of the service token: initApi reads it on every request, registerToken writes it and
     * unregister removes it.
     */
    private final ZkzSpDatasource storage;

    /**
     * Starts true. When set to false, no operation registers on its own, so token errors end the
     * call with its failure result instead of a retry.
     */
    private boolean autoRegistration = true;

    @Inject
    public Zkz(Lazy<ZkzFedSsoTokenRepository> repository, ZkzSpDatasource storage) {
        this.repository = repository;
        this.storage = storage;
    }

    @Override
    public void checkSubscription(KitValueListener<Boolean> zkzSubscriptionTypeLiteStateListener) {
        // register=true allows one registration if the token is missing or rejected.
        doCheckSubscription(zkzSubscriptionTypeLiteStateListener, true);
    }

    /**
     * Runs only when a token is stored. On success it stores the subscribed and lite flags in
     * SpZkz and passes the lite flag to the listener. If there is no token, or the request throws,
     * the listener is not called here. After a successful registration the method calls itself
     * again with register=false.
     */
    private void doCheckSubscription(KitValueListener<Boolean> zkzSubscriptionTypeLiteStateListener, boolean register) {
        Api api = initApi()
                .setSubscriptionURL("https://calls-api.example/mlk/android/v2/subscription")
                .build();

        boolean neadRegister = false;
        boolean lite = false;
        // A null token skips the request and asks for registration whatever the register flag is.
        String token = storage.getToken();
        if (token != null) {
            try {
                Subscription subscription = api.getSubscription();
                if (subscription.getState() == SubscriptionState.SUBSCRIBED) {
                    SpZkz.setIsSubscribed(true);
                    lite = subscription.getType().contains("galdalin_lite_free");
                } else {
                    SpZkz.setIsSubscribed(false);
                    SpZkz.setIsSubscriptionTypeLite(false);
                }
                // This line decides the stored lite flag in both branches. It is true only for a
                // subscribed type containing "galdalin_lite_free".
                SpZkz.setIsSubscriptionTypeLite(lite);

                if (zkzSubscriptionTypeLiteStateListener != null)
                    zkzSubscriptionTypeLiteStateListener.value(lite);
                Log.d(TAG, "Zkz subscription is " + subscription);

            } catch (ApiException e) {
                Log.e(TAG, "Subscription error: " + e);
                handleError(e, "https://calls-api.example/mlk/android/v2/subscription");
                // Only a TOKEN_NOT_FOUND payload on a call still allowed to register leads to
                // registration. Any other error ends the check.
                neadRegister = register && isTokenNotFoundError(e);
            }
        } else
            neadRegister = true;

        // autoRegistration is checked here rather than when neadRegister is computed. If
        // registration fails, nothing more happens.
        if (neadRegister && autoRegistration) {
            register(b -> {
                if (b)
                    doCheckSubscription(zkzSubscriptionTypeLiteStateListener, false);
            });
        }
    }

    @Override
    public void defineNumber(String incomingCallNumber, KitValueListener<ZkzAbonent> listener) {
        // register=true allows one registration and retry on a token error.
        doDefineNumber(incomingCallNumber, true, listener);
    }

    @Override
    public void enableAutoRegistration(boolean enable) {
        // Read each time an operation fails, so the change affects calls that start after it.
        autoRegistration = enable;
    }

    @Override
    public void feedbackShowed(String msisdn) {
        // Fire-and-forget: failures are only logged and no result is reported.
        Api api = initApi()
                .setFeedbackInitURL("https://calls-api.example/mlk/android/v2/feedback/init")
                .build();

        try {
            api.feedbackShowed(msisdn);
        } catch (ApiException e) {
            Log.e(TAG, "Feedback showed failed: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void getBlockCategories(KitValueListener<List<BlockCategory>> resultListener) {
        doGetBlockCategories(true, resultListener);
    }

    @Override
    public void getFeedbackCategories(KitValueListener<ZkzCategories> resultListener) {
        doGetFeedbackCategories(true, resultListener);
    }

    @Override
    public void getIncomingCallHistory(int page, int perPage, KitValueListener<ZkzCallHistory> resultListener) {
        doGetIncomingCallHistory(page, perPage, true, resultListener);
    }

    @Override
    public boolean hasToken() {
        // Only checks storage. It does not check that the server still accepts the token.
        return storage.hasToken();
    }

    @Override
    public void postBlockCategories(List<String> categories, KitValueListener<List<BlockCategory>> resultListener) {
        doPostBlockCategories(categories, true, resultListener);
    }

    @Override
    public void register(String fedToken, KitValueListener<Boolean> resultListener) {
        // Uses the caller's FedSso token directly without the repository. The listener may be
        // null.
        registerToken(fedToken, resultListener);
    }

    /**
     * Loads the FedSso token for the current msisdn and registers with it. Statuses other than
     * SUCCESS with data or ERROR are ignored without calling the listener. A thrown error is
     * logged and the listener receives false.
     */
    @Override
    public void register(KitValueListener<Boolean> resultListener) {
        // The msisdn is read from ControllerProfile at call time, so the token fetched belongs to
        // the current profile.
        repository.get().getToken(new LoadDataRequest(ControllerProfile.getMsisdn(), false))
                .subscribe(resource -> {
                    if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
                        // Converts the repository entity to its token string before exchanging it
                        // for a service token.
                        registerToken(new EntityZkzFedSsoTokenAdapter().adapt(resource.getData()).getToken(), resultListener);
                    } else if (resource.getStatus() == Resource.Status.ERROR) {
                        Log.e(TAG, "Unable to load FedSso token");
                        if (resultListener != null) resultListener.value(false);
                    }
                }, throwable -> {
                    Log.d(TAG, throwable.getMessage());
                    if (resultListener != null) resultListener.value(false);
                });
    }

    @Override
    public void sendContact(Context context) {
        Api api = initApi()
                .setContactsURL("https://calls-api.example/mlk/android/v2/phonebooks")
                .build();

        try {
            // Failures are only logged. The caller gets no result.
            api.sendContacts(context);
        } catch (ApiException e) {
            Log.e(TAG, "Send contact failed: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void sendFeedback(String msisdn, String source, String category, String comment,
                             boolean spam,
                             KitValueListener<Boolean> resultListener) {
        doSendFeedback(msisdn, source, category, comment, spam, true,
                resultListener);
    }

    @Override
    public void unregister(KitValueListener<Boolean> resultListener) {
        // The stored token is removed only after the server call succeeds, so a failed unregister
        // keeps the token and reports false. The listener may be null.
        Api api = initApi()
                .setDeRegisterURL("https://calls-api.example/mlk/android/v2/unregister")
                .build();

        try {
            api.deleteRegister();
            storage.removeToken();
            if (resultListener != null)
                resultListener.value(true);
        } catch (ApiException e) {
            handleError(e, "https://calls-api.example/mlk/android/v2/unregister");
            Log.e(TAG, "Unregister failed: " + e.getLocalizedMessage());
            if (resultListener != null)
                resultListener.value(false);
        }
    }

    /**
     * The listener must be non-null, because it is called on every path. An error that does not
     * lead to registration yields null, since mapZkzAbonent(null) returns null. A failed
     * registration also yields null.
     */
    private void doDefineNumber(String incomingCallNumber, boolean register, KitValueListener<ZkzAbonent> listener) {
        Api api = initApi()
                .setInfoURL("https://calls-api.example/mlk/android/v2/info")
                .build();

        Abonent incomingCallAbonent = null;
        boolean neadRegister = false;
        try {
            incomingCallAbonent = api.getInfo(incomingCallNumber);
            Log.d(TAG, "api.getInfo result: " + incomingCallAbonent.toString());
        } catch (ApiException e) {
            Log.e(TAG, "Failed define incoming call number: " + incomingCallNumber, e);
            handleError(e, "https://calls-api.example/mlk/android/v2/info");
            // All three conditions are needed: auto-registration on, this being the first attempt,
            // and a TOKEN_NOT_FOUND payload.
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister)
            listener.value(mapZkzAbonent(incomingCallAbonent));
        else
            register(b -> {
                if (b)
                    doDefineNumber(incomingCallNumber, false, listener);
                else
                    listener.value(null);
            });
    }

    /**
     * Gives the listener the SDK list as returned, or null on any error or failed registration.
     * The listener must be non-null.
     */
    private void doGetBlockCategories(boolean register, KitValueListener<List<BlockCategory>> resultListener) {
        Api api = initApi()
                .setBlockCategoriesURL("https://calls-api.example/mlk/android/v2/calls/blocks/categories")
                .build();

        List<BlockCategory> blockCategories = null;
        boolean neadRegister = false;
        try {
            blockCategories = api.getBlockCategories();
        } catch (ApiException e) {
            handleError(e, "https://calls-api.example/mlk/android/v2/calls/blocks/categories");
            Log.e(TAG, "getBlockCategories error: " + e);
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister)
            resultListener.value(blockCategories);
        else
            register(b -> {
                if (b) doGetBlockCategories(false, resultListener);
                else resultListener.value(null);
            });
    }

    /**
     * The result differs by path: a plain error gives an empty ZkzCategories, and only a failed
     * registration gives null.
     */
    private void doGetFeedbackCategories(boolean register, KitValueListener<ZkzCategories> resultListener) {
        Api api = initApi()
                .setFeedbackCategoriesURL("https://calls-api.example/mlk/android/v2/feedback/categories")
                .build();

        FeedbackCategories feedbackCategories = null;
        boolean neadRegister = false;
        try {
            feedbackCategories = api.getFeedbackCategories();
        } catch (ApiException e) {
            Log.e(TAG, "Get feedback categories failed: " + e.getLocalizedMessage());
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister) {
            ZkzCategories categories = new ZkzCategories();
            if (feedbackCategories != null) {
                // Null category lists are replaced with empty unmodifiable lists, so consumers
                // never see null inside a non-null result.
                categories = new ZkzCategories(
                        feedbackCategories.getSpamComplaints() != null ? feedbackCategories.getSpamComplaints() : Collections.unmodifiableList(new ArrayList<>()),
                        feedbackCategories.getUsefulCalls() != null ? feedbackCategories.getUsefulCalls() : Collections.unmodifiableList(new ArrayList<>())
                );
            } else {
                Log.e(TAG, "Feedback categories is absent!");
            }

            resultListener.value(categories);
        } else {
            register(b -> {
                if (b) doGetFeedbackCategories(false, resultListener);
                else resultListener.value(null);
            });
        }
    }

    /**
     * The page and perPage values are passed through to the API unchanged and kept for the retry.
     * The listener gets null on any error.
     */
    private void doGetIncomingCallHistory(int page, int perPage, boolean register,
                                          KitValueListener<ZkzCallHistory> resultListener) {
        Api api = initApi()
                .setCallsURL("https://calls-api.example/mlk/android/v2/calls")
                .build();

        ZkzCallHistory callsHistory = null;
        boolean neadRegister = false;
        try {
            ResponseCalls responseCalls = api.getCalls(page, perPage);
            callsHistory = mapResponseCalls(responseCalls);
        } catch (ApiException e) {
            // Logs the server payload when present, because it is more specific than the exception
            // message.
            String errMessage = e.getPayload() != null ? e.getPayload().toString() : e.getLocalizedMessage();
            Log.e(TAG, "Get \u0441alls failed: " + errMessage);
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister) {
            resultListener.value(callsHistory);
        } else {
            register(b -> {
                if (b) doGetIncomingCallHistory(page, perPage, false, resultListener);
                else resultListener.value(null);
            });
        }
    }

    /**
     * Sends the selected category names. The listener gets the list the server returns, or null on
     * failure. The same selection is kept for the retry.
     */
    private void doPostBlockCategories(List<String> selectedCategories, boolean register,
                                       KitValueListener<List<BlockCategory>> resultListener) {
        Api api = initApi()
                .setBlockCategoriesURL("https://calls-api.example/mlk/android/v2/calls/blocks/categories")
                .build();

        List<BlockCategory> blockCategories = null;
        boolean neadRegister = false;
        try {
            blockCategories = api.postBlockCategories(selectedCategories);
        } catch (ApiException e) {
            handleError(e, "https://calls-api.example/mlk/android/v2/calls/blocks/categories");
            Log.e(TAG, "postBlockCategories error: " + e);
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister)
            resultListener.value(blockCategories);
        else
            register(b -> {
                if (b)
                    doPostBlockCategories(selectedCategories, false, resultListener);
                else
                    resultListener.value(null);
            });
    }

    /**
     * Reports true only when the call succeeds. Any error, or a failed registration, gives false.
     * The listener must be non-null.
     */
    private void doSendFeedback(String msisdn, String source, String category, String comment,
                                boolean spam, boolean register,
                                KitValueListener<Boolean> resultListener) {
        // The type is set only when a category is given. For example, category "x" with spam=false
        // gives USEFUL, and a null category gives null whatever spam is.
        FeedbackType type = null;
        if (category != null)
            type = spam ? FeedbackType.SPAM : FeedbackType.USEFUL;

        Api api = initApi()
                .setFeedbackURL("https://calls-api.example/mlk/android/v2/calls/feedback")
                .build();

        boolean neadRegister = false;
        boolean result = true;
        try {
            api.sendFeedback(msisdn, source, category, comment, type, spam);
        } catch (ApiException e) {
            Log.e(TAG, "Send feedback failed: " + e.getLocalizedMessage());
            result = false;
            neadRegister = autoRegistration && register && isTokenNotFoundError(e);
        }

        if (!neadRegister)
            resultListener.value(result);
        else
            register(b -> {
                if (b) doSendFeedback(msisdn, source, category, comment,
                        spam, false, resultListener);
                else resultListener.value(false);
            });
    }

    private boolean isCallBlocked(CallStatus status) {
        // Called with the constant as receiver, so a null status gives false rather than throwing.
        return CallStatus.AVCP_BLOCKED.equals(status);
    }

    private boolean isTokenNotFoundError(ApiException e) {
        // A null payload gives false, so errors without a payload never cause registration.
        return ResponseStatus.TOKEN_NOT_FOUND.equals(e.getPayload());
    }

    /**
     * The reason and payload are passed as strings, or null when absent, together with the failing
     * endpoint URL.
     */
    private void handleError(ApiException e, String url) {
        DataErrorPool.error(
                e.getReason() != null ? e.getReason().name() : null,
                e.getPayload() != null ? e.getPayload().toString() : null,
                TAG,
                url
        );
    }

    /**
     * Reads the token on every call, so a retry after registerToken picks up the newly stored
     * token.
     */
    private Api.Builder initApi() {
        return Api.newBuilder()
                .setToken(storage.getToken());
    }

    /**
     * True only for an exact match with one of the three fixed identifiers. A null serviceId gives
     * false.
     */
    public static boolean isZkzService(String serviceId) {
        return ("0DHvmHG1JAG8HOSBuvzIiJJAoCkrY9PyErHRHEv2jbI".equals(serviceId) ||
                "0DHvmHG1JAG8HOSBuvzIiL0K419b2yQdaQy_9ncQaf0".equals(serviceId) ||
                "ndKkmW46T-22so2FHMYypg".equals(serviceId)
        ) ? true : false;
    }
    /**
     * Copies fields one-to-one except status, which becomes a blocked flag.
     */
    private ZkzCall mapCall(Call item) {
        return new ZkzCall(
                item.getMsisdn(),
                item.getCategory(),
                item.getName(),
                item.getCallTs(),
                item.getCount(),
                isCallBlocked(item.getStatus())
        );
    }

    /**
     * Null in gives null out. Missing or empty items give an empty list, and missing pagination
     * leaves all three counters at 0. For example, two items and no pagination give
     * ZkzCallHistory(0, 0, 0, [two calls]).
     */
    private ZkzCallHistory mapResponseCalls(ResponseCalls responseCalls) {
        if (responseCalls == null)
            return null;

        List<ZkzCall> calls = new ArrayList<>();
        if (UtilCollections.isNotEmpty(responseCalls.getItems())) {
            for (Call it : responseCalls.getItems()) {
                calls.add(mapCall(it));
            }
        }

        int totalItems = 0;
        int totalPages = 0;
        int currentPage = 0;
        if (responseCalls.getPagination() != null) {
            totalItems = responseCalls.getPagination().getTotalItems();
            totalPages = responseCalls.getPagination().getTotalPages();
            currentPage = responseCalls.getPagination().getCurrentPage();
        }

        return new ZkzCallHistory(totalItems, totalPages, currentPage, calls);
    }

    /**
     * A null abonent gives null.
     */
    private ZkzAbonent mapZkzAbonent(Abonent abonent) {
        if (abonent == null)
            return null;

        // Only SPAM, USEFUL and MASS_CALLS are mapped. Any other value, or a missing conduct,
        // leaves conduct null.
        ZkzAbonent.Conduct conduct = null;
        if (abonent.getConduct() != null) {
            switch (abonent.getConduct()) {
                case SPAM:
                    conduct = ZkzAbonent.Conduct.SPAM;
                    break;

                case USEFUL:
                    conduct = ZkzAbonent.Conduct.USEFUL;
                    break;

                case MASS_CALLS:
                    conduct = ZkzAbonent.Conduct.MASS_CALLS;
                    break;

                default:
                    conduct = null;
            }
        }

        // Color.parseColor turns a string such as "#FF0000" into the int 0xFFFF0000. A string it
        // cannot parse is logged and leaves the color null, so the rest of the mapping still
        // completes.
        Integer colorInt = null;
        if (abonent.getConductCategoryColor() != null) {
            try {
                colorInt = Color.parseColor(abonent.getConductCategoryColor());
            } catch (Exception e) {
                Log.e(TAG, "Parsing conductCategoryColor error!", e);
            }
        }
        return new ZkzAbonent(
                abonent.getMsisdn(),
                abonent.getCategory(),
                conduct,
                colorInt,
                abonent.getName(),
                abonent.getRegion(),
                abonent.getButtonName1(),
                abonent.getButtonName2(),
                abonent.isShow(),
                abonent.isShowFeedback()
        );
    }

    /**
     * Builds the Api without setting a token, unlike initApi, because this call exchanges the
     * FedSso token for the service token. On success the returned token is stored for later
     * requests.
     */
    private void registerToken(String fedToken, KitValueListener<Boolean> resultListener) {
        Api api = Api.newBuilder()
                .setRegisterURL("https://calls-api.example/mlk/android/v2/register")
                .build();

        boolean result = true;
        try {
            String zkzToken = api.postRegister(fedToken);
            storage.setToken(zkzToken);
            Log.d(TAG, "Post register ok");
        } catch (ApiException e) {
            handleError(e, "https://calls-api.example/mlk/android/v2/register");
            Log.e(TAG, "Register error: " + e);
            result = false;
        }

        // Called on both outcomes, so a retry waiting on this result is always resolved when the
        // listener is non-null.
        if (resultListener != null)
            resultListener.value(result);
    }
}
