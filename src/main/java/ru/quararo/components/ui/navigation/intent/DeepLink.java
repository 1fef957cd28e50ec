/*
 * A deep link reduced to a name and string key-value parameters.
 */
package ru.quararo.components.ui.navigation.intent;

import java.util.Map;

public interface DeepLink {

    String getName();

    Map<String, String> getParams();
}
