/*
 * Wraps the Samsung Pay SDK behind static calls that answer through IValueListener callbacks. init
 * must run first, because the lazily built singleton reads the stored context wrapper in its
 * constructor, and getCards and addToWallet read it directly. The singleton holds one PartnerInfo
 * and one SamsungPay object, and each card call builds a new CardManager from that PartnerInfo.
 * SDK failures reach callers as plain values (NOT_AVAILABLE, null or false) rather than as errors.
 */
package ru.ralrovik.mlk.storage.samsungpay.gateways;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import java.util.List;

import ru.zenbeno.uikit.interfaces.IContextWrapper;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.storage.samsungpay.config.SamsungPayConfig;
import ru.ralrovik.mlk.storage.samsungpay.entities.EnumSamsungPayStatus;

public class SamsungPayGateway {

    /**
     * Set only by init and read whenever a SamsungPay or CardManager is made; while it is null
     * those calls throw a NullPointerException.
     */
    private static IContextWrapper ctx;
    private static SamsungPayGateway instance;

    /**
     * Shared by the SamsungPay object and every CardManager, so all SDK calls present the same
     * partner service.
     */
    private PartnerInfo partnerInfo;
    private SamsungPay samsungPay;

    private SamsungPayGateway() {

        Bundle bundle = new Bundle();
        // Declares the app-to-app service type and the issuer name in the partner bundle; getCards
        // repeats the issuer name in its own request bundle.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.APP2APP.toString());
        bundle.putString("issuerName", SamsungPayConfig.ISSUER_NAME);

        // The service ID used here is ID_RELEASE.
        partnerInfo = new PartnerInfo(SamsungPayConfig.ID_RELEASE, bundle);
        samsungPay = new SamsungPay(ctx.context(), partnerInfo);
    }

    public static void init(IContextWrapper ctx) {

        SamsungPayGateway.ctx = ctx;
    }

    public static void getStatus(IValueListener<Integer> listener) {

        // The result arrives asynchronously in one of the two callbacks below, and each callback
        // calls the listener once.
        SamsungPayGateway.getInstance().samsungPay.getSamsungPayStatus(new StatusListener() {

            @Override
            public void onSuccess(int status, Bundle bundle) {

                // SDK status: 2 - ready, 1 - not ready (needs setup), anything else - unavailable
                switch (status) {
                    // The SDK codes differ from the enum values, so they are translated here
                    // rather than passed through: for example, SDK code 2 becomes AVAILABLE, which
                    // is 0.
                    case 2:
                        listener.value(EnumSamsungPayStatus.AVAILABLE);
                        break;
                    case 1:
                        listener.value(EnumSamsungPayStatus.NOT_CONFIGURED);
                        break;
                    default:
                        listener.value(EnumSamsungPayStatus.NOT_AVAILABLE);
                        break;
                }
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {

                // Any SDK error is reported as NOT_AVAILABLE, so callers cannot tell a failed
                // query apart from an unsupported device.
                listener.value(EnumSamsungPayStatus.NOT_AVAILABLE);
            }
        });
    }

    public void openSamsungPaySettings() {

        getInstance().samsungPay.activateSamsungPay();
    }

    public static void getCards(IValueListener<List<Card>> listener) {

        CardManager manager = new CardManager(ctx.context(), SamsungPayGateway.getInstance().partnerInfo);

        Bundle bundle = new Bundle();
        bundle.putString("issuerName", SamsungPayConfig.ISSUER_NAME);

        manager.getAllCards(bundle, new GetCardListener() {

            @Override
            public void onSuccess(List<Card> cards) {

                listener.value(cards);
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {

                // A failed request is reported as null, so listeners must check for null before
                // they read the list; an empty list can come only from onSuccess.
                listener.value(null);
            }
        });
    }

    public static void addToWallet(String data, IValueListener<Boolean> listener) {

        Bundle bundle = new Bundle();
        // The caller's data goes into the bundle unchanged as the provisioning payload.
        bundle.putString("provisionPayload", data);

        // Card type and brand are fixed, so every card added here uses type CREDIT and brand MC.
        AddCardInfo addCardInfo = new AddCardInfo("CREDIT", "MC", bundle);

        CardManager manager = new CardManager(ctx.context(), SamsungPayGateway.getInstance().partnerInfo);

        manager.addCard(addCardInfo, new AddCardListener() {

            @Override
            public void onSuccess(int status, Card card) {

                // Only success or failure is passed on: the status code and the added Card are
                // dropped, and progress updates are ignored.
                listener.value(true);
            }

            @Override
            public void onFail(int errorCode, Bundle bundle) {

                listener.value(false);
            }

            @Override
            public void onProgress(int currentCount, int totalCount, Bundle bundle) {
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls create only one gateway; the instance is built
     * on first use, not in init, so init must already have run.
     */
    private static synchronized SamsungPayGateway getInstance() {

        if (instance == null) {
            instance = new SamsungPayGateway();
        }

        return instance;
    }
}
