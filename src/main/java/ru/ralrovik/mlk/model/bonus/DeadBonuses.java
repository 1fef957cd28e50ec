/*
 * Summary holding two month counters and a list of DeadBonus entries; any field may be null.
 */
package ru.ralrovik.mlk.model.bonus;

import android.support.annotation.Nullable;

import java.util.List;

public class DeadBonuses {

    @Nullable
    public Integer deadBonuesInCurrentMounth;

    @Nullable
    public Integer deadBonuesInNextounth;

    @Nullable
    public List<DeadBonus> deadBonuses;
}
