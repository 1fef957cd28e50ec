/*
 * A bonus that can be offered, with its price, id and description, exposed through IBonus.
 */
package ru.ralrovik.mlk.model.bonus;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import ru.ralrovik.mlk.utils.IEmpty;

public class RewardBonus implements IBonus, IEmpty {

    public BigDecimal price;

    public String bonusId;

    public String bonusFullDesc;

    /**
     * Gson reads this field from the JSON key isAvaliable.
     */
    @SerializedName("isAvaliable")
    public Boolean avaliable;

    /**
     * A missing flag counts as available; only an explicit false returns false.
     */
    public boolean isAvailable() {
        return avaliable == null || avaliable;
    }

    /**
     * The bonus is empty if any one of id, description or price is null.
     */
    @Override
    public boolean isEmpty() {
        return bonusId == null || bonusFullDesc == null || price == null;
    }

    @Override
    public String getId() {
        return bonusId;
    }

    @Override
    public String getDescription() {
        return bonusFullDesc;
    }

    @Override
    public Double getPrice() {
        return price.doubleValue();
    }

    /**
     * Reward bonuses carry no target number, so this is always null.
     */
    @Override
    public String getPhoneNumber() {
        return null;
    }
}
