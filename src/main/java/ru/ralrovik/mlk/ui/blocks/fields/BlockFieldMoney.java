/*
 * Money input block. Text typed into FieldMoney is converted asynchronously to an EntityMoney,
 * stored in the field and reported to an optional listener. Range limits live in a ValidatorMoney
 * that initValidator creates on first need. Hint, caption and error texts for the limits are
 * formatted asynchronously, so they appear after the setter returns, while the range itself
 * applies at once.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.fields.FieldMoney;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionConvertMoney;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.validators.ValidatorMoney;

public class BlockFieldMoney extends BlockField<BlockFieldMoney> {

    /**
     * Optional; when null, value changes are not reported.
     */
    private IValueListener<EntityMoney> listener;
    private ActionConvertMoney converter;

    public BlockFieldMoney(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    public BlockFieldMoney(Activity activity, Group parentGroup, TrackerApi tracker) {
        super(activity, parentGroup, tracker);
    }

    @Override
    protected Field createField(LinearLayout parent) {
        // Each text change passes through setMoney(s, false), so typed input is stored as parsed
        // money with the field deriving its own display.
        return new FieldMoney(activity, parent).setValueListener(s -> setMoney(s, false));
    }

    public BlockFieldMoney setRangeHint(int minValue, int maxValue) {
        return setRangeHint(minValue, maxValue, null, null);
    }

    public BlockFieldMoney setRangeHint(int minValue, int maxValue, Integer messageLess, Integer messageMore) {
        // The range is set synchronously, before the formatted texts arrive, so validation works
        // at once.
        setRange(minValue, maxValue);
        new ActionFormatMoney().setValues(minValue, maxValue).execute(getDisposer(), value -> {
            // The formatted map is keyed by the raw ints; with equal min and max both lookups
            // return the same string.
            String min = value.get(minValue);
            String max = value.get(maxValue);

            setHint(getTextLimits(min, max));

            // Custom errors need both resource ids; supplying only one leaves the messages
            // unchanged.
            if (messageLess != null && messageMore != null) {
                setRangeErrors(getResString(messageLess, min), getResString(messageMore, max));
            }
        });
        return this;
    }

    public BlockFieldMoney setRangeCaption(int minValue, int maxValue) {
        setRange(minValue, maxValue);
        new ActionFormatMoney().setValues(minValue, maxValue).execute(getDisposer(), map -> {
            String min = map.get(minValue);
            String max = map.get(maxValue);

            setCaption(getTextLimits(min, max));
        });
        return this;
    }

    public BlockFieldMoney setRange(int minValue, int maxValue) {
        initValidator().setRange(minValue, maxValue);
        return this;
    }

    /**
     * Сообщения об ошибке допустимого значения
     */
    public BlockFieldMoney setRangeErrors(String less, String more) {
        // less is stored under code 200 and more under 201; updateMaxIfNeeded reuses 201 for its
        // message.
        initValidator()
                .setCustomErrorText(200, less)
                .setCustomErrorText(201, more);
        return this;
    }

    public BlockFieldMoney updateMaxIfNeeded(float cents, String errorText) {
        ValidatorMoney validator = initValidator();
        // The error text is replaced only when the validator reports that it changed its maximum
        // for these cents.
        if (validator.updateMaxIfNeeded(cents)) {
            validator.setCustomErrorText(201, errorText);
        }

        return this;
    }

    public BlockFieldMoney setMoney(EntityMoney money) {
        return setMoney(money, false);
    }

    public BlockFieldMoney setMoney(EntityMoney value, boolean validate) {
        // value must not be null; the text shown is its form without spaces.
        return setValue(value.formattedNoSpaces(), value, validate);
    }

    public BlockFieldMoney setMoney(Integer value) {
        // Passes the number as text with validate true, so the typed text is kept alongside the
        // converted money.
        return setMoney(String.valueOf(value), true);
    }

    public BlockFieldMoney setValueListener(IValueListener<EntityMoney> listener) {
        this.listener = listener;
        return this;
    }

    public BlockFieldMoney disableCents() {
        ((FieldMoney) field).disableCents();
        return this;
    }

    /**
     * Like setRangeHint with error ids, but sets only the error texts, formatted through the
     * activity, and no hint.
     */
    public BlockFieldMoney setLimits(int min, int max, int textLess, int textMore) {
        setRange(min, max);
        new ActionFormatMoney().setValues(min, max).execute(getDisposer(), money -> {
            String minStr = money.get(min);
            String maxStr = money.get(max);
            setRangeErrors(activity.getString(textLess, minStr), activity.getString(textMore, maxStr));
        });
        return this;
    }

    @Override
    public EntityMoney getValue() {
        return (EntityMoney) super.getValue();
    }

    private BlockFieldMoney setMoney(String value, boolean validate) {
        // Empty or null text clears the field and reports null synchronously, without conversion.
        if (TextUtils.isEmpty(value)) {
            field.setValueValidateByInput(null);
            if (listener != null) {
                listener.value(null);
            }
        } else {
            // Created lazily and reused for every later conversion.
            if (converter == null) {
                converter = new ActionConvertMoney();
            }

            converter.setMoney(value).execute(getDisposer(), money -> {
                // With validate the original text is passed with the money, otherwise only the
                // money, letting the field build its display.
                if (validate) {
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

    private String getTextLimits(String min, String max) {
        return getResString(R.string.field_money_limit, min, max);
    }

    private ValidatorMoney initValidator() {
        // Reuses any custom validator already on the field, which is assumed to be a
        // ValidatorMoney; otherwise a new one is created and installed.
        ValidatorMoney validator = (ValidatorMoney) field.getValidatorCustom();
        if (validator == null) {
            validator = new ValidatorMoney(getDisposer());
            field.setValidatorCustom(validator);
        }
        return validator;
    }

    @Override
    protected boolean hasClearButton() {
        return true;
    }

    @Override
    protected boolean isValueSetImmediately() {
        return false;
    }
}
