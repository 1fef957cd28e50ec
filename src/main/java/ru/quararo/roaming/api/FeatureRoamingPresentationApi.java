/*
 * Contract for obtaining the roaming feature's screens; the option screen takes vendor, option,
 * date and an owner flag.
 */
package ru.quararo.roaming.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeatureRoamingPresentationApi {
    BaseScreen<?> getScreenRoaming();
    BaseScreen<?> getScreenRoamingOptionDetailed(String vendorId, String optionId, String date, boolean isBlockOwner);
    BaseScreen<?> getScreenRoamingSavings();
}
