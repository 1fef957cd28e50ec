/*
 * Pay-by-card push screen. onCreate hides the payment notice and loads the push's "url" extra into
 * a web view, under a title bar with no back button. handleUrl receives each page start: the first
 * URL creates and runs a status action, and later URLs go to its check method. A status of 1
 * starts the success service and closes the screen. Any other non-null value except 0 starts the
 * error service and closes it.
 */
package ru.ralrovik.mlk.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import ru.quararo.components.ui.blocks.common.BlockWebView;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.services.ServiceCardPayNotification;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.logic.actions.ActionPaymentSecureStatus;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;

public class ActivityCardPush extends AppCompatActivity {

    /**
     * Holds the status action's task so that onDestroy can cancel it.
     */
    private TasksDisposer disposer = new TasksDisposer();
    private FeatureTrackerDataApi tracker = new FeatureTrackerDataApiImpl();
    private ActionPaymentSecureStatus action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels the tasks registered with the disposer before the activity is destroyed.
        disposer.cancelTasks();
        super.onDestroy();
    }

    private void handleUrl(String url) {
        // The cast keeps the value returned by execute as the action, so later page starts reuse
        // it.
        if (action == null) {
            action = (ActionPaymentSecureStatus) new ActionPaymentSecureStatus(url)
                    .execute(disposer, integer -> {

                        // A null result is ignored. For example, 0 keeps the page open, 1 goes to
                        // onSuccess, and 2 or -1 goes to onError.
                        if (integer != null) {
                            if (integer == 1) {
                                onSuccess();
                            } else if (integer != 0) {
                                onError();
                            }
                        }
                    });
        } else {
            action.check(url);
        }
    }

    private void init() {
        IntentNotifier.hidePaymentNotice(this);
        initViews(getIntent().getStringExtra("url"));
    }

    private void onSuccess() {
        startService(IntentCreator.payPushSuccess(this));
        finish();
    }

    private void onError() {
        // The payment_data extra is cast to HashMap<String, String> and passed on to the
        // notification service.
        startService(IntentCreator.payPushError(this, ServiceCardPayNotification.class, (HashMap<String, String>)getIntent().getSerializableExtra("payment_data")));
        finish();
    }

    private void initViews(String url) {
        setContentView(R.layout.activity_payment_push);

        Group group = new Group();
        View mainView = getWindow().getDecorView();

        new BlockNavBar.Builder<>(this, mainView, group)
                .build()
                .setTitle(R.string.screen_title_top_up_from_card)
                .hideBack();

        BlockWebView webView = new BlockWebView(this, mainView, group, tracker, new IntentsApiImpl());
        webView.setFinishByReceivedError(false);
        webView.setPageStartListener(this::handleUrl);
        webView.setUrl(url);

        // The web view already has its URL at this point, so the loader in the shared layout is
        // hidden right away.
        findViewById(R.id.loader).setVisibility(View.GONE);
    }
}
