/*
 * Keeps a money input field's value as an EntityMoney built asynchronously from the typed text,
 * and passes each result to one optional listener. Typed text goes from the field's value listener
 * into setMoney(String, boolean). ActionConvertMoney turns it into an entity, and only its
 * callback stores the value and notifies the listener. The range methods share one ValidatorMoney
 * held in the field's custom validator slot. Each applies the numeric range at once, while
 * captions, hints and error texts arrive later, when ActionFormatMoney returns the formatted
 * bounds.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionConvertMoney;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.validators.ValidatorMoney;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldMoney;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockFieldMoney extends BlockField<BlockFieldMoney> {

    private ActionConvertMoney converter;
    private IValueListener<EntityMoney> listener;

    public BlockFieldMoney(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public BlockFieldMoney(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    @Override
    protected Field createField(LinearLayout content) {
        // Every value the field reports goes through conversion with setByInput false, so the
        // block never stores raw text as the money value.
        return new FieldMoney(activity, content).setValueListener(value -> setMoney(value, false));
    }

    private String getTextLimits(String from, String to) {
        return getResString(R.string.components_field_money_limit, from, to);
    }

    /**
     * The validator is created only on the first call, and later calls return the same instance.
     * Range, error-text and max updates therefore add up on one object. Any custom validator set
     * earlier must be a ValidatorMoney, or the cast throws.
     */
    private ValidatorMoney initValidator() {
        ValidatorMoney validator = (ValidatorMoney) field.getValidatorCustom();
        if (validator == null) {
            validator = new ValidatorMoney(getDisposer());
            field.setValidatorCustom(validator);
        }
        return validator;
    }

    /**
     * Null or empty text clears the value and sends null to the listener without running the
     * converter. Other text is stored only inside the conversion callback, which is bound to
     * getDisposer().
     */
    private BlockFieldMoney setMoney(String value, boolean setByInput) {
        if (TextUtils.isEmpty(value)) {
            field.setValueValidateByInput(null);

            if (listener != null) {
                listener.value(null);
            }
        } else {
            // One converter is created lazily and reused for every later conversion.
            if (converter == null) {
                converter = new ActionConvertMoney();
            }
            converter
                .setMoney(value)
                .execute(getDisposer(), money -> {
                    // With setByInput true, the raw text goes to the field along with the
                    // converted entity. Otherwise only the entity is passed.
                    if (setByInput) {
                        field.setValueValidateByInput(value, money);
                    } else {
                        field.setValueValidateByInput(money);
                    }

                    if (listener != null) {
                        listener.value(money);
                    }
                });
        }
        return this;
    }

    @Override
    public EntityMoney getValue() {
        return (EntityMoney) super.getValue();
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    public BlockFieldMoney disableCents() {
        ((FieldMoney) field).disableCents();
        return this;
    }

    public BlockFieldMoney setMoney(Integer money) {
        // The integer becomes its decimal text, so 1500 is converted from "1500". A null Integer
        // becomes the text "null", which is not empty and so still reaches the converter.
        return setMoney(String.valueOf(money), true);
    }

    public BlockFieldMoney setMoney(EntityMoney money) {
        return setMoney(money, false);
    }

    /**
     * Skips the converter. The entity's formattedNoSpaces text and the entity itself go straight
     * to the inherited setValue.
     */
    public BlockFieldMoney setMoney(EntityMoney money, boolean byInput) {
        return setValue(money.formattedNoSpaces(), money, byInput);
    }

    public BlockFieldMoney setValueListener(IValueListener<EntityMoney> listener) {
        this.listener = listener;
        return this;
    }

    public BlockFieldMoney setRange(int min, int max) {
        initValidator().setRange(min, max);
        return this;
    }

    /**
     * The numeric range applies immediately, and the caption appears only after formatting. The
     * callback looks up each bound's formatted string by its int key, so for 100 and 5000 it reads
     * sums.get(100) and sums.get(5000).
     */
    public BlockFieldMoney setRangeCaption(int minSum, int maxSum) {
        setRange(minSum, maxSum);

        new ActionFormatMoney()
            .setValues(minSum, maxSum)
            .execute(getDisposer(), sums -> {
                String min = sums.get(minSum);
                String max = sums.get(maxSum);

                setCaption(getTextLimits(min, max));
            });
        return this;
    }

    public BlockFieldMoney setRangeHint(int minSum, int maxSum) {
        return setRangeHint(minSum, maxSum, null, null);
    }

    /**
     * Error texts are replaced only when both resource ids are given. If either is null, the
     * validator keeps its current messages and only the hint is set.
     */
    public BlockFieldMoney setRangeHint(int minSum, int maxSum, Integer resMin, Integer resMax) {
        setRange(minSum, maxSum);

        new ActionFormatMoney()
            .setValues(minSum, maxSum)
            .execute(getDisposer(), sums -> {
                String min = sums.get(minSum);
                String max = sums.get(maxSum);

                setHint(getTextLimits(min, max));
                if (resMin != null && resMax != null) {
                    setRangeErrors(getResString(resMin, min), getResString(resMax, max));
                }
            });
        return this;
    }

    public BlockFieldMoney setRangeErrors(String textMin, String textMax) {
        // 200: below minimum, 201: above maximum
        initValidator()
            .setCustomErrorText(200, textMin)
            .setCustomErrorText(201, textMax);
        return this;
    }

    /**
     * Unlike the hint and caption variants, this shows no limit text. It only formats the bounds
     * into the below-minimum and above-maximum errors.
     */
    public BlockFieldMoney setLimits(int min, int max, int resMin, int resMax) {
        setRange(min, max);

        new ActionFormatMoney()
            .setValues(min, max)
            .execute(getDisposer(), sums -> {
                String minSum = sums.get(min);
                String maxSum = sums.get(max);
                setRangeErrors(activity.getString(resMin, minSum), activity.getString(resMax, maxSum));
            });
        return this;
    }

    /**
     * The validator decides whether rest lowers its maximum. The above-maximum error text is
     * replaced only when that happened.
     */
    public BlockFieldMoney updateMaxIfNeeded(float rest, String error) {
        ValidatorMoney validator = initValidator();
        boolean updated = validator.updateMaxIfNeeded(rest);
        if (updated) validator.setCustomErrorText(201, error);
        return this;
    }
}
