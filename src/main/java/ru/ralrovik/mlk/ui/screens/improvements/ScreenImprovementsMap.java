/*
 * Lets the user pick a point on a map and submit it through InteractorImprovements. When the map
 * reports it is ready, the location permission is checked. A known location or a tap on the map
 * places the pointer and enables the next button. If the location is unavailable, the camera moves
 * to a fixed spot and the button is disabled. The button stays hidden until the onboarding block
 * is closed. Sending locks the screen until a callback unlocks it, and success hands off to
 * Navigation.finish.
 */
package ru.ralrovik.mlk.ui.screens.improvements;

import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.maps.ViewMap;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorImprovements;
import ru.ralrovik.mlk.ui.blocks.improvements.BlockImprovementsOnboarding;
import ru.ralrovik.mlk.ui.features.FeatureLocation;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenImprovementsMap<T extends ScreenImprovementsMap.Navigation> extends Screen<T> {

    /**
     * Supplied by setInteractor. postInfo calls it without a null check, so it must be set before
     * the next button can be pressed.
     */
    private InteractorImprovements interactor;

    private ViewMap map;
    /**
     * Set when the onboarding block is closed. The button may be created before or after that, so
     * initNextButton reads this flag to decide whether a newly found button is made visible.
     */
    private boolean showButton = false;
    private Button buttonNext;

    private void initMap() {
        // Permission checks wait for the ready listener because initPerms and locationAvailable
        // move the camera and draw on the map. Taps place the pointer directly.
        map = findView(R.id.map);
        map.setPointerStyle(R.drawable.uikit_old_ic_shop_marker_normal, true)
                .setListenerReady(this::initPerms)
                .setListenerClickMap(position -> locationPointer(position.latitude, position.longitude));
    }

    private void initNavigationButtons() {
        findView(R.id.zoomIn).setOnClickListener(view -> map.cameraZoomIn());
        findView(R.id.zoomOut).setOnClickListener(view -> map.cameraZoomOut());
        findView(R.id.findMe).setOnClickListener(view -> locationDetect());
        findView(R.id.back).setOnClickListener(view -> navigation.back());
    }

    /**
     * Finds the button and sets its listener only on the first call. Every call then sets the
     * enabled state and text colour: true gives an enabled button with dark text, false a disabled
     * one with the disabled colour.
     */
    private void initNextButton(boolean enableButton) {
        if (buttonNext == null) {
            buttonNext = findView(R.id.button);
            buttonNext.setOnClickListener(view -> {
                trackClick(buttonNext);
                postInfo();
            });
            // If the onboarding is still open, the button stays hidden here and the close listener
            // fades it in later.
            if (showButton) {
                visible(buttonNext);
            }
        }
        buttonNext.setEnabled(enableButton);
        buttonNext.setTextColor(getResColor(enableButton ? R.color.uikit_old_text_black_light : R.color.uikit_old_button_white_textcolor_disabled));
    }

    private void initOnboarding() {
        // Closing the onboarding records showButton, and fades the button in only if it already
        // exists. Otherwise initNextButton shows it when it is first created.
        new BlockImprovementsOnboarding(activity, getView(), getGroup(), tracker)
                .setCloseListener(() -> {
                    showButton = true;
                    if (buttonNext != null) {
                        KitAnimations.alphaShow(buttonNext);
                    }
                });
    }

    private void initPerms() {
        // A true result uses the location at once. Otherwise the camera falls back immediately,
        // and the granted callback may later switch to locationAvailable or fall back again. The
        // last callback also falls back.
        if (FeatureLocation.isAvailable(activity, getGroup(), true, false,
                granted -> {
                    if (granted) {
                        locationAvailable();
                    } else {
                        locationUnavailable();
                    }
                },
                this::locationUnavailable
        )) {
            locationAvailable();
        } else {
            locationUnavailable();
        }
    }

    private void locationAvailable() {
        // The location may be null, or may arrive with no map, so both are checked before the map
        // is touched. Zoom 16 frames the spot, and placing the pointer also enables the next
        // button.
        new FeatureLocation(activity, getGroup()).detectLocation(
                location -> {
                    if (location != null && map != null) {
                        map.enableMyLocation(true);
                        map.cameraAnimate(location.getLatitude(), location.getLongitude(), 16f);
                        locationPointer(location.getLatitude(), location.getLongitude());
                    }
                }
        );
    }

    private void locationDetect() {
        // Run by the find-me button. Unlike initPerms, a refusal does nothing here, so the camera
        // and pointer stay where they are.
        if (FeatureLocation.isAvailable(
                activity,
                getGroup(),
                true,
                true,
                granted -> {
                    if (granted) {
                        locationAvailable();
                    }
                },
                null)) {
            locationAvailable();
        }
    }

    private void locationPointer(double latitude, double longitude) {
        // Shared by map taps and detected locations, so any placed pointer makes the next button
        // usable.
        map.setPointerPosition(latitude, longitude);
        initNextButton(true);
    }

    private void locationUnavailable() {
        // Fallback camera position when the user's location is unknown
        map.cameraMove(55.755727, 37.615012, 10f);
        // The button stays disabled only until a pointer is placed. A later tap on the map enables
        // it again.
        initNextButton(false);
    }

    private void postInfo() {
        // The pointer position is read at send time rather than cached, so the last tap wins. A
        // null position only shows a toast.
        if (map.getPointerPosition() == null) {
            toast(R.string.components_error_location_pointer);
        } else {
            // Input is blocked while the request runs. Every callback path ends in unlockScreen,
            // because exception delegates to failed with the generic message.
            lockScreen();
            interactor.send(map.getPointerPosition(), getDisposer(), new InteractorImprovements.CallbackSend() {
                @Override
                public void exception() {
                    failed(errorUnavailable());
                }

                @Override
                public void failed(String text) {
                    unlockScreen();
                    // Shows the returned text, with errorUnavailable() as the alternative message.
                    toastNoEmpty(text, errorUnavailable());
                }

                @Override
                public void success() {
                    unlockScreen();
                    navigation.finish(R.drawable.improvement_finish, getString(R.string.improvements_finish_title), getString(R.string.improvements_finish_note), getString(R.string.uikit_old_button_ready));
                }
            });
        }
    }

    @Override
    public void destroy() {
        // map is null if init never ran. My-location display is switched off before the base
        // teardown.
        if (map != null) {
            map.enableMyLocation(false);
        }
        super.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_improvements_map;
    }

    @Override
    protected void init() {
        // The map is set up first, because the zoom buttons and the onboarding close path both use
        // the fields filled here.
        initMap();
        initNavigationButtons();
        initOnboarding();
    }

    public ScreenImprovementsMap<T> setInteractor(InteractorImprovements interactor) {
        this.interactor = interactor;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void finish(int icon, String title, String text, String button);
    }
}
