/*
 * Answers requests that arrive as Wearable messages under MLK_PREFIX: data updates, card payments
 * and virtual payments. onMessageReceived stores the message text and path in fields and connects
 * the GoogleApiClient, and onConnected dispatches on those fields. The work runs in AsyncTasks,
 * whose results go back through sendError, sendSuccess or publishResult. When the client is
 * disconnected, these methods save their output in the same fields and reconnect, so onConnected
 * sends it once connected. The fields are therefore shared between the main thread and the
 * background tasks, and each new message overwrites them.
 */
package ru.ralrovik.mlk;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import eu.branebex.labs.android.robotools.text.StringTokenizer;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.VirtualPaymentModel;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ErrorHandler;

public class WatchListenerService extends WearableListenerService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built once and reused for every message; disconnected in onDestroy.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Pending payload. It holds the incoming text when a request arrives, or an outgoing reply
     * waiting for a connection: error text, success, or DATA_URI as a marker for stored JSON.
     */
    private String mCurrentMessage;
    /**
     * Last JSON built for the nodes, kept so that it can be published again after a reconnect.
     */
    private String mResponseJson;
    /**
     * Path of the pending request or reply; onConnected checks it for the payment branches.
     */
    private String mCurrentUri;

    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        if (messageEvent.getPath().startsWith(WatchContract.MLK_PREFIX)) {
            mCurrentMessage = new String(messageEvent.getData());
            mCurrentUri = messageEvent.getPath();
            buildGoogleApiClient();
        } else {
            super.onMessageReceived(messageEvent);
        }
    }

    private void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        // An already connected client does not fire onConnected again, so it is called directly
        // with a null bundle.
        if (mGoogleApiClient.isConnected()) {
            onConnected(null);
        } else {
            mGoogleApiClient.connect();
        }
    }

    private void executeUpdateTask() {
        String widgetKey = MLKSettings.getWidgetSettings().getWidgetKey();
        // Without a stored widget key, no download starts and the nodes get MESSAGE_TOKEN_MISSED
        // on the REQUEST_DATA path.
        if (TextUtils.isEmpty(widgetKey)) {
            sendError(WatchContract.REQUEST_DATA, WatchContract.MESSAGE_TOKEN_MISSED);
        } else {
            new WatchInfoDownloadTask().execute();
        }
    }

    /**
     * Sends messageError on the given path to every node currently connected. When disconnected,
     * it parks the text and path and reconnects, and onConnected resends them through the
     * error-prefix branch.
     */
    private void sendError(final String uri, final String messageError) {
        if (!mGoogleApiClient.isConnected()) {
            mCurrentMessage = messageError;
            mCurrentUri = uri;
            mGoogleApiClient.connect();
        } else {
            Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
                    new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                        @Override
                        public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                            for (Node node : getConnectedNodesResult.getNodes()) {
                                Wearable.MessageApi.sendMessage(
                                        mGoogleApiClient,
                                        node.getId(),
                                        uri,
                                        messageError.getBytes()
                                );
                            }
                        }
                    }
            );
        }
    }

    /**
     * Same flow as sendError, using MESSAGE_PAYMENT_SUCCESS. On reconnect, onConnected matches
     * that text and calls back here with the saved path.
     */
    private void sendSuccess(final String uri) {
        if (!mGoogleApiClient.isConnected()) {
            mCurrentMessage = WatchContract.MESSAGE_PAYMENT_SUCCESS;
            mCurrentUri = uri;
            mGoogleApiClient.connect();
        } else {
            Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
                    new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                        @Override
                        public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                            for (Node node : getConnectedNodesResult.getNodes()) {
                                Wearable.MessageApi.sendMessage(
                                        mGoogleApiClient,
                                        node.getId(),
                                        uri,
                                        WatchContract.MESSAGE_PAYMENT_SUCCESS.getBytes()
                                );
                            }
                        }
                    }
            );
        }
    }

    /**
     * Loads the data to publish. The main widget info is required: any failure or null result
     * sends an error and stops. Active cards and virtual payments are optional, and an exception
     * there leaves the empty list or null set above.
     */
    private class WatchInfoDownloadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            WidgetInfo widgetInfo;
            List<BankCard> cardsList = Collections.emptyList();
            VirtualPaymentModel virtualPaymentModel = null;
            try {
                widgetInfo = App.getWatchDataSource().getMainWatchInfo();
                if (widgetInfo == null) {
                    // Formatting MESSAGE_ERROR with a text T yields "error^T", which onConnected
                    // recognizes by its "error" prefix.
                    sendError(WatchContract.REQUEST_DATA, String.format(WatchContract.MESSAGE_ERROR, getString(R.string.error_empty_data)));
                    return null;
                }
            } catch (Exception e) {
                sendError(WatchContract.REQUEST_DATA, String.format(WatchContract.MESSAGE_ERROR, ErrorHandler.makeErrorText(App.getContext(), e)));
                return null;
            }

            try {
                cardsList = App.getWatchDataSource().getActiveCards();
            } catch (Exception e) {
            }

            try {
                virtualPaymentModel = App.getWatchDataSource().getVirtualPayments();
            } catch (Exception e) {
            }

            publishResult(dataToJson(widgetInfo, cardsList, virtualPaymentModel));
            return null;
        }

    }

    /**
     * Builds one JSON object with the keys info, cardsList and virtualPayment. widgetInfo is never
     * null here, because the task returns early in that case.
     */
    private String dataToJson(WidgetInfo widgetInfo, List<BankCard> cardsList, VirtualPaymentModel virtualPaymentModel) {
        Gson gson = new Gson();
        JsonObject root = new JsonObject();
        root.add("info", gson.toJsonTree(widgetInfo));
        root.add("cardsList", gson.toJsonTree(cardsList));
        // Absent virtual payments become JsonNull rather than a serialized model.
        root.add("virtualPayment", virtualPaymentModel != null ? gson.toJsonTree(virtualPaymentModel) : JsonNull.INSTANCE);
        return gson.toJson(root);
    }

    /**
     * The order of checks matters. Message-text matches come before path matches, so a payment
     * request reaches the payment branches only when its text is none of update, an "error"
     * prefix, DATA_URI or success. Matching ignores case, except for the error prefix, which uses
     * startsWith.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!TextUtils.isEmpty(mCurrentMessage)) {
            if (mCurrentMessage.equalsIgnoreCase(WatchContract.MESSAGE_UPDATE)) {
                executeUpdateTask();
            } else if (mCurrentMessage.startsWith(WatchContract.MESSAGE_ERROR_PREFIX)) {
                sendError(mCurrentUri, mCurrentMessage);
            } else if (mCurrentMessage.equalsIgnoreCase(WatchContract.DATA_URI) && !TextUtils.isEmpty(mResponseJson)) {
                publishResult(mResponseJson);
            } else if (mCurrentMessage.equalsIgnoreCase(WatchContract.MESSAGE_PAYMENT_SUCCESS)) {
                sendSuccess(mCurrentUri);
            } else if (mCurrentUri.equalsIgnoreCase(WatchContract.REQUEST_PAYMENT)) {
                // payment message has the form "amount^cardId"
                StringTokenizer tokenizer = new StringTokenizer(mCurrentMessage, "^");
                // For "250^abc" this reads amount 250 and card "abc". A message without a second
                // token starts no payment.
                if (tokenizer.hasMoreTokens()) {
                    String amount = tokenizer.nextToken();
                    if (tokenizer.hasMoreTokens()) {
                        String cardId = tokenizer.nextToken();
                        new ProcessPayment(amount, cardId).execute();
                    }
                }
            } else if (mCurrentUri.equalsIgnoreCase(WatchContract.REQUEST_VIRTUAL_PAYMENT)) {
                // The whole message text is taken as the amount.
                new ProcessVirtualPayment(mCurrentMessage).execute();
            }
        }
    }

    /**
     * Runs the card payment off the main thread. An exception and a false result both reply
     * "error^fail" on REQUEST_PAYMENT, and a true result replies success on the same path.
     */
    private class ProcessPayment extends AsyncTask<Void, Void, Void> {
        private String cardId;
        private String amount;

        private ProcessPayment(String amount, String cardId) {
            this.cardId = cardId;
            this.amount = amount;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean success = false;
            try {
                success = App.getWatchDataSource().payByCard(amount, cardId);
            } catch (Exception e) {
                sendError(WatchContract.REQUEST_PAYMENT, String.format(WatchContract.MESSAGE_ERROR, "fail"));
                return null;
            }
            if (success) {
                sendSuccess(WatchContract.REQUEST_PAYMENT);
            } else {
                sendError(WatchContract.REQUEST_PAYMENT, String.format(WatchContract.MESSAGE_ERROR, "fail"));
            }
            return null;
        }
    }

    /**
     * Handles outcomes the same way as ProcessPayment, for a virtual payment on the
     * REQUEST_VIRTUAL_PAYMENT path.
     */
    private class ProcessVirtualPayment extends AsyncTask<Void, Void, Void> {
        private String amount;

        private ProcessVirtualPayment(String amount) {
            this.amount = amount;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            boolean success = false;
            try {
                success = App.getWatchDataSource().sendVirtualPayment(amount);
            } catch (Exception e) {
                sendError(WatchContract.REQUEST_VIRTUAL_PAYMENT, String.format(WatchContract.MESSAGE_ERROR, "fail"));
                return null;
            }
            if (success) {
                sendSuccess(WatchContract.REQUEST_VIRTUAL_PAYMENT);
            } else {
                sendError(WatchContract.REQUEST_VIRTUAL_PAYMENT, String.format(WatchContract.MESSAGE_ERROR, "fail"));
            }
            return null;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Publishes json as a data item at DATA_URI. When disconnected, it stores the JSON, marks the
     * pending payload with DATA_URI and reconnects, so onConnected calls here again with
     * mResponseJson.
     */
    private void publishResult(String json) {
        mResponseJson = json;
        if (!mGoogleApiClient.isConnected()) {
            mCurrentMessage = WatchContract.DATA_URI;
            mCurrentUri = WatchContract.DATA_URI;
            mGoogleApiClient.connect();
        } else {
            DataMap dataMap = new DataMap();
            // The timestamp makes each put differ from the previous one, so the data item changes
            // even when the response text repeats.
            dataMap.putLong("update_time", System.currentTimeMillis());
            dataMap.putString("response", mResponseJson);
            PutDataMapRequest mapRequest = PutDataMapRequest.create(WatchContract.DATA_URI);
            mapRequest.getDataMap().putAll(dataMap);
            // Urgent requests go to the nodes right away instead of being batched for later
            // delivery.
            PutDataRequest request = mapRequest.setUrgent().asPutDataRequest();
            Wearable.DataApi
                    .putDataItem(mGoogleApiClient, request)
                    .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                        @Override
                        public void onResult(DataApi.DataItemResult dataItemResult) {
                            // Only failures reply: a failed put sends an error on REQUEST_DATA,
                            // and a successful put sends no message.
                            if (!dataItemResult.getStatus().isSuccess()) {
                                sendError(WatchContract.REQUEST_DATA, String.format(WatchContract.MESSAGE_ERROR, getString(R.string.error_sending_data)));
                            }
                        }
                    });
        }

    }
}
