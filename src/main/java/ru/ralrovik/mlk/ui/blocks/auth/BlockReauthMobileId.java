/*
 * Re-authentication block that embeds the Mobile ID variant for the active profile phone. Success
 * finishes re-authentication through finishSuccess(false). The change-method button forwards to a
 * listener supplied later through setButtonNavigation, which also relabels that button. Both
 * tracking hooks report the clicked label with the same Mobile ID modal identifiers.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class BlockReauthMobileId extends BlockReauthBase {

    private BlockAuthMobileIdReauth mobileId;
    private IEventListener listener;

    public BlockReauthMobileId(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // The inner block is built here, and building it also starts its first sign-in attempt, so
        // mobileId exists before setButtonNavigation can be called.
        init();
    }

    private void init() {
        mobileId = new BlockAuthMobileIdReauth.Builder(activity, view, getGroup(), tracker)
                .phone(ControllerProfile.getPhoneActive())
                .listenerAuth(() -> finishSuccess(false))
                .listenerAuthChange(() -> {
                    // The listener stays null until setButtonNavigation is called, so until then a
                    // click is only tracked.
                    if (listener != null) {
                        listener.event();
                    }
                })
                .listenerChangeAuthTrack(buttonName -> trackClick(
                        buttonName,
                        getResString(R.string.tracker_entity_id_mobile_id),
                        getResString(R.string.tracker_entity_name_auth_modal_mobile_id),
                        getResString(R.string.tracker_entity_type_auth_modal)
                ))
                .listenerReconnectTrack(buttonName -> trackClick(
                        buttonName,
                        getResString(R.string.tracker_entity_id_mobile_id),
                        getResString(R.string.tracker_entity_name_auth_modal_mobile_id),
                        getResString(R.string.tracker_entity_type_auth_modal)
                ))
                .note(getResString(R.string.reauth_mobile_id_note))
                .build();
    }

    @Override
    protected int getRootViewId() {
        return R.id.reauth_mobile_id;
    }

    @Override
    public BlockReauthBase setButtonNavigation(int textRes, IEventListener customListener) {
        // The stored listener is read at click time, so calling this after construction still
        // takes effect.
        listener = customListener;
        mobileId.setButtonChangeText(getResString(textRes));
        return this;
    }
}
