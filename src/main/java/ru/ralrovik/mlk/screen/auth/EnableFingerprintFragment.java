package ru.ralrovik.mlk.screen.auth;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.settings.MLKSettings;

/**
 * PIN screen reused to turn on fingerprint login: a correct PIN is stored for fingerprint use.
 */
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
        // mPin is read after finish() is called, so the field must still hold the entered text at
        // that point.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                finish();
                MLKSettings.getUser().savePinForFingerprint(mPin.getText().toString());
                MLKSettings.getUser().setUseFingerPrint(true);
            }
        });
    }
}
