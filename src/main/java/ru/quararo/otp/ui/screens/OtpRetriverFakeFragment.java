/*
 * Fragment whose only job is to signal its onCreate to the listener set on it beforehand.
 */
package ru.quararo.otp.ui.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zenbeno.uikit.interfaces.IEventListener;

public class OtpRetriverFakeFragment extends Fragment {

    private IEventListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A listener set after onCreate never fires, and with none set the call is skipped.
        if (listener != null) {
            listener.event();
        }
    }

    public void setListener(IEventListener listener) {
        this.listener = listener;
    }
}
