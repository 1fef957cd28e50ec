/*
 * Modal for a pending invitation that shows an HTML caption, a remaining-time title and, when the
 * status has one, the formatted remaining time. It also has a revoke button whose action the
 * caller supplies. The views are found once in initView and filled later by setData.
 */
package ru.quararo.megafamily.ui.popups;

import android.app.Activity;

import ru.quararo.components.ui.modals.ModalFeature;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoStatus;
import ru.quararo.megafamily.ui.locators.PopupMegaFamilyInviteLocatorsInjector;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class PopupMegaFamilyInvite extends ModalFeature {

    private Label inviteCaption;
    private Label inviteTimeTitle;
    private Label inviteTimeValue;
    private Button buttonRevokeView;

    public PopupMegaFamilyInvite(Activity activity, PopupMegaFamilyInviteLocatorsInjector locatorsInjector) {
        super(activity, locatorsInjector);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.megafamily_popup_invite;
    }

    @Override
    protected void initView() {
        setTitle(R.string.megafamily_popup_invite_title);

        inviteCaption = findViewById(R.id.inviteCaption);
        inviteTimeTitle = findViewById(R.id.inviteTimeTitle);
        inviteTimeValue = findViewById(R.id.inviteTimeValue);
        buttonRevokeView = findViewById(R.id.btn_revoke);
    }

    public PopupMegaFamilyInvite setData(EntityMegaFamilyGroupsInfoStatus status) {
        // Without a caption nothing is written and visible is not called, so every label keeps
        // what the layout defines. The time value is filled only when the status also carries a
        // remaining time.
        if (status.hasCaption()) {
            KitTextViewHelper.setHtmlText(getContext(), inviteCaption, status.getCaption(), true, null);
            inviteTimeTitle.setText(R.string.megafamily_time_remaining_title);
            if (status.hasInviteTimeRemaining())
                inviteTimeValue.setText(format(status.getInviteTimeRemaining()));
            visible(inviteCaption);
        }
        return this;
    }

    public PopupMegaFamilyInvite setRevokeClickListener(KitClickListener listener) {
        // Wraps the kit listener so that the button's click callback, whose view argument is
        // ignored, calls it.
        buttonRevokeView.setOnClickListener(v -> listener.click());
        return this;
    }
}
