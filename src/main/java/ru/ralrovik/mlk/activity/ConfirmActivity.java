/*
 * Shows a message and an action label passed in the starting intent, then runs a five-second
 * delayed confirmation. If the timer runs out, the activity returns RESULT_OK; if the user taps
 * the view during the countdown, it returns RESULT_CANCELED. It finishes in both cases. Callers
 * supply the texts through EXTRA_MESSAGE and EXTRA_ACTION and read the outcome from the activity
 * result.
 */
package ru.ralrovik.mlk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.DelayedConfirmationView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class ConfirmActivity extends Activity {

    public static final String EXTRA_MESSAGE = "msg";
    public static final String EXTRA_ACTION = "action";

    @InjectView(R.id.message)
    TextView mMessageTitle;

    @InjectView(R.id.action)
    TextView mAction;

    @InjectView(R.id.delayed_confirm)
    DelayedConfirmationView mConfirmationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm);
        // Injection has to follow setContentView, because the views are looked up in the layout it
        // just set.
        ButterKnife.inject(this);

        final String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        final String action = getIntent().getStringExtra(EXTRA_ACTION);

        mMessageTitle.setText(message);
        mAction.setText(action);

        // The user has 5000 ms to tap and cancel before the action counts as confirmed.
        mConfirmationView.setTotalTimeMs(5000);
        mConfirmationView.setListener(new DelayedConfirmationView.DelayedConfirmationListener() {
            @Override
            public void onTimerFinished(View view) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onTimerSelected(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        mConfirmationView.start();

    }
}
