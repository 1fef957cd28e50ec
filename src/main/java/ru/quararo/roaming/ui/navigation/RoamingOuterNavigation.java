/*
 * Destinations outside the roaming feature. error takes a title, an image id, three string
 * resource ids and a click listener, in the order the callers below pass them.
 */
package ru.quararo.roaming.ui.navigation;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;

public interface RoamingOuterNavigation {
    void card();

    void mainMobile();

    void error(String title, int imgId, int header, int text, int description, KitClickListener kitButtonClickListener);

    void googlePay();

    void promisedPayment();

    void topUp();

    void bankCard(String value);

    void bankSecure(String value, int requestCode, KitResultListener kitResultListener);
}
