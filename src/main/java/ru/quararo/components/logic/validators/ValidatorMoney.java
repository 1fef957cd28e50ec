/*
 * Bounds an EntityMoney amount by comparing amountWithCents() with min and max: a null value gives
 * -2, above max 201, below min 200.
 */
package ru.quararo.components.logic.validators;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorMoney extends Validator<EntityMoney> {

    /**
     * Both start at 0 until setRange, so before that any amountWithCents() above 0 returns 201.
     */
    private float min, max;

    public ValidatorMoney() {
        super();
    }

    public ValidatorMoney(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    public ValidatorMoney setRange(float min, float max) {
        this.min = min;
        this.max = max;
        return this;
    }

    /**
     * Only lowers the maximum: with max 1000, newMax 500 sets 500 and returns true; newMax 2000
     * changes nothing and returns false.
     */
    public boolean updateMaxIfNeeded(float newMax) {
        if (this.max > newMax) {
            this.max = newMax;
            return true;
        }

        return false;
    }

    @Override
    protected Integer validation() {
        if (value == null) return -2; //no value
        if (value.amountWithCents() > max) return 201;
        if (value.amountWithCents() < min) return 200;

        return null;
    }
}
