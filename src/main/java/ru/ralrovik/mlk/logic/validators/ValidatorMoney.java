/*
 * Checks an EntityMoney amount against a float range set through setRange, which returns this so
 * it can be chained after construction.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.Validator;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.quararo.components.logic.entities.EntityMoney;

public class ValidatorMoney extends Validator<EntityMoney> {

    private float min;
    private float max;

    public ValidatorMoney() {

    }

    public ValidatorMoney(TasksDisposer disposer) {
        super(disposer);
    }

    public ValidatorMoney setRange(float min, float max) {
        this.min = min;
        this.max = max;
        return this;
    }

    /**
     * Only ever lowers the cap: with max 500, amount 300 sets max to 300 and returns true, while
     * 800 leaves it and returns false.
     */
    public boolean updateMaxIfNeeded(float amount) {
        if (max > amount) {
            this.max = amount;
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected Integer validation() {
        // Null gives -2; the cap is tested before the floor, so above max gives 201 and below min
        // 200, with both bounds 0 until setRange runs.
        if (value == null) {
            return -2;
        } else if (value.amountWithCents() > max) {
            return 201;
        } else if (value.amountWithCents() < min) {
            return 200;
        }
        return null;
    }
}
