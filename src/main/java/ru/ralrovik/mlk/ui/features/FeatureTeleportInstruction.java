/*
 * Adds teleport instructions to a screen. init sets up the interactor, configures the nav bar and
 * asks the interactor whether onboarding should be shown. The interactor answers through
 * callbacks. showOnboarding posts an onboarding block over the nav bar, and showInstructions fills
 * and opens a modal. The nav bar's right button tracks a click and asks the interactor for
 * instructions. The state given through setState is passed to the modal each time it is shown.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTeleportInstruction;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleportInstruction;
import ru.ralrovik.mlk.ui.blocks.onboarding.BlockOnboardingTeleportInstruction;
import ru.ralrovik.mlk.ui.modals.ModalTeleportInstruction;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class FeatureTeleportInstruction extends Feature {

    private static final String TAG = "FeatureTeleportInstruction";

    private final View view;
    private final TrackerApi tracker;

    private InteractorTeleportInstruction interactor;
    private ModalTeleportInstruction modal;

    private NavBar navBarNewDesign;
    /**
     * Read when showInstructions runs, so a setState call made after init still applies to the
     * next display of the modal.
     */
    private int state;

    public FeatureTeleportInstruction(Activity activity, Group group, View view, TrackerApi tracker) {
        super(activity, group);
        this.view = view;
        this.tracker = tracker;
    }

    public FeatureTeleportInstruction init(NavBar navBar, @StringRes int screenTitleResId) {
        return init(navBar, screenTitleResId, null, null);
    }

    /**
     * The interactor must exist before the nav bar's right button can call showInstruction, so it
     * is created first. navBarNewDesign must be set before onboarding can run, because the
     * onboarding block uses it as its content view.
     */
    public FeatureTeleportInstruction init(NavBar navBar, @StringRes int screenTitleResId, Integer idBackButton, KitClickListener backButtonListener) {
        initInteractor();
        initNavBarNewDesign(navBar, screenTitleResId, idBackButton, backButtonListener);
        interactor.startOnboarding();
        return this;
    }

    private void initInteractor() {
        interactor = new InteractorTeleportInstruction()
                .init(getDisposer(),
                        new InteractorTeleportInstruction.Callback() {

                            @Override
                            public void showOnboarding(boolean needShow) {
                                if (needShow)
                                    view.post(() ->
                                            new BlockOnboardingTeleportInstruction.Builder(activity, activity.findViewById(R.id.onboarding), getGroup(), tracker)
                                                    .build()
                                                    .show()
                                                    .setContentView(navBarNewDesign)
                                    );
                            }

                            @Override
                            public void showInstructions(List<EntityTeleportInstruction> instructions) {
                                // The modal is created once and reused, so later requests only
                                // replace its instructions and state. The URL listener closes it
                                // before opening the link through IntentSender.
                                if (modal == null)
                                    modal = new ModalTeleportInstruction(activity, tracker)
                                            .setUrlClickListener(url -> {
                                                modal.hide();
                                                IntentSender.sendIntentUrl(activity, url, false);
                                            });

                                modal.setInstructions(instructions)
                                        .setState(state)
                                        .show();
                            }

                            @Override
                            public void exception() {
                                Log.e(TAG, "Instruction exception");
                            }
                        });
    }

    private void initNavBarNewDesign(NavBar navBar, @StringRes int screenTitleResId, Integer idBackButton, KitClickListener backButtonListener) {
        navBarNewDesign = navBar;
        navBarNewDesign
                .setStyle(NavBar.NavBarParams.styleDefault())
                .setTitle(screenTitleResId)
                .setButtonLeft(idBackButton, R.drawable.uikit_ic_arrow_left_24, view -> {
                    // A null backButtonListener falls back to the activity's own back handling.
                    // idBackButton may also be null when the short init overload is used.
                    if (backButtonListener != null)
                        backButtonListener.click();
                    else
                        activity.onBackPressed();
                });
        navBarNewDesign
                .setButtonRight(R.drawable.ic_info_black, view -> showInstruction());
    }

    private void showInstruction() {
        tracker.trackClick(getResString(R.string.tracker_click_teleport_instruction_informer));
        interactor.startInstructions();
    }

    /**
     * Returns this so the call can be chained after init.
     */
    public FeatureTeleportInstruction setState(int state) {
        this.state = state;
        return this;
    }
}
