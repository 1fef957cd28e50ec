/*
 * Shows the outcome of a teleport step, driven by the result string in TeleportInfoScreenArgs.
 * SelectorTeleport maps that string to the image, title, description, button texts and tracking
 * level. The string-based branches here choose the nav bar buttons, the support block and the
 * button actions. setEntityActivationInfo must be called before init, because every step reads
 * infoArgs. refresh re-runs the content steps after the args change, but not injection or the nav
 * bar.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.text.Spannable;
import android.text.TextUtils;
import android.widget.ImageView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.info.ScreenTeleportInfoComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportDeletePersonalData;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportReset;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleport;
import ru.ralrovik.mlk.ui.blocks.teleport.BlockTeleportSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;

//Результат шагов
public class ScreenTeleportInfo extends ScreenTeleport<ScreenTeleportInfo.Navigation> {

    /**
     * Used only by the secondary button for ACTIVATED when a profile exists.
     */
    @Inject
    protected Lazy<ActionLogout> actionLogout;

    /**
     * hasProfile decides the argument passed to backToMain and whether ACTIVATED logs out first.
     */
    @Inject
    protected FeatureProfileDataApi profileDataApi;

    private BlockTeleportSupport blockSupport;

    private Button btnMain;
    private Button btnSecondary;

    private TeleportInfoScreenArgs infoArgs;

    /**
     * A new block is built on each call, including from refresh. The listed results hide it, and
     * any other result, such as ERROR_GOSUSLUGI or UNEP_UNAVAILABLE, leaves it as created.
     */
    private void initBlockSupport() {
        blockSupport = new BlockTeleportSupport(activity, getView(), getGroup(), tracker);

        if (infoArgs.getResult().equals("EXISTING_CLIENT_ERROR") ||
            infoArgs.getResult().equals("ACTIVATION_PENDING") ||
            infoArgs.getResult().equals("CONTRACT_SIGNED") ||
            infoArgs.getResult().equals("FAILED") ||
            infoArgs.getResult().equals("FAILED_NO_TEXT") ||
            infoArgs.getResult().equals("ACTIVATED") ||
            infoArgs.getResult().equals("MNP_ERROR") ||
            infoArgs.getResult().equals("ANTI_THEFT_ERROR")) {

            blockSupport.gone();
        }
    }

    /**
     * Shows the secondary button and makes it return to main with the current profile flag. This
     * replaces the listener set for the previous result.
     */
    private void initBtnSecondary() {
        visible(btnSecondary);
        btnSecondary.setOnClickListener(view -> {
            trackClick(btnSecondary);
            navigateToMain();
        });
    }

    private void initDI() {
        ScreenTeleportInfoComponent.init(activity.getApplicationContext()).inject(this);
    }

    /**
     * UNEP_UNAVAILABLE hides the image and skips the selector lookup. Every other result gets its
     * image from SelectorTeleport.
     */
    private void initImage() {
        ImageView image = (ImageView) findView(R.id.image);
        if (infoArgs.getResult().equals("UNEP_UNAVAILABLE")) {
            gone(image);
            return;
        }
        image.setImageResource(SelectorTeleport.getInfoImage(infoArgs.getResult()));
    }

    private void initNavbar() {
        NavBar navbar = (NavBar) findView(R.id.navbar);
        // A title in the args overrides the selector title. For example, a null navbarTitle means
        // getInfoNavbarTitle(result) is used.
        initNavBar(navbar, infoArgs.getNavbarTitle() != null
            ? infoArgs.getNavbarTitle().intValue()
            : SelectorTeleport.getInfoNavbarTitle(infoArgs.getResult()));
        // For these results the left nav bar buttons are hidden. Back presses still go through
        // onActivityBackPressed.
        if (infoArgs.getResult().equals("MNP_ERROR")
            || infoArgs.getResult().equals("CONTRACT_SIGNED")
            || infoArgs.getResult().equals("UNEP_UNAVAILABLE")
            || infoArgs.getResult().equals("EXISTING_CLIENT_ERROR")
            || infoArgs.getResult().equals("ACTIVATION_PENDING")
            || infoArgs.getResult().equals("FAILED")
            || infoArgs.getResult().equals("FAILED_NO_TEXT")
            || infoArgs.getResult().equals("ANTI_THEFT_ERROR")
            || infoArgs.getResult().equals("ACTIVATED")) {
            navbar.hideButtonsLeft();
        }
    }

    /**
     * ACTIVATED with no quiz URL returns early and leaves the text view untouched. Otherwise the
     * text source is chosen in order: plain args text, then the formatted Spannable, then the
     * selector description resource rendered as HTML.
     */
    private void initText() {
        if (infoArgs.getResult().equals("ACTIVATED")) {
            if (TextUtils.isEmpty(infoArgs.getQuizUrl())) {
                return;
            }
        }

        Label text = (Label) findView(R.id.text);
        // Looked up before the branches because the UNEP_UNAVAILABLE block below needs it even
        // when args text was used.
        int descriptionRes = SelectorTeleport.getInfoDescription(infoArgs.getResult());
        if (infoArgs.getText() != null) {
            text.setText(infoArgs.getText());
        } else if (infoArgs.getTextFormatted() != null) {
            KitTextViewHelper.setHtmlText(text, infoArgs.getTextFormatted());
        } else {
            KitTextViewHelper.setHtmlText(activity, text, descriptionRes);
        }
        // UNEP_UNAVAILABLE hides the normal text and the top space and shows a separate label with
        // the description resource. It then resets the container padding to 4x spacing on three
        // sides and the screen bottom padding below.
        if (infoArgs.getResult().equals("UNEP_UNAVAILABLE")) {
            gone(findView(R.id.spaceTop));
            gone(text);

            Label unepText = (Label) findView(R.id.text_unep_unavailable);
            visible(unepText);

            unepText.setText(descriptionRes);

            int padding = getResDimenPixels(R.dimen.uikit_item_spacing_4x);
            findView(R.id.container).setPadding(
                padding,
                padding,
                padding,
                getResDimenPixels(R.dimen.uikit_screen_padding_bottom));
        }
    }

    private void initTitle() {
        Label title = (Label) findView(R.id.title);
        // A null title resource means this result has no title, so the label is hidden.
        Integer titleRes = SelectorTeleport.getInfoTitle(infoArgs.getResult());
        boolean visible = titleRes != null;
        visible(title, visible);
        if (visible) {
            title.setText(titleRes.intValue());
        }
    }

    /**
     * The success conversion is sent only for ACTIVATED, and again on each refresh while the
     * result stays ACTIVATED.
     */
    private void initTrackingConversion() {
        if (infoArgs.getResult().equals("ACTIVATED")) {
            tracker.trackConversion(
                getString(R.string.tracker_conversion_id_teleport_result_success),
                getString(R.string.tracker_conversion_name_teleport_result_success),
                getString(R.string.tracker_conversion_type_teleport_result_success),
                getString(R.string.tracker_conversion_action_teleport_result_success)
            );
        }
    }

    /**
     * Called from init, refresh and onScreenShow, so the level is tracked again each time the
     * screen reappears.
     */
    private void initTrackingLevel() {
        tracker.trackScreenLevel(SelectorTeleport.getInfoTrackingLevel(infoArgs.getResult()));
    }

    private void navigateToMain() {
        navigation.backToMain(profileDataApi.hasProfile());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_info;
    }

    /**
     * Injection must come first because later listeners use profileDataApi and actionLogout.
     * initButtons assigns btnMain, which refresh later uses.
     */
    @Override
    protected void init() {
        initDI();
        initNavbar();
        initImage();
        initTitle();
        initText();
        initButtons();
        initBlockSupport();
        initTrackingLevel();
        initTrackingConversion();
    }

    /**
     * The main button is made visible on every call, so a button hidden for an earlier ACTIVATED
     * result comes back. The secondary button only has its text set here and becomes visible only
     * in ACTIVATED or through initBtnSecondary.
     */
    protected void initButtons() {
        btnMain = (Button) findView(R.id.btn);
        visible(btnMain);
        btnMain.setText(getString(SelectorTeleport.getInfoButtonMainText(infoArgs.getResult())));
        btnSecondary = (Button) findView(R.id.btnSecondary);
        btnSecondary.setText(SelectorTeleport.getInfoButtonSecondaryText(infoArgs.getResult()));

        switch (infoArgs.getResult()) {
            case "ACTIVATED":
                // With a profile, the user is logged out first, and only a non-null true result
                // counts as success. Without a profile, the user goes straight to main. Both paths
                // pass false as hasProfile.
                btnSecondary.setOnClickListener(view -> {
                    trackClick(btnSecondary);
                    if (profileDataApi.hasProfile()) {
                        lockScreenNoDelay();
                        actionLogout.get().execute(getDisposer(), success -> {
                            unlockScreen();
                            if (success != null && success) {
                                navigation.backToMain(false);
                            } else {
                                toastErrorUnavailable();
                            }
                        });
                    } else {
                        navigation.backToMain(false);
                    }
                });

                visible(btnSecondary);
                // The main button opens the quiz URL, or is hidden when no URL is given.
                if (TextUtils.isEmpty(infoArgs.getQuizUrl())) {
                    gone(btnMain);
                } else {
                    btnMain.setOnClickListener(view -> {
                        trackClick(btnMain);
                        navigation.openUrl(infoArgs.getQuizUrl());
                    });
                }
                break;
            case "FAILED":
            case "FAILED_NO_TEXT":
                // The button resets the process, then rechecks the state and keeps its progress
                // shown until the check calls back. On failure it shows the action's error or the
                // unavailable text.
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    btnMain.showProgress();
                    ActionTeleportReset actionTeleportReset = new ActionTeleportReset();
                    actionTeleportReset.execute(getDisposer(), success -> {
                        if (success != null && success) {
                            checkTeleportProcessState(btnMain::hideProgress);
                        } else {
                            toastNoEmpty(actionTeleportReset.getError(), errorUnavailable());
                            btnMain.hideProgress();
                        }
                    });
                });

                initBtnSecondary();
                break;
            case "SIM_GENERAL_EXTERNAL_ERROR":
            case "UNEP_UNAVAILABLE":
            case "SIM_GENERAL_INTERNAL_ERROR":
            case "ANTI_THEFT_ERROR":
                // The button opens nearest shops and passes whether the device is on Wi-Fi.
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    navigation.nearestShops(UtilDeviceNetwork.isConnectedWifi(activity));
                });

                initBtnSecondary();
                break;
            case "MNP_ERROR":
                // Goes back. The secondary button gets no listener for this result.
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    navigation.back();
                });
                break;
            case "EXISTING_CLIENT_ERROR":
                // Deletes the personal data, then rechecks the state. On failure it shows the
                // action's error or the old unavailable string.
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    btnMain.showProgress();
                    ActionTeleportDeletePersonalData actionTeleportDeletePersonalData = new ActionTeleportDeletePersonalData();
                    actionTeleportDeletePersonalData.execute(getDisposer(), success -> {
                        if (success != null && success) {
                            checkTeleportProcessState(btnMain::hideProgress);
                        } else {
                            btnMain.hideProgress();
                            toastNoEmpty(actionTeleportDeletePersonalData.getError(), R.string.uikit_old_error_unavailable);
                        }
                    });
                });

                initBtnSecondary();
                break;
            case "ERROR_GOSUSLUGI":
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    navigation.back();
                });

                initBtnSecondary();
                break;
            // The click is tracked after the progress starts. Otherwise this matches
            // CONTRACT_SIGNED.
            case "ACTIVATION_PENDING":
                btnMain.setOnClickListener(view -> {
                    btnMain.showProgress();
                    trackClick(btnMain);
                    checkTeleportProcessState(btnMain::hideProgress);
                });

                initBtnSecondary();
                break;
            case "CONTRACT_SIGNED":
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    btnMain.showProgress();
                    checkTeleportProcessState(btnMain::hideProgress);
                });

                initBtnSecondary();
                break;
            case "ERROR_TARIFFS":
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    navigation.tariffList();
                });
                break;
            // ERROR_PROCESS_STATE and any result not listed share this branch, which only rechecks
            // the process state.
            case "ERROR_PROCESS_STATE":
            default:
                btnMain.setOnClickListener(view -> {
                    trackClick(btnMain);
                    btnMain.showProgress();
                    checkTeleportProcessState(btnMain::hideProgress);
                });
                break;
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        // Only these three results go back. Every other result, including unknown ones, returns to
        // main with the profile flag.
        switch (infoArgs.getResult()) {
            case "MNP_ERROR":
            case "ERROR_GOSUSLUGI":
            case "ERROR_PROCESS_STATE":
                navigation.back();
                break;
            default:
                navigateToMain();
                break;
        }
        return true;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        initTrackingLevel();
    }

    /**
     * The nav bar title and left buttons stay as set in init. hideProgress clears the progress
     * left by the button whose state check led to this refresh.
     */
    public void refresh() {
        initImage();
        initTitle();
        initText();
        initButtons();
        initBlockSupport();
        initTrackingLevel();
        initTrackingConversion();
        btnMain.hideProgress();
    }

    public ScreenTeleportInfo setEntityActivationInfo(TeleportInfoScreenArgs infoArgs) {
        this.infoArgs = infoArgs;
        return this;
    }

    public interface Navigation extends ScreenTeleport.Navigation {

        void backToMain(boolean hasProfile);

        void nearestShops(boolean wifi);

        void openUrl(String quizUrl);

        void tariffList();
    }

    public static class TeleportInfoScreenArgs {
        /**
         * Defaults to FAILED_NO_TEXT when setResult is never called, so an empty args object still
         * maps to a handled result.
         */
        private String result = "FAILED_NO_TEXT";
        private String text;
        private String quizUrl;
        private Spannable textFormatted;
        private Integer navbarTitle;

        public Integer getNavbarTitle() {
            return navbarTitle;
        }

        public String getQuizUrl() {
            return quizUrl;
        }

        public String getResult() {
            return result;
        }

        public String getText() {
            return text;
        }

        public Spannable getTextFormatted() {
            return textFormatted;
        }

        public void setNavbarTitle(Integer navbarTitle) {
            this.navbarTitle = navbarTitle;
        }

        public void setQuizUrl(String quizUrl) {
            this.quizUrl = quizUrl;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextFormatted(Spannable textFormatted) {
            this.textFormatted = textFormatted;
        }
    }
}
