/*
 * Handles a PIN reset: once a PIN is entered, ConfirmFragment opens after 100 ms, and its action
 * button resets the user's PIN and closes the screen.
 */
package ru.ralrovik.mlk.screen.settings;

import android.os.Bundle;
import android.os.Handler;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.auth.BasePincodeFragment;
import ru.ralrovik.mlk.settings.MLKSettings;

public class PinResetFragment extends BasePincodeFragment {

    public static PinResetFragment newInstance(final String finalFragmentClass) {
        PinResetFragment f = new PinResetFragment();
        Bundle args = new Bundle();
        // The class name is stored under final_fragment_class; this class does not read it.
        args.putString("final_fragment_class", finalFragmentClass);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onPinEntered() {
        // The 100 ms delay defers the switch to the confirm screen, so it does not start while
        // onPinEntered is still running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startFragment(new ConfirmFragment(), false);
            }
        }, 100);
    }

    @Inject(title = R.string.pin_reset, value = R.layout.fragment_pincode_reset_confirm)
    public static class ConfirmFragment extends BaseFragment {
        @Click(R.id.action)
        void reset() {
            MLKSettings.getUser().resetPin();
            finish();
        }
    }

}
