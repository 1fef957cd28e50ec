/*
 * Wraps a Material RangeSlider in a layout with an optional title, value labels, numeric input
 * fields and a row of range captions, and keeps one or two integer values in sync across them.
 * Configuration comes from XML attributes or chained setters. Every setter stores its field and
 * reruns init, which rebuilds bounds, thumb positions, labels, inputs, captions, colors and
 * enabled state from the stored fields. Dragging a thumb flows through the slider change listener
 * into value and valueSecond and then into the labels and fields. A typed value is validated, then
 * animated into the slider frame by frame. Types 0 and 1 use one thumb, with type 1 keeping
 * valueSecond at valueTo minus value, and type 2 uses two thumbs.
 */
package ru.zenbeno.uikit_2_0.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.fields.FieldBase;
import ru.zenbeno.uikit_2_0.fields.FieldSlider;
import ru.zenbeno.uikit_2_0.label.Label;

public class Slider extends ConstraintLayout {

    private static final int DEFAULT_VALUE_FROM = 0;
    private static final int DEFAULT_VALUE_TO = 100;
    /**
     * Milliseconds a typed value takes to animate from the old number to the new one.
     */
    private static final long ANIMATION_DURATION = 300;

    /**
     * Zero width with weight 1 makes each spacer in the caption row take an equal share of the
     * leftover width, pushing the captions apart.
     */
    private static final float SPACE_RANGE_ITEM_WEIGHT = 1f;
    private static final int SPACE_RANGE_ITEM_WIDTH = 0;

    /**
     * Range type 0 shows at most the first 2 captions and any other range type at most the first
     * 10; further entries are ignored.
     */
    private static final int SPACE_RANGE_TYPE_DEFAULT_MAX_ITEMS = 2;
    private static final int SPACE_RANGE_TYPE_INTERVAL_MAX_ITEMS = 10;

    private static final int INACTIVE_TRACK_COLOR_DEFAULT = R.color.uikit_spb_sky_0;
    private static final int INACTIVE_TRACK_COLOR_RATIO = R.color.uikit_purple;
    private static final int ACTIVE_TRACK_COLOR_DEFAULT = R.color.uikit_green;
    private static final int ACTIVE_TRACK_COLOR_DISABLED = R.color.uikit_spb_sky_1;
    private static final int THUMB_COLOR_DEFAULT = R.color.uikit_white;
    private static final int THUMB_COLOR_DISABLED = R.color.uikit_spb_sky_2;
    private static final int TEXT_COLOR_DEFAULT = R.color.uikit_content;
    private static final int TEXT_COLOR_DISABLED = R.color.uikit_spb_sky_3;

    /**
     * 0 shows one value at the end, 1 shows a value and its complement to valueTo, and 2 uses two
     * independent thumbs.
     */
    private int type;
    private int rangeType;
    private String title;
    /**
     * These hold the numbers as set or reached and are clamped only when passed to the slider, so
     * a stored value may lie outside valueFrom..valueTo.
     */
    private int value;
    private int valueSecond;
    private int valueFrom;
    private int valueTo;

    private boolean isDisabled;
    private boolean isShowTitle;
    private boolean isShowInput;
    private boolean isShowParameter;
    private boolean isShowRange;

    private RangeSlider nativeSlider;
    private Label labelTitle;
    private Label labelParameterStart;
    private Label labelParameterEnd;
    private FieldSlider inputFieldStart;
    private FieldSlider inputFieldEnd;
    private LinearLayout rangeContainer;
    private KitValueListener<Integer> valueInputFieldStartChangeListener;
    private KitValueListener<Integer> valueInputFieldEndChangeListener;
    private RangeSlider.OnChangeListener valuesChangeListener;
    private List<String> rangeValues;
    private List<Label> rangeLabelItems;

