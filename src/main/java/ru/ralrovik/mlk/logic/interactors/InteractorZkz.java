/*
 * Exposes a set of asynchronous operations over the injected ZkzApi gateway: registration,
 * subscription checks, block categories, call history, feedback and number lookup. Most public
 * methods wrap the gateway call in the inherited async helper and hand results back through
 * publish.post, which the listeners receive. initWebMode should run first: it sets the webMode
 * flag that isAuthorized reads and that decides whether automatic registration is on. The last
 * looked-up abonent is cached in SpZkz by saveAbonent, and defineNumber can rebuild it from there
 * without calling the gateway.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.zkz.EntityZkzBlockCategory;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.di.storage.repository.zkz.ZkzComponent;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityZkzAbonent;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCallHistory;
import ru.ralrovik.mlk.storage.zkz.gateways.ZkzApi;
import ru.galdalin.sdk.model.BlockCategory;

public class InteractorZkz extends BaseInteractor {

    private static final String TAG = InteractorZkz.class.getSimpleName();

    @Inject
    protected ZkzApi zkz;
    @Inject
    protected ForcedWebModeRepository webModeRepository;
    /**
     * Written only by the initWebMode subscription; stays false until the first emission arrives.
     */
    private boolean webMode = false;

    @Inject
    public InteractorZkz(Context context) {
        // Fills the @Inject fields zkz and webModeRepository, so they are usable as soon as the
        // constructor returns.
        ZkzComponent.init(context).inject(this);
    }

    /**
     * Each emission from the repository updates webMode and then calls complete, so complete may
     * run more than once.
     */
    public void initWebMode(TasksDisposer disposer, ITaskComplete complete) {
        webModeRepository.subscribe(disposer, entity -> {
            Log.i(TAG, "WebMode enabled: " + entity);

            // A null entity counts as web mode off, which turns automatic registration back on in
            // the next step.
            webMode = entity != null && entity.isEnableForcedWebMode();
            zkz.enableAutoRegistration(!webMode);

            complete.complete();
        });
    }

    /**
     * Both parts must hold. With checkSubscription false, webMode false and no profile the result
     * is false. With webMode true the profile is not consulted at all.
     */
    public boolean isAuthorized(boolean checkSubscription) {
        return (!checkSubscription || SpZkz.isSubscribed()) &&
                (webMode || ControllerProfile.hasProfile());
    }

    /**
     * The failure path reports false, so on error the listener sees the same answer as for a
     * missing token.
     */
    public void hasZkzToken(TasksDisposer disposer, ITaskResult<Boolean> resultListener) {
        async(
                disposer,
                () -> resultListener.result(false),
                publish -> {
                    Boolean hasToken = zkz.hasToken();
                    publish.post(() -> resultListener.result(hasToken));
                }
        );
    }

    public void getBlockCategories(KitValueListener<List<BlockCategory>> resultListener) {
        zkz.getBlockCategories(resultListener);
    }

    /**
     * Maps the SDK categories to UI entities. A null or empty input yields an empty list, so the
     * listener never receives null.
     */
    public void getBlockCategoriesFormatted(KitValueListener<List<EntityZkzBlockCategory>> resultListener) {

        getBlockCategories(categories -> {

            List<EntityZkzBlockCategory> entities = new ArrayList<>();

            if (UtilCollections.isNotEmpty(categories)) {
                for (BlockCategory category : categories) {
                    entities.add(new EntityZkzBlockCategory(
                            category.getName(),
                            category.getEmoji(),
                            category.isBlocked()
                    ));
                }
            }

            resultListener.value(entities);
        });
    }

    /**
     * Passes no disposer, so the work is not tied to a screen's lifetime. The contact is sent only
     * when the subscription is active.
     */
    public void checkZkzSubscriptionOnStartup(Context context) {
        async(
                null,
                () -> Log.e(TAG, "Failed to check subscription"),
                publish -> zkz.checkSubscription(isSubscriptionActive -> {
                    if (isSubscriptionActive) {
                        zkz.sendContact(context);
                    }
                })
        );
    }

    /**
     * The listener gets only the names of the categories the gateway now reports as blocked. For
     * example, returned categories A (blocked) and B (not blocked) give ["A"]. A null reply gives
     * an empty list, and a null listener is allowed.
     */
    public void postBlockCategories(List<String> blacklistedCategories, KitValueListener<ArrayList<String>> resultListener) {
        zkz.postBlockCategories(blacklistedCategories, categories -> {

            ArrayList<String> blockedCategories = new ArrayList<>();

            if (categories != null) {
                for (BlockCategory category : categories) {
                    if (category.isBlocked()) {
                        blockedCategories.add(category.getName());
                    }
                }
            }

            if (resultListener != null) {
                resultListener.value(blockedCategories);
            }
        });
    }

    /**
     * The callback itself is the async failure handler. A null history from the gateway is also
     * turned into callback.exception.
     */
    public void getIncomingCallHistory(TasksDisposer disposer, int start, int limit, CallbackCallHistory callback) {
        async(
                disposer,
                callback,
                publish -> zkz.getIncomingCallHistory(start, limit, callHistory -> {
                    if (callHistory != null) {
                        publish.post(() -> callback.success(callHistory));
                    } else {
                        publish.post(callback::exception);
                    }
                })
        );
    }

    /**
     * After a successful registration it checks the subscription with a null listener, so the
     * outcome of that check is not reported.
     */
    public void registerZkz() {
        async(
                null,
                () -> Log.e(TAG, "Unable to register zkz"),
                publish -> zkz.register(isRegistered -> {
                    if (isRegistered) {
                        zkz.checkSubscription(null);
                    }
                })
        );
    }

    /**
     * The listener is called directly from the gateway callback rather than through publish.post,
     * and it runs before the subscription check starts.
     */
    public void registerZkz(String jwtToken, ITaskResult<Boolean> resultListener) {
        async(
                null,
                () -> Log.e(TAG, "Unable to register zkz"),
                publish -> zkz.register(jwtToken, isRegistered -> {

                    if (resultListener != null) {
                        resultListener.result(isRegistered);
                    }

                    if (isRegistered) {
                        zkz.checkSubscription(null);
                    }
                })
        );
    }

    public void unregisterZkz(KitValueListener<Boolean> resultListener) {
        async(
                null,
                () -> Log.e(TAG, "Unable to delete zkz registration"),
                publish -> zkz.unregister(resultListener)
        );
    }

    /**
     * The phone goes through prepareNumber, the same normalisation feedbackShowed uses. A false
     * isSuccess and an async failure both end in callback.exception.
     */
    public void sendFeedback(TasksDisposer disposer, String phone, String source, String category, String comment, boolean spam, Callback callback) {

        async(
                disposer,
                () -> {
                    Log.e(TAG, "Unable to send feedback");
                    callback.exception();
                },
                publish -> zkz.sendFeedback(
                        prepareNumber(phone),
                        source,
                        category,
                        comment,
                        spam,
                        isSuccess -> {
                            if (isSuccess) {
                                publish.post(callback::sendFeedbackComplete);
                            } else {
                                publish.post(callback::exception);
                            }
                        }
                )
        );
    }

    public void feedbackShowed(TasksDisposer disposer, String phone) {
        async(
                disposer,
                () -> Log.e(TAG, "Failed to show feedback"),
                publish -> zkz.feedbackShowed(prepareNumber(phone))
        );
    }

    /**
     * callback.categories is called directly from the gateway callback, not through publish.post.
     */
    public void getFeedbackCategories(TasksDisposer disposer, Callback callback) {

        async(
                disposer,
                () -> {
                    Log.e(TAG, "Failed to get feedback categories");
                    callback.exception();
                },
                publish -> zkz.getFeedbackCategories(feedbackCategories ->
                        callback.categories(
                                feedbackCategories.spamCategories,
                                feedbackCategories.usefulCategories
                        )
                )
        );
    }

    /**
     * With saveData true the abonent is persisted; with false the stored abonent is cleared by
     * saving null. A null abonent gives callback.exception.
     */
    private void handleAbonentNumber(ZkzAbonent abonent, boolean saveData, TaskPublish publish, Callback callback) {
        if (abonent != null) {

            if (saveData) {
                saveAbonent(abonent);
            } else {
                SpZkz.saveAbonent(null);
            }

            publish.post(() -> callback.abonent(abonent));
        } else {
            publish.post(callback::exception);
        }
    }

    /**
     * With saveData false no gateway call is made. The cached abonent is rebuilt from SpZkz and
     * then, through handleAbonentNumber, cleared from storage after being delivered.
     */
    public void defineNumber(String number, Callback callback, boolean saveData) {

        async(
                null,
                callback,
                publish -> {

                    if (!saveData) {

                        SpEntityZkzAbonent spAbonent = SpZkz.getAbonent();

                        ZkzAbonent.Conduct conduct = null;
                        // The conduct is stored as an enum constant name by saveAbonent. valueOf
                        // maps it back and throws IllegalArgumentException for a name that is not
                        // a constant.
                        if (spAbonent.getConduct() != null) {
                            conduct = ZkzAbonent.Conduct.valueOf(spAbonent.getConduct());
                        }

                        ZkzAbonent abonent = new ZkzAbonent(
                                spAbonent.getMsisdn(),
                                spAbonent.getCategory(),
                                conduct,
                                spAbonent.getConductColor(),
                                spAbonent.getName(),
                                spAbonent.getRegion(),
                                spAbonent.getButtonName1(),
                                spAbonent.getButtonName2(),
                                spAbonent.isShow(),
                                spAbonent.isShowFeedback()
                        );

                        handleAbonentNumber(abonent, saveData, publish, callback);
                    } else {
                        zkz.defineNumber(number, abonent -> handleAbonentNumber(abonent, saveData, publish, callback));
                    }
                }
        );
    }

    /**
     * Normalises a phone number with the library formatter before it is sent to the gateway.
     */
    private String prepareNumber(String number) {
        return KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(number, true, true);
    }

    private void saveAbonent(ZkzAbonent abonent) {
        SpEntityZkzAbonent spAbonent = new SpEntityZkzAbonent();
        spAbonent.setMsisdn(abonent.getMsisdn());
        spAbonent.setCategory(abonent.getCategory());

        // Stores the enum name, not the object, so defineNumber can restore it with valueOf. A
        // null conduct leaves the stored field unset.
        if (abonent.getConduct() != null) {
            spAbonent.setConduct(abonent.getConduct().name());
        }

        if (abonent.getConductColor() != null) {
            spAbonent.setConductColor(abonent.getConductColor());
        }

        spAbonent.setName(abonent.getName());
        spAbonent.setRegion(abonent.getRegion());
        spAbonent.setButtonName1(abonent.getButtonName1());
        spAbonent.setButtonName2(abonent.getButtonName2());
        spAbonent.setShow(abonent.isShow());
        spAbonent.setShowFeedback(abonent.isShowFeedback());

        SpZkz.saveAbonent(spAbonent);
    }

    /**
     * Every method has an empty default, so each caller overrides only the results it expects.
     */
    public interface Callback extends InteractorBaseCallback {
        default void abonent(ZkzAbonent abonent) {}

        default void categories(List<String> spamCategories, List<String> usefulCategories) {}

        default void sendFeedbackComplete() {}
    }

    /**
     * Unlike Callback, success has no default and must be implemented.
     */
    public interface CallbackCallHistory extends InteractorBaseCallback {
        void success(ZkzCallHistory history);
    }
}
