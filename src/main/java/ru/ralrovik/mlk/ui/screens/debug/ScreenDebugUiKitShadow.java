/*
 * Lets the user tune a card shadow. Two seek bars set default and pressed elevation in dp, and two
 * text fields hold the ambient and spot shadow colors. The seek bar listeners only update the
 * elevationDefault and elevationPressed fields. Those values reach the settings_shadow view once
 * at init and again on each press of the apply button, which also applies the colors. A second
 * DebugShadowView, current_shadow, runs the kit's base state list animator for side-by-side
 * comparison.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.animation.AnimationUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitShadow extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Values are in dp and are limited to 0..19 by the seek bars. The initial 16 and 8 are shown
     * on the bars at startup and applied at init.
     */
    private int elevationDefault = 16;
    private int elevationPressed = 8;

    private DebugShadowView shadowView;
    private FieldText editAmbientShadowColor;
    private FieldText editSpotShadowColor;

    /**
     * The color is applied only on API 28 and up. If parseColor returns null, the view keeps its
     * previous ambient color.
     */
    private void applyAmbientShadowColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Integer colorParams = KitUtilResources.parseColor(editAmbientShadowColor.getText());

            if (colorParams != null) {
                shadowView.setOutlineAmbientShadowColor(colorParams);
            }
        }

    }

    /**
     * The pressed value is passed as a translationZ offset from the default elevation, because a
     * view's z is elevation plus translationZ. For example, default 16 and pressed 8 give an
     * elevation of 16dp and an offset of -8dp, so the card sinks to 8dp while pressed.
     */
    private void applyElevation() {
        int elevationDefaultPx = KitUtilDisplay.dpToPx(activity, elevationDefault);
        int elevationPressedPx = KitUtilDisplay.dpToPx(activity, elevationPressed - elevationDefault);
        shadowView.applyAnimator(elevationDefaultPx, elevationPressedPx);
    }

    /**
     * Same API 28 gate and null handling as the ambient color, applied to the spot shadow.
     */
    private void applySpotShadowColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Integer colorParams = KitUtilResources.parseColor(editSpotShadowColor.getText());

            if (colorParams != null) {
                shadowView.setOutlineSpotShadowColor(colorParams);
            }
        }
    }

    private void initButton() {
        findView(R.id.apply).setOnClickListener((b) -> {
            applyElevation();
            applyAmbientShadowColor();
            applySpotShadowColor();
        });
    }

    /**
     * The fields start with color strings that applyAmbientShadowColor and applySpotShadowColor
     * parse, so pressing apply without any edits also sets both colors.
     */
    private void initEdits() {
        editSpotShadowColor = findView(R.id.edit_spot_color);
        editSpotShadowColor
                .setHint("SpotShadowColor")
                .setText("#4D000000");
        editAmbientShadowColor = findView(R.id.edit_ambient_color);
        editAmbientShadowColor
                .setHint("AmbientShadowColor")
                .setText("#BF000000");
    }

    private void initElevationSeek() {
        TextView tvDefault = findView(R.id.title_elevation_default);
        SeekBar seekBarDefault = findView(R.id.seek_bar_elevation_default);

        // Both bars share this max, so each elevation ranges from 0 to 19 dp.
        int max = 19;

        seekBarDefault.setMax(max);
        seekBarDefault.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                elevationDefault = progress;
                tvDefault.setText("Elevation default = " + elevationDefault + "dp");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The progress is set after the listener is attached, so any change callback this triggers
        // also fills in the label text.
        seekBarDefault.setProgress(elevationDefault);

        TextView tvPressed = findView(R.id.title_elevation_pressed);
        SeekBar seekBarPressed = findView(R.id.seek_bar_elevation_pressed);

        seekBarPressed.setMax(max);
        seekBarPressed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                elevationPressed = progress;
                tvPressed.setText("Elevation pressed = " + elevationPressed + "dp");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same order as the default bar, so the pressed label can reflect the initial 8dp.
        seekBarPressed.setProgress(elevationPressed);
    }

    /**
     * current_shadow keeps the resource animator. settings_shadow gets the computed animator
     * immediately, so it shows the initial 16/8 values before apply is pressed.
     */
    private void initShadowView() {
        DebugShadowView currentShadow = findView(R.id.current_shadow);
        currentShadow.initDefaultAnimation();

        shadowView = findView(R.id.settings_shadow);
        applyElevation();
    }

    private void initViews() {
        initElevationSeek();
        initEdits();
        initButton();
        initShadowView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_shadow;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_shadow);
        initViews();
    }

    /**
     * A CardView whose press effect is built in code. While pressed it animates translationZ to a
     * given offset and scales to 0.95. When released it returns to translationZ 0 and scale 1, and
     * each transition takes 250 ms.
     */
    public static class DebugShadowView extends CardView {

        /**
         * Both constructors call init, so a view inflated from XML also gets the click listener.
         */
        public DebugShadowView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public DebugShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        /**
         * All three animators are chained with with(), so they run together under one duration and
         * interpolator.
         */
        private Animator createPressedElevationAnimator(float newTranslationZ) {
            final float PRESSED_SCALE = 0.95f;
            final int DURATION_SHORT = 250;

            AnimatorSet pressedAnimator = new AnimatorSet();
            pressedAnimator
                    .play(ObjectAnimator.ofFloat(this, TRANSLATION_Z, newTranslationZ))
                    .with(ObjectAnimator.ofFloat(this, SCALE_X, PRESSED_SCALE))
                    .with(ObjectAnimator.ofFloat(this, SCALE_Y, PRESSED_SCALE));
            pressedAnimator.setDuration(DURATION_SHORT);
            pressedAnimator.setInterpolator(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
            return pressedAnimator;
        }

        private Animator createReleaseElevationAnimator() {
            final int DURATION_SHORT = 250;

            AnimatorSet pressedAnimator = new AnimatorSet();
            pressedAnimator
                    .play(ObjectAnimator.ofFloat(this, TRANSLATION_Z, 0f))
                    .with(ObjectAnimator.ofFloat(this, SCALE_X, 1f))
                    .with(ObjectAnimator.ofFloat(this, SCALE_Y, 1f));
            pressedAnimator.setDuration(DURATION_SHORT);
            pressedAnimator.setInterpolator(AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
            return pressedAnimator;
        }

        /**
         * Setting a click listener also makes the view clickable, which it needs to enter the
         * pressed state that the state list animator reacts to.
         */
        private void init() {
            setOnClickListener(view -> Toast.makeText(getContext(), "Click", Toast.LENGTH_SHORT).show());
        }

        /**
         * The elevation is set directly, and translation is the pressed translationZ target in px.
         * The pressed-and-enabled entry is added first because a StateListAnimator plays the first
         * matching state set, and a pressed view also matches ENABLED_STATE_SET.
         */
        public void applyAnimator(int elevation, int translation) {
            setElevation(elevation);

            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(
                    PRESSED_ENABLED_STATE_SET,
                    createPressedElevationAnimator(translation)
            );

            stateListAnimator.addState(
                    ENABLED_STATE_SET,
                    createReleaseElevationAnimator()
            );

            // This replaces any earlier animator, so repeated apply presses do not stack effects.
            setStateListAnimator(stateListAnimator);
        }

        public void initDefaultAnimation() {
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.uikit_base_animator));
        }
    }
}