    /**
     * Set while a typed value animates so the field the user typed into is not rewritten on each
     * frame; both flags are cleared when the animation ends.
     */
    private boolean disableInputFieldStartChanging;
    private boolean disableInputFieldEndChanging;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Unset attributes fall back to the given defaults, and the TypedArray is recycled in
        // finally even if reading throws.
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.UiKitSlider);
        try {
            this.type = a
                    .getInteger(R.styleable.UiKitSlider_slider_type, 0);
            this.rangeType = a
                    .getInteger(R.styleable.UiKitSlider_slider_range_type, 0);
            this.value = a
                    .getInteger(R.styleable.UiKitSlider_slider_value, 0);
            this.valueSecond = a
                    .getInteger(R.styleable.UiKitSlider_slider_value_second, 0);
            this.valueFrom = a
                    .getInteger(R.styleable.UiKitSlider_slider_value_from, DEFAULT_VALUE_FROM);
            this.valueTo = a
                    .getInteger(R.styleable.UiKitSlider_slider_value_to, DEFAULT_VALUE_TO);
            this.isDisabled = a
                    .getBoolean(R.styleable.UiKitSlider_slider_disabled, false);
            this.isShowTitle = a
                    .getBoolean(R.styleable.UiKitSlider_slider_show_title, false);
            this.title = a
                    .getString(R.styleable.UiKitSlider_slider_title);
            this.isShowInput = a
                    .getBoolean(R.styleable.UiKitSlider_slider_input, false);
            this.isShowParameter = a
                    .getBoolean(R.styleable.UiKitSlider_slider_show_parameter, false);
            this.isShowRange = a
                    .getBoolean(R.styleable.UiKitSlider_slider_show_range, false);
        } finally {
            a.recycle();
        }

        // The child views must be looked up first, because the slider setup and init below
        // dereference them.
        initViews();

        nativeSlider.setTrackHeight(getDimensionInt(R.dimen.uikit_slider_track_height));
        nativeSlider.setThumbRadius(getDimensionInt(R.dimen.uikit_slider_thumb_radius));
        nativeSlider.setThumbElevation(getDimensionInt(R.dimen.uikit_slider_thumb_elevation));
        // Without a halo or floating value label, the numbers appear only in the parameter labels
        // or input fields.
        nativeSlider.setHaloRadius(0);
        nativeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);

        init();
        // Attaches an internal change listener with no callback, so user drags still update the
        // stored values and the on-screen numbers.
        addValuesChangeListener(null);
    }

    /**
     * Runs after every setter, so each step here rebuilds its part from the stored fields. Bounds
     * are set before initValues, so the values it sends are clamped to the range the slider holds.
     * initRange runs before initColors so newly created captions get the current text color.
     */
    private void init() {
        initTitle();

        nativeSlider.setValueFrom(valueFrom);
        nativeSlider.setValueTo(valueTo);

        initValues();
        initParameter();
        initInput();
        initRange();

        initColors(isDisabled);
        setDisabledState(isDisabled);
    }

    /**
     * When disabled, the active track, thumb and all text take the disabled colors and the
     * inactive track takes the default color. When enabled, the inactive track color depends on
     * type.
     */
    private void initColors(boolean isDisabled) {
        nativeSlider.setTrackActiveTintList(
                isDisabled ?
                        KitUtilResources.getColorStateList(ACTIVE_TRACK_COLOR_DISABLED, getContext()) :
                        KitUtilResources.getColorStateList(ACTIVE_TRACK_COLOR_DEFAULT, getContext())
        );

        nativeSlider.setTrackInactiveTintList(
                isDisabled ?
                        KitUtilResources.getColorStateList(INACTIVE_TRACK_COLOR_DEFAULT, getContext()) :
                        getTrackInnactiveColor()
        );

        nativeSlider.setThumbTintList(
                isDisabled ?
                        KitUtilResources.getColorStateList(THUMB_COLOR_DISABLED, getContext()) :
                        KitUtilResources.getColorStateList(THUMB_COLOR_DEFAULT, getContext())
        );

        labelTitle.setTextColor(
                isDisabled ?
                        KitUtilResources.getColor(TEXT_COLOR_DISABLED, getContext()) :
                        KitUtilResources.getColor(TEXT_COLOR_DEFAULT, getContext())
        );

        labelParameterStart.setTextColor(
                isDisabled ?
                        KitUtilResources.getColor(TEXT_COLOR_DISABLED, getContext()) :
                        KitUtilResources.getColor(TEXT_COLOR_DEFAULT, getContext())
        );

        labelParameterEnd.setTextColor(
                isDisabled ?
                        KitUtilResources.getColor(TEXT_COLOR_DISABLED, getContext()) :
                        KitUtilResources.getColor(TEXT_COLOR_DEFAULT, getContext())
        );

        if (rangeLabelItems != null) {
            for (Label item : rangeLabelItems) {
                item.setTextColor(
                        isDisabled ?
                                KitUtilResources.getColor(TEXT_COLOR_DISABLED, getContext()) :
                                KitUtilResources.getColor(TEXT_COLOR_DEFAULT, getContext())
                );
            }
        }
    }

    private void initTitle() {
        labelTitle.setText(title);
        visible(labelTitle, isShowTitle);
    }

    /**
     * Clamps into valueFrom..valueTo without writing back to the fields. With 0..100, type 2,
     * value 80 and valueSecond 50: second stays 50, first is lowered to 50, giving both thumbs at
     * 50. Types 0 and 1 send a single value.
     */
    private void initValues() {
        List<Float> values = new ArrayList<>();

        int firstValue = value;

        if (firstValue < valueFrom) {
            firstValue = valueFrom;
        }

        if (firstValue > valueTo) {
            firstValue = valueTo;
        }

        Integer secondValue = null;

        if (isTypeRange()) {
            secondValue = valueSecond;

            if (secondValue < valueFrom) {
                secondValue = valueFrom;
            }

            if (secondValue > valueTo) {
                secondValue = valueTo;
            }

            if (firstValue > secondValue) {
                firstValue = secondValue;
            }
        }

        values.add((float) firstValue);

        if (secondValue != null) {
            values.add((float) secondValue);
        }

        nativeSlider.setValues(values);
    }

    private void initParameter() {
        setParameterValues();

        // Parameter labels and input fields exclude each other. If both flags are set, the labels
        // are hidden here and the fields in initInput, so neither shows. Type 0 shows only the end
        // one.
        final boolean showParameter = isShowParameter && !isShowInput;

        visible(labelParameterStart, showParameter && !isTypeDefault());
        visible(labelParameterEnd, showParameter);
    }

    private void initInput() {
        setInputValues();

        final boolean showInput = isShowInput && !isShowParameter;

        visible(inputFieldStart, showInput && !isTypeDefault());
        visible(inputFieldEnd, showInput);

        // Built only once across repeated init calls. The lambdas read the fields on each call, so
        // later changes to type or bounds still apply.
        if (valueInputFieldStartChangeListener == null) {
            valueInputFieldStartChangeListener = newStartValue -> {
                if (isTypeDefault()) {
                    return;
                }

                // The typed start is passed as currentValue and must lie within bounds and, for
                // type 2, not exceed valueSecond.
                if (!validateValues(newStartValue, valueSecond, false)) {
                    inputFieldStart.showError();
                    return;
                }

                // Each animation frame stores the intermediate value, then pushes it to the slider
                // and the on-screen numbers.
                animatedValueChange(value, newStartValue, true, resultValue -> {
                    value = resultValue;

                    // Keeps the complement in step so the end label and field show valueTo minus
                    // value.
                    if (isTypeRatio()) {
                        valueSecond = valueTo - value;
                    }

                    initValues();
                    updateScreenValues();
                });
            };
            inputFieldStart.setOnValueChangeActionListener(valueInputFieldStartChangeListener);
        }

        if (valueInputFieldEndChangeListener == null) {
            // The end field edits a different number per type. Type 0 edits value directly. Type 1
            // shows the complement, so the typed number is turned back into value: with valueTo
            // 100, typing 30 animates value toward 70. Type 2 edits valueSecond.
            valueInputFieldEndChangeListener = newEndValue -> {
                int currentValue;
                int newValue;

                if (isTypeDefault()) {
                    currentValue = value;
                    newValue = newEndValue;
                } else if (isTypeRatio()) {
                    currentValue = value;
                    newValue = valueTo - newEndValue;
                } else {
                    currentValue = valueSecond;
                    newValue = newEndValue;
                }

                // The converted end must lie within bounds and, for type 2, not fall below the
                // start. In type 1 with 0..100, a typed 130 becomes -30 and fails.
                if (!validateValues(currentValue, newValue, true)) {
                    inputFieldEnd.showError();
                    return;
                }

                animatedValueChange(currentValue, newValue, false, resultValue -> {
                    // Type 0 also sets valueSecond to the complement, which getStartValue reads,
                    // though the start label and field are hidden in that type.
                    if (isTypeDefault() || isTypeRatio()) {
                        value = resultValue;
                        valueSecond = valueTo - value;
                    } else {
                        valueSecond = resultValue;
                    }

                    initValues();
                    updateScreenValues();
                });
            };
            inputFieldEnd.setOnValueChangeActionListener(valueInputFieldEndChangeListener);
        }
    }

    /**
     * Rebuilt from scratch on each init: old views are removed and rangeLabelItems is cleared and
     * refilled, since initColors recolors whatever it holds.
     */
    private void initRange() {
        visible(rangeContainer, isShowRange && hasRangeValues());

        if (isShowRange && hasRangeValues()) {
            rangeContainer.removeAllViews();

            if (rangeLabelItems != null) {
                rangeLabelItems.clear();
            } else {
                rangeLabelItems = new ArrayList<>();
            }

            for (int i = 0; i < rangeValues.size(); i++) {
                // Range type 0 lays out first caption, spacer, second caption, so two captions sit
                // at the row's ends; with a single entry the spacer still follows it.
                if (isRangeTypeDefault()) {
                    if (i == SPACE_RANGE_TYPE_DEFAULT_MAX_ITEMS) {
                        break;
                    }
                    rangeContainer.addView(createRangeValueLabel(rangeValues.get(i)));

                    if (i == 0) {
                        rangeContainer.addView(createRangeValueSpace());
                    }
                } else {
                    if (i == SPACE_RANGE_TYPE_INTERVAL_MAX_ITEMS) {
                        break;
                    }
                    // Other range types put a spacer between consecutive captions and none after
                    // the last one shown; 12 entries give 10 captions and 9 spacers.
                    rangeContainer.addView(createRangeValueLabel(rangeValues.get(i)));

                    if (!(i == (rangeValues.size() - 1) || i == (SPACE_RANGE_TYPE_INTERVAL_MAX_ITEMS - 1))) {
                        rangeContainer.addView(createRangeValueSpace());
                    }
                }
            }
        }
    }

    private void updateScreenValues() {
        setParameterValues();
        setInputValues();
    }

    /**
     * Also records the label in rangeLabelItems, so that list must exist first, as initRange
     * ensures.
     */
    private Label createRangeValueLabel(String value) {
        Label result = new Label(getContext());
        result.setTextAppearance(getContext(), R.style.UiKitTextCaptionWide);
        // Posted so the layout-param change runs after the caller has added the label to the
        // container.
        result.post(() -> KitViewHelper.setLpWrap(result));
        result.setText(value);

        rangeLabelItems.add(result);
        return result;
    }

    private Space createRangeValueSpace() {
        Space result = new Space(getContext());
        result.setLayoutParams(new LinearLayout.LayoutParams(SPACE_RANGE_ITEM_WIDTH,
                LinearLayout.LayoutParams.WRAP_CONTENT, SPACE_RANGE_ITEM_WEIGHT));
        return result;
    }

    /**
     * Replaces any earlier listener so only one is attached; with null the values the user drags
     * to are still tracked but nobody is notified.
     */
    private void addValuesChangeListener(KitValueListener<Pair<Integer, Integer>> listener) {
        if (valuesChangeListener != null) {
            nativeSlider.removeOnChangeListener(valuesChangeListener);
        }

        // Single-thumb types have no second entry. Type 0 reports a null second value and leaves
        // valueSecond unchanged, while type 1 derives it from value.
        valuesChangeListener = (slider, ignoredValue, fromUser) -> {
            final List<Float> values = slider.getValues();

            // With no callback, programmatic changes such as setValues from initValues are
            // skipped, so clamping never overwrites the stored fields. With a callback, they pass
            // through and are reported like drags.
            if (values.isEmpty() || (listener == null && !fromUser)) {
                return;
            }

            value = convertSliderValue(values.get(0));
            Integer secondValue = null;

            if (isTypeRange()) {
                // A missing second thumb yields 0 through convertSliderValue.
                secondValue = convertSliderValue(values.size() > 1 ? values.get(1) : null);
            } else if (isTypeRatio()) {
                secondValue = valueTo - value;
            }

            if (secondValue != null) {
                valueSecond = secondValue;
            }

            if (listener != null) {
                listener.value(new Pair<>(value, secondValue));
            }
            updateScreenValues();
        };

        nativeSlider.addOnChangeListener(valuesChangeListener);
    }

    /**
     * Interpolates integers from startValue to endValue over ANIMATION_DURATION and hands each
     * frame to listener. isStart names the field being edited; that field is not rewritten during
     * the animation while the other keeps updating.
     */
    private void animatedValueChange(int startValue, int endValue, boolean isStart, KitValueListener<Integer> listener) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setDuration(ANIMATION_DURATION);
        valueAnimator.addUpdateListener(animation -> {
            disableInputFieldStartChanging = isStart;
            disableInputFieldEndChanging = !isStart;
            listener.value((int)animation.getAnimatedValue());
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                disableInputFieldStartChanging = false;
                disableInputFieldEndChanging = false;
            }
        });
        valueAnimator.start();
    }

    private ColorStateList getTrackInnactiveColor() {
        return type == 1 ?
                KitUtilResources.getColorStateList(INACTIVE_TRACK_COLOR_RATIO, getContext()) :
                KitUtilResources.getColorStateList(INACTIVE_TRACK_COLOR_DEFAULT, getContext());
    }

    /**
     * Rejects everything when the bounds are empty or inverted. The end check judges newValue. The
     * start check judges currentValue, because the start listener passes the typed start there and
     * valueSecond as newValue.
     */
    private boolean validateValues(int currentValue, int newValue, boolean isEndValue) {
        if (valueFrom >= valueTo) {
            return false;
        }

        return isEndValue ?
                newValue >= valueFrom &&
                        newValue <= valueTo &&
                        (!isTypeRange() || newValue >= getStartValue()) :

                currentValue >= valueFrom &&
                        currentValue <= valueTo &&
                        (!isTypeRange() || currentValue <= newValue);
    }

    /**
     * Truncates toward zero, so 49.9 becomes 49; null becomes 0.
     */
    private int convertSliderValue(Float value) {
        return value == null ? 0 : value.intValue();
    }

    private void setInputValues() {
        if (!disableInputFieldStartChanging) {
            setFieldIntText(inputFieldStart, getStartValue());
        }

        if (!disableInputFieldEndChanging) {
            setFieldIntText(inputFieldEnd, getEndValue());
        }
    }

    private void setParameterValues() {
        setLabelIntText(labelParameterStart, getStartValue());
        setLabelIntText(labelParameterEnd, getEndValue());
    }

    private void setDisabledState(boolean isDisabled) {
        nativeSlider.setEnabled(!isDisabled);

        if (isDisabled) {
            inputFieldStart.lock();
            inputFieldEnd.lock();
        } else {
            inputFieldStart.unlock();
            inputFieldEnd.unlock();
        }
    }

    /**
     * Types 1 and 2 start at value; type 0 starts at valueSecond.
     */
    private int getStartValue() {
        return isTypeRatio() || isTypeRange() ? value : valueSecond;
    }

    /**
     * In type 1 with valueTo 100 and value 30, the start shows 30 and the end shows valueSecond,
     * kept at 70.
     */
    private int getEndValue() {
        return isTypeDefault() ? value : valueSecond;
    }

    private float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    private int getDimensionInt(int resId) {
        return (int) getDimension(resId);
    }

    private boolean hasRangeValues() {
        return rangeValues != null && !rangeValues.isEmpty();
    }

    private boolean isTypeDefault() {
        return type == 0;
    }

    private boolean isTypeRatio() {
        return type == 1;
    }

    private boolean isTypeRange() {
        return type == 2;
    }

    private boolean isRangeTypeDefault() {
        return rangeType == 0;
    }

    private void visible(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setLabelIntText(Label label, int value) {
        label.setText(String.valueOf(value));
    }

    private void setFieldIntText(FieldBase input, int value) {
        input.setText(String.valueOf(value));
    }

    private void initViews() {
        inflate(getContext(), R.layout.uikit_slider, this);

        nativeSlider = findViewById(R.id.uikit_material_slider);
        labelTitle = findViewById(R.id.uikit_slider_title);
        labelParameterStart = findViewById(R.id.uikit_slider_parameter_start);
        labelParameterEnd = findViewById(R.id.uikit_slider_parameter_end);
        inputFieldStart = findViewById(R.id.uikit_field_slider_start);
        inputFieldEnd = findViewById(R.id.uikit_field_slider_end);
        rangeContainer = findViewById(R.id.uikit_slider_range_container);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Goes through init, so slider enablement, field locking and colors change together.
        isDisabled = !enabled;
        init();
    }

    public Slider setDisabled(boolean disabled) {
        isDisabled = disabled;
        init();
        return this;
    }

    public Slider setShowRange(boolean showRange) {
        this.isShowRange = showRange;
        init();
        return this;
    }

    public Slider setShowTitle(boolean showTitle) {
        this.isShowTitle = showTitle;
        init();
        return this;
    }

    public Slider setShowInput(boolean showInput) {
        // Input turns on only while parameter labels are off; passing true while they are shown
        // leaves input off.
        this.isShowInput = showInput && !isShowParameter;
        init();
        return this;
    }

    public Slider setShowParameter(boolean showParameter) {
        // Likewise, parameter labels turn on only while input fields are off.
        this.isShowParameter = showParameter && !isShowInput;
        init();
        return this;
    }

    public Slider setType(int type) {
        this.type = type;
        init();
        return this;
    }

    public Slider setRangeType(int rangeType) {
        this.rangeType = rangeType;
        init();
        return this;
    }

    public Slider setTitle(int title) {
        return setTitle(getResources().getString(title));
    }

    public Slider setTitle(String title) {
        this.title = title;
        init();
        return this;
    }

    /**
     * Stored as given; clamping to the bounds happens only when the value is sent to the slider.
     */
    public Slider setValue(int value) {
        this.value = value;
        init();
        return this;
    }

    public Slider setValueSecond(int valueSecond) {
        this.valueSecond = valueSecond;
        init();
        return this;
    }

    public Slider setValueFrom(int valueFrom) {
        this.valueFrom = valueFrom;
        init();
        return this;
    }

    public Slider setValueTo(int valueTo) {
        this.valueTo = valueTo;
        init();
        return this;
    }

    /**
     * Replaces the internal listener. The callback receives value and the second value, where the
     * second is null in type 0.
     */
    public Slider setValuesChangeListener(KitValueListener<Pair<Integer, Integer>> listener) {
        addValuesChangeListener(listener);
        return this;
    }

    public Slider setRangeValues(List<String> values) {
        // A null or empty list hides the caption row even when showRange is set.
        this.rangeValues = values;
        init();
        return this;
    }
}
