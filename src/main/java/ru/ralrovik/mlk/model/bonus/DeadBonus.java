/*
 * Count of bonuses tied to a single date; both fields may be null.
 */
package ru.ralrovik.mlk.model.bonus;

import android.support.annotation.Nullable;

import java.util.Date;

public class DeadBonus {

    @Nullable
    public Date date;

    @Nullable
    public Integer numberOfBonuses;
}
