/*
 * Builds and updates a chain of card spending limits: single, day, week and month. The first run
 * derives each limit's allowed range from the card's current values and caps, then links the
 * limits to each other. Later runs, started through calcLimits, set one limit's current amount and
 * push the max of smaller limits and the min of larger ones so the chain stays ordered. The shared
 * EntityCardLimits is then reported.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.Arrays;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCardLimit;
import ru.ralrovik.mlk.logic.entities.EntityCardLimits;

public class ActionCardLimits extends Action<EntityCardLimits> {

    private EntityCard card;
    private EntityCardLimits limits;
    private EntityCardLimit limit;
    private int amount;

    /**
     * The range is the overlap of the neighbour bounds and the card caps: min 100, max 5000,
     * minCard 100, maxCard 3000 gives a range of 100..3000.
     */
    private EntityCardLimit createLimit(int min, int max, int minCard, int maxCard, int value) {
        EntityCardLimit limit = new EntityCardLimit();
        limit.setMin(Math.max(min, minCard));
        limit.setMax(Math.min(max, maxCard));
        limit.setMinCard(minCard);
        limit.setMaxCard(maxCard);
        limit.setCurrent(value);
        return limit;
    }

    private void initLimits() {
        int minLimit = card.getMinLimit();
        int singleLimit = card.getSingleLimit();
        int dayLimit = card.getDayLimit();
        int weekLimit = card.getWeekLimit();
        int monthLimit = card.getMonthLimit();
        int maxMonthLimit = card.getMaxMonthLimit();

        // Each limit's range runs from the next smaller limit's current value to the next larger
        // one's; single starts at the card minimum and month ends at maxMonthLimit.
        EntityCardLimit single = createLimit(minLimit, dayLimit, minLimit, card.getMaxSingleLimit(), singleLimit);
        EntityCardLimit day = createLimit(singleLimit, weekLimit, minLimit, card.getMaxDayLimit(), dayLimit);
        EntityCardLimit week = createLimit(dayLimit, monthLimit, minLimit, card.getMaxWeekLimit(), weekLimit);
        EntityCardLimit month = createLimit(weekLimit, maxMonthLimit, minLimit, maxMonthLimit, monthLimit);

        // prev lists the shorter periods and next the longer ones, so single has no prev and month
        // has no next.
        single.setNext(Arrays.asList(day, week, month));
        day.setNext(Arrays.asList(week, month));
        day.setPrev(Arrays.asList(single));
        week.setNext(Arrays.asList(month));
        week.setPrev(Arrays.asList(day, single));
        month.setPrev(Arrays.asList(week, day, single));

        limits = new EntityCardLimits();
        limits.setSingle(single);
        limits.setDay(day);
        limits.setWeek(week);
        limits.setMonth(month);
    }

    /**
     * Stores the target limit and amount, then execute runs run with them; setCard must be called
     * before the first execution, because initLimits reads the card.
     */
    public void calcLimits(EntityCardLimit limit, int amount) {
        this.limit = limit;
        this.amount = amount;
        execute();
    }

    @Override
    protected void run(ITaskResult<EntityCardLimits> callback) {
        // The first run builds the chain and reports it before any change is applied.
        if (limits == null) {
            initLimits();
            callback.result(limits);
        }

        // With no target limit, or an amount equal to the current one, nothing after the initial
        // report happens.
        if (limit == null || limit.getCurrent() == amount) {
            return;
        }

        limit.setCurrent(amount);
        limit.setChanged(true);

        // For each shorter limit, max resets to its own min and rises to the amount capped by
        // maxCard when the amount is larger: min 100 and maxCard 3000 give a max of 3000 for an
        // amount of 5000, and 100 for an amount of 50.
        if (limit.hasPrev()) {
            for (EntityCardLimit l: limit.getPrev()) {
                int oldMax = l.getMax();
                int max = l.getMin();
                if (amount > max) {
                    max = Math.min(amount, l.getMaxCard());
                }
                l.setMax(max);
                // The changed flag reflects only whether max moved on this call, replacing any
                // earlier value.
                l.setChanged(oldMax != l.getMax());
            }
        }

        // For each longer limit, min drops to minCard and rises to the amount capped by its own
        // max when the amount is larger: minCard 100 and max 20000 give a min of 1500 for an
        // amount of 1500.
        if (limit.hasNext()) {
            for (EntityCardLimit l: limit.getNext()) {
                int oldMin = l.getMin();
                int min = l.getMinCard();
                if (amount > min) {
                    min = Math.min(amount, l.getMax());
                }
                l.setMin(min);
                l.setChanged(oldMin != l.getMin());
            }
        }

        callback.result(limits);
    }

    public ActionCardLimits setCard(EntityCard card) {
        this.card = card;
        return this;
    }
}
