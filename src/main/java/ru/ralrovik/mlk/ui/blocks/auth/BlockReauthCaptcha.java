/*
 * Full-screen captcha block for re-authentication with a centered description. gone(Runnable)
 * hides the block after 300 ms. visible() and destroy() both cancel any pending hide on the shared
 * Handler first.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptchaFullScreen;

public class BlockReauthCaptcha extends BlockCaptchaFullScreen {

    /**
     * new Handler() binds to the Looper of the constructing thread, so the block must be created
     * on a thread that has one.
     */
    private Handler handler = new Handler();

    public BlockReauthCaptcha(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        setDescription(getResString(R.string.captcha_text), Gravity.CENTER);
    }

    public void gone(Runnable listener) {
        // If the block is already hidden, nothing is posted and the listener never runs.
        if (isVisible()) {
            handler.postDelayed(() -> {
                gone();
                if (listener != null) {
                    listener.run();
                }
            }, 300);
        }
    }

    @Override
    public void visible() {
        handler.removeCallbacksAndMessages(null);
        super.visible();
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @Override
    protected void trackButtonContinue(ButtonProgress button) {
        trackClick(button.getText(),
                getResString(R.string.tracker_entity_id_captcha),
                getResString(R.string.tracker_entity_name_auth_modal_captcha),
                getResString(R.string.tracker_entity_type_auth_modal));
    }
}
