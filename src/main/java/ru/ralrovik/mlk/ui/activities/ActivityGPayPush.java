/*
 * Handles a Google Pay top-up from a push. It first authenticates through the rich push, then runs
 * InteractorGooglePay for the amount in the payment_amount extra. The layout is built lazily, when
 * the interactor first asks for the loader or the bank secure page. Until then the activity has no
 * content view. Interactor callbacks, the Google Pay activity result and the web view's status
 * checks each end in one of three ways: finish, onError, or a switch between the loader and the
 * web view. Auth, payment and status tasks all share one disposer, which onDestroy cancels.
 */
package ru.ralrovik.mlk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.wallet.AutoResolveHelper;

import java.util.HashMap;

import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.gms.payments.GooglePay;
import ru.zenbeno.uikit.common.LoaderView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.services.ServiceGpayNotification;
import ru.ralrovik.mlk.application.workers.WorkerPushStatusSender;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.logic.actions.ActionPaymentSecureStatus;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorGooglePay;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerGPayPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class ActivityGPayPush extends AppCompatActivity {

    private TasksDisposer disposer = new TasksDisposer();
    private FeatureTrackerDataApi tracker = new FeatureTrackerDataApiImpl();
    /**
     * Stays null until authentication succeeds. handleUrl only runs after secure has loaded a bank
     * page, and by then the interactor exists.
     */
    private InteractorGooglePay interactor;
    private ActionPaymentSecureStatus action;

    private BlockWebView webView;
    private LoaderView loader;
    /**
     * Guards initViews so the layout and web view are built once, by whichever of secure or
     * showLoader runs first.
     */
    private boolean inited = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1 is the Google Pay error result
        if (resultCode == AutoResolveHelper.RESULT_ERROR) {
            onError(null);
        } else if (resultCode == Activity.RESULT_CANCELED || !GooglePay.handleIntent(requestCode, resultCode, data)) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels the auth, payment and status tasks registered with this disposer.
        disposer.cancelTasks();
        super.onDestroy();
    }

    private void handleUrl(String url) {
        if (action == null) {
            action = (ActionPaymentSecureStatus) new ActionPaymentSecureStatus(url)
                    .execute(disposer, integer -> {

                        if (integer != null) {
                            // Status mapping: 0 shows the loader, and 1 tells the interactor the
                            // bank step is done. Any other non-null value, such as 2, reports an
                            // error with no reason. A null value is ignored.
                            if (integer == 0) {
                                showLoader();
                            } else if (integer == 1) {
                                interactor.bankSecureCompleted();
                            } else {
                                onError(null);
                            }
                        }
                    });
        } else {
            // Later page starts reuse the same action.
            action.check(url);
        }
    }

    private void init() {
        TrackerGPayPush.click(getString(R.string.tracker_click_gpay_notification_pay));
        IntentNotifier.hidePaymentNotice(this);

        Intent intent = getIntent();

        // Reports the push as opened, using its notice id and signature extras, before
        // authentication starts.
        WorkerPushStatusSender.sendOpened(intent.getStringExtra("notice_id"), intent.getStringExtra("notice_signature"));

        DataNotifications.richPushAuth(disposer, result -> {

            // The JWT is updated even when authentication fails. It is set to null when the result
            // carries no value.
            ControllerProfile.updateJwtToken(result.hasValue() ? result.value.getJwtToken() : null);

            String sum = intent.getStringExtra("payment_amount");

            // Only an authenticated success starts Google Pay. Otherwise the amount is passed to
            // the in-app vendorpay route and this screen closes.
            if (result.isSuccess() && result.value.isAuthenticated()) {
                TrackerAuth.entrancePush();

                // Registers this activity with GooglePay through a supplier before the payment
                // begins.
                GooglePay.initActivity(() -> this);
                initInteractor(sum, ControllerProfile.getPhoneActive().original());

            } else {

                IntentSender.sendIntentInapp(getApplicationContext(), "vendorpay/?amount=" + sum);
                finish();
            }
        });
    }

    private void initViews() {
        setContentView(R.layout.activity_payment_push);

        Group group = new Group();
        View mainView = getWindow().getDecorView();

        new BlockNavBar.Builder<>(this, mainView, group)
                .build()
                .setTitle(R.string.screen_title_top_up_google_pay)
                .hideBack();

        webView = new BlockWebView(this, mainView, group, tracker, new IntentsApiImpl());
        webView.setFinishByReceivedError(false);
        webView.setPageStartListener(this::handleUrl);

        loader = findViewById(R.id.loader);

        inited = true;
    }

    private void initInteractor(String sum, String phone) {
        // The callbacks drive the screen. A token shows the loader, a bank URL opens the web view,
        // and results or errors either finish the screen or go to onError.
        interactor = new InteractorGooglePay()
                .setCheckTimeSeconds(15000)
                .pay(disposer, sum, phone, new InteractorGooglePay.Callback() {
                    @Override
                    public void tokenObtained() {
                        showLoader();
                    }

                    @Override
                    public void bankSecure(String url) {
                        secure(url);
                    }

                    @Override
                    public void paymentResult(boolean success, String reason) {
                        if (success) {
                            finish();
                        } else {
                            onError(reason);
                        }
                    }

                    @Override
                    public void error(String reason) {
                        onError(reason);
                    }

                    @Override
                    public void exception() {
                        // An exception is treated as an error with no reason, so it ends in
                        // onError(null).
                        error(null);
                    }
                });
    }

    private void onError(String reason) {
        // The error service receives the amount, the reason (null when none is known) and the
        // push's payment_data map. The screen then closes.
        startService(IntentCreator.payPushError(this, ServiceGpayNotification.class, getIntent().getStringExtra("payment_amount"), reason, (HashMap<String, String>)getIntent().getSerializableExtra("payment_data")));
        finish();
    }

    private void secure(String url) {
        if (!inited) {
            initViews();
        }

        // Hides the loader and shows the web view, then loads the URL. Each call reloads the view
        // with the new URL.
        loader.setVisibility(View.GONE);
        webView.visible();
        webView.setUrl(url);
    }

    private void showLoader() {
        if (!inited) {
            initViews();
        }

        // The reverse of secure: the web view is hidden and the loader is shown.
        webView.gone();
        loader.setVisibility(View.VISIBLE);
    }
}
