/*
 * Connects to the Wearable API, reads the /mlk_watch/mlk_data item from connected nodes, parses
 * its "response" JSON and fills a grid pager with main info, bank cards and a virtual payment
 * model. A payment runs as a chain of activities for result: a card or virtual choice opens
 * SumSelectorActivity, the picked sum opens ConfirmActivity, and confirmation sends a payment
 * message to every connected node. Replies arrive as messages under /mlk_watch/ and show a success
 * or failure screen, which returns to the first page after three seconds. mCurrentOperation,
 * mSelectedCard and mSelectedSum carry the pending payment between these steps.
 */
package ru.ralrovik.mlk.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.text.StringTokenizer;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapters.MainFragmentPagerAdapter;
import ru.ralrovik.mlk.fragments.MainScreenFragment;
import ru.ralrovik.mlk.fragments.payment.CardItemFragment;
import ru.ralrovik.mlk.fragments.payment.VirtualPaymentFragment;
import ru.ralrovik.mlk.fragments.remainders.RemaindersItemFragment;
import ru.ralrovik.mlk.fragments.remainders.RemaindersMainFragment;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardType;
import ru.ralrovik.mlk.models.info.WidgetInfo;
import ru.ralrovik.mlk.models.virtualpayments.VirtualPaymentModel;
import ru.ralrovik.mlk.utils.ResponseParser;
import ru.ralrovik.mlk.widget.CircularProgress;

