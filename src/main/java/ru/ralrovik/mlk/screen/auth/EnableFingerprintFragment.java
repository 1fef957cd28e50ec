/*
 * PIN screen that turns on fingerprint login. It replaces the title. After the base class accepts
 * the PIN, it finishes and saves that PIN for fingerprint use, with the fingerprint flag set on.
 */
package ru.ralrovik.mlk.screen.auth;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.settings.MLKSettings;

public class EnableFingerprintFragment extends BasePincodeFragment {

    @Widget(R.id.pin_title)
    TextView mPinTitle;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPinTitle.setText(getString(R.string.pincode_enter_label_for_fingerprint));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onPinEntered() {
        // The entered text is captured now, so later edits of the field do not change the saved PIN.
        final String pin = mPin.getText().toString();
        // Posting lets the current PIN-check callback return before finish runs. The PIN and flag
        // are saved right after finish in the same runnable.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                finish();
                MLKSettings.getUser().savePinForFingerprint(pin);
                MLKSettings.getUser().setUseFingerPrint(true);
            }
        });
    }
}
