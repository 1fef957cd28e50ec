/*
 * Forwards status, card-list and add-card requests unchanged to the static methods of
 * SamsungPayGateway, so each answer reaches the caller through the listener it passed in.
 */
package ru.ralrovik.mlk.storage.samsungpay.adapter;

import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.util.List;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.storage.samsungpay.gateways.SamsungPayGateway;

public class AdapterSamsungPay {

    public static void getStatus(IValueListener<Integer> listener) {

        SamsungPayGateway.getStatus(listener);
    }

    public static void getCards(IValueListener<List<Card>> listener) {

        SamsungPayGateway.getCards(listener);
    }

    /**
     * The data string becomes the provisioning payload of the card added to the wallet.
     */
    public static void tokenize(String data, IValueListener<Boolean> listener) {

        SamsungPayGateway.addToWallet(data, listener);
    }
}
