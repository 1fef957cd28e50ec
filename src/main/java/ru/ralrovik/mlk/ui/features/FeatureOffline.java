/*
 * Shows an offline badge and an info popup while connectivity or the API is down, and hides them
 * when an online state is reported. InteractorOffline watches the connection and calls offline or
 * online. The badge look depends on the indicator mode: the default colours, or a white badge with
 * text coloured by the injected profile status. Nothing runs until activate, which injects
 * profileApi, builds the popup and badge handler, then starts the interactor, and it does this
 * once per instance.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.connectivity.ConnectivityProvider;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.features.offline.FeatureOfflineComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorOffline;
import ru.ralrovik.mlk.ui.popups.PopupInfo;

public class FeatureOffline extends Feature {

    /**
     * DEFAULT uses the unchanged badge background with light black text. PROFILE_STATUS tints the
     * badge white and takes the text colour from getTextColor.
     */
    public enum INDICATOR_MODE {DEFAULT, PROFILE_STATUS}

    private static final String TAG = FeatureOffline.class.getSimpleName();

    private final FeatureTrackerDataApi tracker;
    private InteractorOffline interactor;
    private INDICATOR_MODE indicatorMode = INDICATOR_MODE.DEFAULT;
    /**
     * Guards the public methods: before activate, changeIndicator and requestStatus do nothing,
     * and popup, interactor and profileApi are still null.
     */
    private boolean isActive = false;

    private PopupInfo popup;
    private TextView indicator;
    @Inject
    protected FeatureProfileDataApi profileApi;

    public FeatureOffline(Activity activity, Group group, FeatureTrackerDataApi tracker, TextView indicator) {
        super(activity, group);

        this.indicator = indicator;
        this.tracker = tracker;
    }

    /**
     * The popup is anchored at the badge. A click logs the badge's current text and toggles the
     * popup.
     */
    private void initIndicator() {

        popup = new PopupInfo(activity, getGroup(), tracker);
        popup.setIconColor(R.color.uikit_old_red)
                .setOffsetVrt(R.dimen.uikit_old_item_spacing_2x);

        applyIndicatorMode();

        indicator.setOnClickListener(view -> {
            tracker.trackClickNoScreen(indicator.getText().toString());
            popup.toggle(indicator, indicator);
        });
    }

    /**
     * The API and network failures pass different title and text resources. The interactor is
     * started right away, so callbacks can arrive as soon as activate returns.
     */
    private void initInteractor() {
        interactor = new InteractorOffline(ConnectivityProvider.create(activity), new InteractorOffline.Callback() {

            @Override
            public void offlineApi() {
                FeatureOffline.this.offline(R.string.offline_alert_title_api, R.string.offline_alert_text_api);
            }

            @Override
            public void offlineNetwork() {
                FeatureOffline.this.offline(R.string.offline_alert_title_netwotk, R.string.offline_alert_text_netwotk);
            }

            @Override
            public void online() {
                FeatureOffline.this.online();
            }

        }).start();
    }

    private void applyIndicatorMode() {

        boolean isProfileStatus = indicatorMode.equals(INDICATOR_MODE.PROFILE_STATUS);

        Drawable background = getResDrawable(R.drawable.offline_badge_background);
        if (isProfileStatus) {
            // mutate() gives this badge its own drawable state, so the white filter does not tint
            // other users of the same background resource.
            background.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        int textColor = getResColor(isProfileStatus ? getTextColor() : R.color.uikit_old_black_light);

        indicator.setBackground(background);
        indicator.setTextColor(textColor);
    }

    /**
     * No active status gives green, VIP gives purple, exclusive gives reflex blue, and any other
     * status gives green. This needs profileApi, so it is valid only after activate.
     */
    private int getTextColor() {
        if (profileApi.getActiveStatus() == null) return R.color.uikit_old_green;
        else if (profileApi.isActiveStatusVip()) return R.color.uikit_old_purple;
        else if (profileApi.isActiveStatusExclusive()) return R.color.uikit_old_reflex_blue;
        else return R.color.uikit_old_green;
    }

    private void offline(int titleId, int textId) {

        Log.d(TAG, "Visual state: offline");

        // The mode is applied only when the badge goes from hidden to visible. Repeated offline
        // callbacks while it is shown only replace the popup title and text.
        if (isGone(indicator)) {
            applyIndicatorMode();
            visible(indicator);
        }

        popup.setTitle(getResString(titleId))
                .setText(getResString(textId));
    }

    private void online() {

        Log.d(TAG, "Visual state: online");

        gone(indicator);

        // The popup is hidden too, so its offline message does not remain open after the
        // connection returns.
        popup.hide();
    }

    public void activate() {

        // Repeat calls return here, which keeps the interactor and the click handler from being
        // created twice.
        if (isActive) return;
        else isActive = true;

        // Injection must come before initIndicator, because applyIndicatorMode in PROFILE_STATUS
        // mode reads profileApi.
        FeatureOfflineComponent.create(activity.getApplicationContext()).inject(this);

        initIndicator();
        initInteractor();
    }

    /**
     * When the badge is hidden, the new mode is only stored and takes effect at the next offline
     * callback.
     */
    public void changeIndicator(INDICATOR_MODE indicatorMode) {

        if (isActive) {
            this.indicatorMode = indicatorMode;
            if (isVisible(indicator)) {
                applyIndicatorMode();
            }
        }
    }

    public void requestStatus(boolean force) {
        if (isActive) {
            // The flag is inverted: requestStatus(true) passes false to the interactor.
            interactor.requestStatus(!force);
        }
    }
}
