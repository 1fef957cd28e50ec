/*
 * Extends the shop model with business segment flags, working hours, access and service fields,
 * all kept as nullable strings, and builds the display address from the street and the building.
 */
package ru.ralrovik.mlk.model.shops;

import android.support.annotation.Nullable;
import android.text.TextUtils;

public class ShopDetailModel extends ShopModel {

    @Nullable public String b2b;
    @Nullable public String b2c;
    @Nullable public String b2g;
    @Nullable public String b2o;
    @Nullable public String workTime;
    @Nullable public String isWheelChairAccess;
    @Nullable public String isMegaguru;
    @Nullable public String isWorking;
    @Nullable public String service1;
    @Nullable public String service2;
    @Nullable public String service3;
    @Nullable public String service4;
    @Nullable public String service5;
    @Nullable public String service6;
    @Nullable public String service7;
    @Nullable public String service8;
    @Nullable public String service9;
    @Nullable public String service10;


    /**
     * Returns null when there is no street; with street "Main" and no building it returns "Main",
     * and with building "5" it returns "Main, 5".
     */
    @Override
    public String getAddress() {
        if (TextUtils.isEmpty(street)) {
            return null;
        }

        return TextUtils.isEmpty(building) ? street : street + ", " + building;
    }

}
