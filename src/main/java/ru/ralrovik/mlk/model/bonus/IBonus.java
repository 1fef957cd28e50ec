/*
 * Common serializable read-only view of a bonus, implemented by RewardBonus and HistoryBonus.
 */
package ru.ralrovik.mlk.model.bonus;

import java.io.Serializable;

public interface IBonus extends Serializable {

    String getId();

    String getDescription();

    Double getPrice();

    String getPhoneNumber();
}
