/*
 * Declares the operations the app uses against the caller-lookup service, all of which report
 * through KitValueListener callbacks. In the implementation shown here, the listener for
 * subscription, register and unregister may be null, while the other callback methods call their
 * listener without a null check.
 */
package ru.ralrovik.mlk.storage.zkz.gateways;

import android.content.Context;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCallHistory;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCategories;
import ru.galdalin.sdk.model.BlockCategory;

public interface ZkzApi {

    /**
     * Reports the lite flag only after a successful check.
     */
    void checkSubscription(KitValueListener<Boolean> zkzSubscriptionTypeLiteStateListener);

    void defineNumber(String incomingCallNumber, KitValueListener<ZkzAbonent> listener);

    void enableAutoRegistration(boolean enable);

    void feedbackShowed(String msisdn);

    void getBlockCategories(KitValueListener<List<BlockCategory>> resultListener);

    void getFeedbackCategories(KitValueListener<ZkzCategories> resultListener);

    void getIncomingCallHistory(int page, int perPage, KitValueListener<ZkzCallHistory> resultListener);

    boolean hasToken();

    void postBlockCategories(List<String> categories, KitValueListener<List<BlockCategory>> resultListener);

    void register(String fedToken, KitValueListener<Boolean> resultListener);

    /**
     * Obtains the FedSso token itself and then registers with it.
     */
    void register(KitValueListener<Boolean> resultListener);

    void sendContact(Context context);

    void sendFeedback(String msisdn, String source, String category, String comment,
                      boolean spam,
                      KitValueListener<Boolean> resultListener);

    void unregister(KitValueListener<Boolean> resultListener);
}
