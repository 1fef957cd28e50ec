/*
 * Parses a money string with KitUtilFormatMoney and compares its amountWithCents with max first,
 * then min, both bounds inclusive. Both bounds start at 0 and both error texts at null. So
 * setRange and setRangeErrors or setMaxRangeError must be called for a range check to report a
 * message.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitEntityMoney;

public class ValidatorMoney extends Validator {

    private KitUtilFormatMoney formatter = new KitUtilFormatMoney();

    private float min;
    private float max;

    private String errorMin;
    private String errorMax;

    public void setMaxRangeError(String error) {
        this.errorMax = error;
    }

    public ValidatorMoney setRange(float min, float max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public void setRangeErrors(String errorMin, String errorMax) {
        this.errorMin = errorMin;
        this.errorMax = errorMax;
    }

    /**
     * Only ever lowers the maximum: with max 1000, a call with 500 sets it to 500 and returns
     * true, while a call with 2000 leaves it and returns false.
     */
    public boolean updateMaxIfNeeded(float maxValue) {
        if (this.max > maxValue) {
            this.max = maxValue;
            return true;
        }
        return false;
    }

    @Override
    public String validate(String value) {
        String error = validationStringValueEmpty(value);

        if (error == null) {
            UiKitEntityMoney money = formatter.format(value);
            if (money.amountWithCents() > max) {
                error = errorMax;
            } else if (money.amountWithCents() < min) {
                error = errorMin;
            }
        }

        return error;
    }

}