public class MainActivity extends Activity implements GridViewPager.OnPageChangeListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener,
        MessageApi.MessageListener,
        MainScreenFragment.OnMainScreenFragmentListener,
        CardItemFragment.OnCardItemFragmentListener,
        VirtualPaymentFragment.OnVirtualPaymentFragmentListener,
        RemaindersMainFragment.OnRemaindersMainFragmentListener
{
    /**
     * Formats the account with a fixed +7 prefix and digit groups of 3, 3 and 4. It is used only
     * in the card confirmation text.
     */
    private static final MaskFormatter FORMATTER = MaskFormatter.single().mask("+7 ### ### ####");

    /**
     * A shared handler for the delayed return-to-content runnables. Each runnable is posted with
     * this activity as its token, so onDestroy can remove them all at once.
     */
    private static final Handler HANDLER = new Handler();

    /**
     * onActivityResult uses these two request codes to tell the sum picker's result apart from the
     * confirmation's result.
     */
    public static final int REQUEST_CODE_SELECT_SUM = 101;

    public static final int REQUEST_CONFIRM_PAYMENT = 102;

    @InjectView(R.id.pager)
    protected GridViewPager mMainPager;

    @InjectView(R.id.page_indicator)
    protected DotsPageIndicator mDotsPageIndicator;

    @InjectView(R.id.progress)
    protected CircularProgress mProgress;

    @InjectView(R.id.error_layout)
    protected View mErrorLayout;

    @InjectView(R.id.error_title)
    protected TextView mErrorTitle;

    @InjectView(R.id.error_image)
    protected ImageView mErrorImage;

    private MainFragmentPagerAdapter mMainAdapter;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Holds the last data map received. It is null until an item arrives, and while it is null a
     * server error message replaces the loading screen instead of showing as a toast.
     */
    private DataMap mData;

    /**
     * Records which payment the pending sum and confirmation belong to. It selects both the
     * confirmation text and the message path sent to the nodes.
     */
    private PaymentOperation mCurrentOperation;

    private BankCard mSelectedCard;

    /**
     * The account taken from the parsed main info; it is formatted into the card confirmation
     * text.
     */
    private String mAccount;

    private int mSelectedSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);

        mMainAdapter = new MainFragmentPagerAdapter(getFragmentManager());
        mMainPager.setOffscreenPageCount(3);
        mMainPager.setAdapter(mMainAdapter);
        mDotsPageIndicator.setPager(mMainPager);
        mDotsPageIndicator.setOnPageChangeListener(this);

        // connect() returns immediately and its outcome arrives through the callbacks below. The
        // spinner stays until processData or showError replaces it.
        showLoading();
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    /**
     * Exactly one of three states is visible at a time: spinner, error panel, or pager with dots.
     * showLoading, showContent and showError each set all three.
     */
    private void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        mMainPager.setVisibility(View.GONE);
        mDotsPageIndicator.setVisibility(View.GONE);
    }

    private void showContent() {
        mProgress.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);

        mMainPager.setVisibility(View.VISIBLE);
        mDotsPageIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * An errorImgRes of 0 hides the image. An empty error leaves whatever title the view already
     * shows.
     */
    private void showError(final String error, final int errorImgRes) {
        mProgress.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);

        if (errorImgRes != 0) {
            mErrorImage.setImageResource(errorImgRes);
            mErrorImage.setVisibility(View.VISIBLE);
        } else {
            mErrorImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(error)) {
            mErrorTitle.setText(error);
        }

        mMainPager.setVisibility(View.GONE);
        mDotsPageIndicator.setVisibility(View.GONE);
    }

    /**
     * Reuses the error panel with the success icon, so success and failure share one screen.
     */
    private void showSuccessOperation(final String text) {
        showError(text, R.drawable.ic_success);
    }

    private void showToast(final String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every runnable posted with this activity as its token, so none of them touches
        // the views after destruction. The listeners are removed before disconnect, while the
        // client is still usable.
        HANDLER.removeCallbacksAndMessages(this);
        Wearable.DataApi.removeListener(mGoogleApiClient, this);
        Wearable.MessageApi.removeListener(mGoogleApiClient, this);
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Listeners are registered only after the connection exists. The stored item is then read
        // directly, and each node is asked to send fresh data, which comes back through
        // onDataChanged.
        Wearable.DataApi.addListener(mGoogleApiClient, this);
        Wearable.MessageApi.addListener(mGoogleApiClient, this);

        obtainData();
        requestDataUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        showError(getString(R.string.error_google_api_client), 0);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        // Only changed items at the data path are used; deletions and other paths are skipped.
        // Each match replaces mData and re-renders the screen, so when several events arrive the
        // last one wins.
        for (DataEvent event : dataEventBuffer) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                String path = event.getDataItem().getUri().getPath();
                if (path.equals("/mlk_watch/mlk_data")) {
                    DataItem dataItem = event.getDataItem();
                    mData = DataMapItem.fromDataItem(dataItem).getDataMap();
                    processData();
                }
            }
        }
    }

    private void obtainData() {
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
            new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                @Override
                public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                    for (Node node : getConnectedNodesResult.getNodes()) {
                        Uri dataUri = new Uri.Builder().scheme("wear")
                                .path("/mlk_watch/mlk_data").authority(node.getId()).build();
                        Wearable.DataApi.getDataItem(mGoogleApiClient, dataUri).setResultCallback(
                            new ResultCallback<DataApi.DataItemResult>() {
                                @Override
                                public void onResult(DataApi.DataItemResult dataItems) {
                                    // A failed lookup or a missing item leaves the screen
                                    // unchanged. This path never calls processData with a null
                                    // map.
                                    if (dataItems.getStatus().isSuccess()) {
                                        if (dataItems.getDataItem() != null) {
                                            mData = DataMap.fromByteArray(dataItems.getDataItem().getData());
                                            processData();
                                        }
                                    }
                                }
                            });
                    }
                }
            }
        );
    }

    /**
     * Sends the fixed "update_data" payload on the update path to every connected node. Nothing
     * waits for a reply here; anything the nodes send back is handled by onDataChanged or
     * onMessageReceived.
     */
    private void requestDataUpdates() {
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
            new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                @Override
                public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                    for (Node node : getConnectedNodesResult.getNodes()) {
                        Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(),
                                "/mlk_watch/mlk_request_data_update", "update_data".getBytes());
                    }
                }
            }
        );
    }

    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        if (!messageEvent.getPath().startsWith("/mlk_watch/")) {
            return;
        }

        // The payload is decoded with the platform default charset, the same charset getBytes uses
        // when this class sends messages.
        final String message = new String(messageEvent.getData());

        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The payload picks the case: "no_token_error" shows the sign-in error, "success" shows a
        // success screen, and any text starting with "error" is parsed for a message.
        if (message.equalsIgnoreCase("no_token_error")) {
            showError(getString(R.string.error_enter_application), R.drawable.ic_auth);
        } else if (message.equalsIgnoreCase("success")) {
            String success;


            // Only the card path gets the card success text. Every other path under /mlk_watch/
            // gets the virtual payment text.
            if (messageEvent.getPath().equalsIgnoreCase("/mlk_watch/mlk_request_pay_by_card")) {
                success = getString(R.string.message_payment_success);
            } else {
                success = getString(R.string.message_virtual_payment_success);
            }

            onPaymentOperationSuccess(success);
        } else if (message.startsWith("error")) {
            // Error payloads take the form error^text. The first token is dropped and the second
            // one is shown; for example, "error^No funds" yields "No funds". A bare "error"
            // changes nothing.
            StringTokenizer tokenizer = new StringTokenizer(message, "^");

            tokenizer.nextToken();

            if (tokenizer.hasMoreTokens()) {
                String text = tokenizer.nextToken();
                if (!TextUtils.isEmpty(text)) {
                    // For the two payment paths the received text is not shown; the generic
                    // failure screen appears instead.
                    if (messageEvent.getPath().equalsIgnoreCase("/mlk_watch/mlk_request_pay_by_card")
                            || messageEvent.getPath().equalsIgnoreCase("/mlk_watch/mlk_request_virtual_payment")) {
                        onPaymentOperationFail();
                    } else {
                        // If no data has loaded yet, the error replaces the spinner. Once content
                        // is showing, the error appears only as a toast.
                        if (mData == null) {
                            showError(text, 0);
                        } else {
                            showToast(text);
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses the "response" string from mData. If the main info is missing, the content stays
     * hidden even when cards or the virtual payment model were parsed.
     */
    private void processData() {
        if (mData == null) {
            showError(getString(R.string.error_no_data), R.drawable.ic_fail);
            return;
        }
        final ResponseParser parser = new ResponseParser();

        final String responseJson = mData.getString("response");

        parser.parse(responseJson);

        WidgetInfo mainInfo = parser.getMainInfo();
        List<BankCard> cardList = parser.getCardList();
        VirtualPaymentModel virtualPaymentModel = parser.getVirtualPaymentModel();

        if (mainInfo != null) {
            mAccount = mainInfo.getAccount();
            mMainAdapter.setData(mainInfo, cardList, virtualPaymentModel);
            showContent();
        } else {
            showError(getString(R.string.error_no_data), R.drawable.ic_fail);
        }
    }

    @Override
    public void onShowRemainders() {
        // Moves to row 1, column 0 without a scroll animation; onScrollDown moves to row 2 the
        // same way.
        mMainPager.setCurrentItem(1, 0);
    }

    @Override
    public void onScrollDown() {
        mMainPager.setCurrentItem(2, 0);
    }

    @Override
    public void onPageScrolled(int i, int i2, float v, float v2, int i3, int i4) {

    }

    @Override
    public void onPageSelected(int row, int secondaryColumn) {
        // Only item pages of row 1, meaning columns above 0, get the animation. Column 0 and all
        // other rows are skipped.
        if (row == 1 && secondaryColumn > 0) {
            Fragment fragment = mMainAdapter.getFragment(row, secondaryColumn);
            if (fragment != null && fragment instanceof RemaindersItemFragment) {
                RemaindersItemFragment remaindersItemFragment = (RemaindersItemFragment) fragment;
                remaindersItemFragment.showAnimationIfNeed();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCardSelected(BankCard card) {
        // Card payments offer a fixed list from 100 to 1500 in steps of 50, which gives 29
        // amounts.
        List<Integer> amountList = new ArrayList<>();
        for (int i = 100; i <= 1500; i += 50) {
            amountList.add(i);
        }
        mSelectedCard = card;
        mCurrentOperation = PaymentOperation.CARD;
        startSumSelectorActivity(amountList);
    }

    @Override
    public void onVirtualPayment(List<Integer> amountList) {
        // The virtual payment fragment supplies its own list of amounts.
        mCurrentOperation = PaymentOperation.VIRTUAL;
        startSumSelectorActivity(amountList);
    }

    private void startSumSelectorActivity(final List<Integer> amountList) {
        Intent intent = new Intent(this, SumSelectorActivity.class);
        // The cast requires the list to be an ArrayList at run time. The card path builds one; the
        // virtual path passes the fragment's list as it is.
        intent.putIntegerArrayListExtra("selector", (ArrayList<Integer>) amountList);
        startActivityForResult(intent, REQUEST_CODE_SELECT_SUM);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_SUM: {
                if (resultCode == RESULT_OK) {
                    // 50 is used only when the picker's result carries no "sum" extra.
                    mSelectedSum = data.getIntExtra("sum", 50);
                    confirmPayment();
                } else {
                    // Backing out of either the sum picker or the confirmation clears the pending
                    // payment.
                    resetPayment();
                }
                break;
            }
            case REQUEST_CONFIRM_PAYMENT: {
                if (resultCode == RESULT_OK) {
                    completePayment();
                } else {
                    resetPayment();
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    private void confirmPayment() {
        String confirmMessage = null;
        String action = null;

        switch (mCurrentOperation) {
            case CARD: {
                // Uses the card's own name if it has one; otherwise it uses the name of the card
                // type derived from the card number.
                String cardName = !TextUtils.isEmpty(mSelectedCard.getName()) ? mSelectedCard.getName() : getString(BankCardType.getType(mSelectedCard.getNumber()).getNameRes());
                // The string receives the formatted account, the sum and the card name, in that
                // order.
                confirmMessage = getString(R.string.title_pay_by_card_confirm, FORMATTER.format(mAccount), mSelectedSum, cardName);
                action = getString(R.string.pay_action);
                break;
            }
            case VIRTUAL: {
                confirmMessage = getString(R.string.title_virtual_payment_confirm, mSelectedSum);
                action = getString(R.string.virtual_payment_action);
                break;
            }
        }

        // The confirmation screen opens only when both texts have been built.
        if (!TextUtils.isEmpty(confirmMessage) && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent(this, ConfirmActivity.class);
            intent.putExtra(ConfirmActivity.EXTRA_MESSAGE, confirmMessage);
            intent.putExtra(ConfirmActivity.EXTRA_ACTION, action);
            startActivityForResult(intent, REQUEST_CONFIRM_PAYMENT);
        }
    }

    /**
     * The spinner stays until the node's reply message switches to the success or failure screen.
     */
    private void completePayment() {
        showLoading();
        sendPaymentRequestMessage();
    }

    private void sendPaymentRequestMessage() {
        String path = null;
        String message = null;

        switch (mCurrentOperation) {
            case CARD: {
                path = "/mlk_watch/mlk_request_pay_by_card";
                // A card request sends the sum and the card id joined by ^; for example, sum 300
                // and card id 42 give "300^42". A virtual request sends only the sum.
                message = String.format("%s^%s", mSelectedSum, mSelectedCard.getCardId());
                break;
            }
            case VIRTUAL: {
                path = "/mlk_watch/mlk_request_virtual_payment";
                message = Integer.toString(mSelectedSum);
                break;
            }
        }

        final String finalPath = path;
        final String finalMessage = message;
        // The path and message are copied into finals for the callback. The request goes to every
        // connected node.
        Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(
            new ResultCallback<NodeApi.GetConnectedNodesResult>() {
                @Override
                public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                    for (Node node : getConnectedNodesResult.getNodes()) {
                        Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(),
                                finalPath, finalMessage.getBytes());
                    }
                }
            }
        );
    }

    private void onPaymentOperationSuccess(final String message){
        showSuccessOperation(message);
        // After three seconds of uptime, the success screen gives way to the first page of content
        // and new data is requested.
        HANDLER.postAtTime(new Runnable() {
            @Override
            public void run() {
                resetPayment();
                mMainPager.setCurrentItem(0, 0);
                showContent();
                requestDataUpdates();
            }
        }, MainActivity.this, SystemClock.uptimeMillis() + 3000);
    }

    /**
     * Returns to the first page after three seconds, like the success case, but does not request
     * new data.
     */
    private void onPaymentOperationFail(){
        showError(getString(R.string.operation_fail), R.drawable.ic_fail);
        HANDLER.postAtTime(new Runnable() {
            @Override
            public void run() {
                resetPayment();
                mMainPager.setCurrentItem(0, 0);
                showContent();
            }
        }, MainActivity.this, SystemClock.uptimeMillis() + 3000);
    }

    /**
     * Clears the pending payment state. mAccount and mData are kept for the next payment.
     */
    private void resetPayment() {
        mCurrentOperation = null;
        mSelectedSum = 0;
        mSelectedCard = null;
    }

    public enum PaymentOperation {
        CARD, VIRTUAL
    }
}
