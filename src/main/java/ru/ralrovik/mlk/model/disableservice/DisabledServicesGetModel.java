/*
 * Holds the service list and payment and splits the services into disabled and enabled lists. Call
 * init after the object is filled so that services passes through Utils.fixNullList. Then call
 * update to rebuild both split lists and the flag that isEnabled reports.
 */
package ru.ralrovik.mlk.model.disableservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.utils.Utils;

public class DisabledServicesGetModel {


    public BigDecimal payment;

    public List<DisabledService> services;


    public List<DisabledService> disabledServices = new ArrayList<>();

    public List<DisabledService> enabledServices = new ArrayList<>();

    private boolean mEnabled;

    public DisabledServicesGetModel init() {

        services = Utils.fixNullList(services);
        return this;
    }

    /**
     * Clears both lists first so repeated calls don't duplicate entries. mEnabled becomes true
     * when at least one service is disabled. For example, three services with one disabled give
     * one entry in disabledServices, two in enabledServices, and isEnabled true.
     */
    public void update() {
        disabledServices.clear();
        enabledServices.clear();

        if (services == null) {
            mEnabled = false;
        } else {
            boolean enabled = false;
            for (DisabledService service : services) {
                (service.disabled ? disabledServices : enabledServices).add(service);
                enabled |= service.disabled;
            }
            mEnabled = enabled;
        }
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public String toString() {
        return "DisabledServicesGetModel{" +
                "enabled=" + mEnabled +
                ", payment=" + payment +
                ", services=" + services +
                ", disabledServices=" + disabledServices +
                ", enabledServices=" + enabledServices +
                '}';
    }
}
