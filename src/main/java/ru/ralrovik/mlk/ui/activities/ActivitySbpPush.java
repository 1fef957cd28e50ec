/*
 * Handles an SBP payment push without showing any UI. onCreate reports tracker events and hides
 * the SBP notice. It then sends an intent that opens the payment URL with the selected bank's
 * scheme as a new task, and finishes at once.
 */
package ru.ralrovik.mlk.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerSbpPaymentPush;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class ActivitySbpPush extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // Sends two chooseBank events: first the selected bank extra, then a fixed resource
        // string.
        TrackerSbpPaymentPush.chooseBank(getIntent().getStringExtra("sbp_payment_selected_bank"));
        TrackerSbpPaymentPush.chooseBank(getString(R.string.tracker_click_sbp_notification_pay_sbp_choose_bank));

        IntentNotifier.hideSbpPaymentNotice(this);

        IntentSender.sendIntentAction(this,
                IntentCreator.openPackageWithUrlNewTask(
                        getIntent().getStringExtra("sbp_payment_url"),
                        getIntent().getStringExtra("sbp_payment_selected_bank_scheme"))
        );

        // Finishes right after sending the intent, so no content view is ever set.
        finish();
    }
}
