/*
 * Screen where the user picks how to confirm identity: the existing-subscriber route, which leads
 * to number verification, or the unep route, which requests an auth link and opens the web flow.
 * The process state given through setProcessState decides which of the two option rows are
 * visible, so it must be set before init. Each option first shows a shared disclaimer modal, and
 * the modal's confirm button runs the route. The interactor created here is handed to the web flow
 * together with showEsiaError, so errors from that flow come back as a modal on this screen.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.confirmIdentity.ScreenTeleportConfirmIdentityDIContainer;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.ui.modals.ModalEsiaError;
import ru.ralrovik.mlk.ui.modals.ModalTeleportDisclaimer;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

public class ScreenTeleportConfirmIdentity<T extends ScreenTeleportConfirmIdentity.Navigation> extends ScreenTeleport<T> {

    public interface Navigation extends ScreenTeleport.Navigation {

        void verifyNumber();

        void gos(InteractorTeleport interactor, ScreenTeleportGosWebView.EsiaErrorListener fillDataListener);

        void openFile(String url);

        void callSupport(String phoneNumber);

        void openESIA(String url);

        void tariffList();
    }

    private View unep;
    private View ralrovikClient;
    private ModalTeleportDisclaimer disclaimer;
    private ModalEsiaError modalEsiaError;

    private EntityTeleportProcessState processState;
    private InteractorTeleport interactorTeleport;

    public ScreenTeleportConfirmIdentity<T> setProcessState(EntityTeleportProcessState processState) {
        this.processState = processState;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_confirm_identity;
    }

    @Override
    protected void init() {
        NavBar navigationBar = findView(R.id.navbar);
        initNavbarInstruction(navigationBar, R.string.screen_title_teleport_confirm_identity, 2, navigation::tariffList);

        initScenarioAvailability();

        initRalrovikClient();
        initUnep();
        initInfo();
        initInteractor();
    }

    /**
     * Reports an error when neither option row would be shown. The condition reduces to "no
     * existing-subscriber mode, and either no one-line address search or no unep". Example:
     * existing false, one-line true and unep false make the second clause true, so
     * navigation.error() runs; with existing true, neither clause can hold. init goes on to build
     * the rows after this call.
     */
    private void initScenarioAvailability() {
        if (!processState.isOneLineAddressSearch() && !processState.isExistingSubscriberModeAvailable()
                || !processState.isUnepAvailable() && !processState.isExistingSubscriberModeAvailable()) {
            navigation.error();
        }
    }

    private void initInteractor() {
        // Created only once, so a repeated init keeps the interactor that may already have been
        // passed to the web flow.
        if (interactorTeleport == null) {
            interactorTeleport = new ScreenTeleportConfirmIdentityDIContainer().getInteractorTeleport();
        }
    }

    /**
     * The link handler in the HTML text receives a phone number string; it tracks the tap and
     * hands the number to callSupport.
     */
    private void initInfo() {
        TextView info = findView(R.id.goskeyInfo);

        KitTextViewHelper.setHtmlText(activity, info, R.string.teleport_profile_info, false, s -> {
            trackClick(R.string.tracker_click_support_phone);
            navigation.callSupport(s);
        });
    }

    private void initRalrovikClient() {
        ralrovikClient = findView(R.id.ralrovikClient);

        ImageView icon = ralrovikClient.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.ic_activation_ralrovik_logo);

        Label title = ralrovikClient.findViewById(R.id.title);
        title.setText(R.string.teleport_profile_ralrovik_title);

        Label text = ralrovikClient.findViewById(R.id.text);
        text.setText(R.string.teleport_profile_ralrovik_text);

        // The click is tracked by the row's title text and then the disclaimer opens. verifyNumber
        // runs only after the disclaimer's confirm button.
        ralrovikClient.setOnClickListener(v -> {
            trackClick(title.getText().toString());
            showDisclaimer(R.string.teleport_profile_mega_disclaimer, navigation::verifyNumber, true);
        });

        visible(ralrovikClient, processState.isExistingSubscriberModeAvailable());
    }

    private void initUnep() {
        unep = findView(R.id.unep);

        ImageView icon = unep.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.ic_activation_profile_goskey);

        Label title = unep.findViewById(R.id.title);
        title.setText(R.string.teleport_profile_goskey_title);

        Label text = unep.findViewById(R.id.text);
        text.setText(R.string.teleport_profile_goskey_text);

        // Sets a top margin of the 3x item spacing on this row.
        KitViewHelper.setLpMarginMatchWidth(unep, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_item_spacing_3x)));

        unep.setOnClickListener(v -> {
            trackClick(title.getText().toString());
            // Confirming locks both rows and the screen before the auth link request, so a second
            // tap cannot send another one. Every callback of gosuslugi unlocks them again.
            showDisclaimer(R.string.teleport_profile_unep_disclaimer, () -> {
                lock();
                gosuslugi(true);
            }, false);
        });

        visible(unep, processState.isOneLineAddressSearch() && processState.isUnepAvailable());
    }

    /**
     * All three outcomes end in unlock(). On ok, navigation.gos receives this same interactor
     * instance and showEsiaError as its error listener. An error message falls back to the generic
     * data error text through toastNoEmpty.
     */
    private void gosuslugi(boolean isOneLineAddressSearch) {
        interactorTeleport.gosAuthLink(getDisposer(), isOneLineAddressSearch, new InteractorTeleport.Callback() {
            @Override
            public void ok() {
                navigation.gos(interactorTeleport, ScreenTeleportConfirmIdentity.this::showEsiaError);
                unlock();
            }

            @Override
            public void error(String message) {
                toastNoEmpty(message, R.string.components_error_data);
                unlock();
            }

            @Override
            public void exception() {
                toast(R.string.components_error_data);
                unlock();
            }
        });
    }

    private void lock() {
        ralrovikClient.setClickable(false);
        unep.setClickable(false);
        lockScreen();
    }

    private void unlock() {
        ralrovikClient.setClickable(true);
        unep.setClickable(true);
        unlockScreen();
    }

    /**
     * One modal instance is reused, but its text-link, confirm and close listeners are set again
     * on each call. They therefore capture the current text, action and route flag. The route flag
     * picks which tracker entity is reported when the modal opens and when it is clicked.
     */
    private void showDisclaimer(int text, KitClickListener iClickListener, boolean isExistingClientWay) {
        if (isExistingClientWay) {
            trackEntity(
                    R.string.tracker_entity_id_teleport_confirm_identity_existing_subscriber,
                    R.string.tracker_entity_name_teleport_confirm_identity_existing_subscriber,
                    R.string.tracker_entity_type_teleport_confirm_identity_modal
            );
        } else {
            trackEntity(
                    R.string.tracker_entity_id_teleport_confirm_identity_unep,
                    R.string.tracker_entity_name_teleport_confirm_identity_unep,
                    R.string.tracker_entity_type_teleport_confirm_identity_modal
            );
        }

        if (disclaimer == null) {
            disclaimer = new ModalTeleportDisclaimer(activity);
        }
        disclaimer
                .setText(text, link -> {
                    disclaimer.hide();
                    navigation.openFile(link);
                })
                .setClickListener(() -> {
                    trackDisclaimer(R.string.teleport_profile_confirm, isExistingClientWay);
                    disclaimer.hide();
                    iClickListener.click();
                })
                .setCloseClickListener(() -> trackDisclaimer(R.string.components_tracker_click_close, isExistingClientWay))
                .show();
    }

    private void trackDisclaimer(int action, boolean isExistingClient) {
        if (isExistingClient) {
            trackClick(
                    action,
                    R.string.tracker_entity_id_teleport_confirm_identity_existing_subscriber,
                    R.string.tracker_entity_name_teleport_confirm_identity_existing_subscriber,
                    R.string.tracker_entity_type_teleport_confirm_identity_modal
            );
        } else {
            trackClick(
                    action,
                    R.string.tracker_entity_id_teleport_confirm_identity_unep,
                    R.string.tracker_entity_name_teleport_confirm_identity_unep,
                    R.string.tracker_entity_type_teleport_confirm_identity_modal
            );
        }
    }

    /**
     * The back press is handled here by going to the tariff list, and returning true marks it as
     * consumed.
     */
    @Override
    public boolean onActivityBackPressed() {
        navigation.tariffList();
        return true;
    }

    /**
     * Picks the tracker name by error kind: field errors versus the expired case.
     */
    private void showEsiaError(String message, boolean isFieldsError) {
        int trackValue = isFieldsError
                ? R.string.tracker_entity_name_teleport_confirm_identity_esia_error_fields
                : R.string.tracker_entity_name_teleport_confirm_identity_esia_error_expired;
        trackEntity(
                R.string.tracker_entity_id_teleport_confirm_identity_esia_error,
                trackValue,
                R.string.tracker_entity_type_teleport_confirm_identity_modal
        );
        // The modal is built only once, and its own tracker is set to the current trackValue on
        // every show. The trackEntity call above also uses the current value each time.
        if (modalEsiaError == null) {
            modalEsiaError = new ModalEsiaError(activity, tracker)
                    .setTracker(
                            R.string.tracker_entity_id_teleport_confirm_identity_esia_error,
                            trackValue,
                            R.string.tracker_entity_type_teleport_confirm_identity_modal
                    )
                    .setClickListener(() -> {
                        // This listener is attached only when the modal is first built; tapping it
                        // hides the modal and opens the ESIA site through navigation.
                        modalEsiaError.hide();
                        navigation.openESIA("https://esia.gosuslugi.ru/");
                    });
        }
        modalEsiaError.setTracker(
                R.string.tracker_entity_id_teleport_confirm_identity_esia_error,
                trackValue,
                R.string.tracker_entity_type_teleport_confirm_identity_modal
        );
        modalEsiaError
                .setMessage(message)
                .show();
    }
}
