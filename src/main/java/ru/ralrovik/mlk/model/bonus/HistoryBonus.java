/*
 * One bonus-history record exposed through IBonus, so it can be shown in the same places as
 * RewardBonus items.
 */
package ru.ralrovik.mlk.model.bonus;

import android.support.annotation.Nullable;

import java.math.BigDecimal;

import ru.ralrovik.mlk.utils.IEmpty;

public class HistoryBonus implements IBonus, IEmpty {

    @Nullable
    public String date;

    @Nullable
    public String def;

    @Nullable
    public String rewardId;

    @Nullable
    public String targetMsisdn;

    @Nullable
    public BigDecimal bonChange;

    /**
     * Always false: a history record counts as content even when its fields are null.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String getId() {
        return rewardId;
    }

    @Override
    public String getDescription() {
        return def;
    }

    /**
     * Returns the magnitude of the change, so both -50 and 50 give 50.0; a null change gives null.
     */
    @Override
    public Double getPrice() {
        return bonChange != null ? Math.abs(bonChange.doubleValue()) : null;
    }

    @Override
    public String getPhoneNumber() {
        return targetMsisdn;
    }
}
