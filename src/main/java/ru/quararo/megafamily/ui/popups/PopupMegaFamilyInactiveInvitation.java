/*
 * Modal that explains why an invitation is inactive and offers a resend button. The caller
 * supplies the reason text and the resend action through chained setters. Pressing the button
 * first records a click with the tracker and then calls the listener. lock also shows or hides the
 * button's progress alongside the base lock.
 */
package ru.quararo.megafamily.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.megafamily.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;

public class PopupMegaFamilyInactiveInvitation extends ModalEmpty {

    private KitClickListener resendListener;
    private Button buttonResendView;
    private final TrackerApi tracker;

    public PopupMegaFamilyInactiveInvitation(Activity activity, TrackerApi tracker) {
        super(activity);
        this.tracker = tracker;
        init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.megafamily_popup_inactive_invitation;
    }

    private void init() {
        buttonResendView = contentView.findViewById(R.id.button_resend);
        setTitle(R.string.megafamily_invitation_popup_title);

        // resendListener is read when the button is pressed, not here, so setResendInvitationClick
        // has to be called before the user can press it.
        buttonResendView.setOnClickListener((view) -> {
            tracker.trackClick(getResString(R.string.megafamily_tracker_click_invitation_popup_description));
            resendListener.click();
        });
    }

    @Override
    public void lock(boolean lock) {
        super.lock(lock);

        if (lock) {
            buttonResendView.showProgress();
        } else {
            buttonResendView.hideProgress();
        }
    }

    public PopupMegaFamilyInactiveInvitation setReason(String reasonText) {
        // The label is looked up on every call rather than cached, so repeated calls simply
        // replace the shown reason.
        Label reason = findViewById(R.id.reason);
        reason.setText(reasonText);
        return this;
    }

    public PopupMegaFamilyInactiveInvitation setResendInvitationClick(KitClickListener clickListener) {
        resendListener = clickListener;
        return this;
    }
}
