/*
 * Contract for a feature to process an IntentAction, reporting a boolean outcome.
 */
package ru.quararo.components.ui.navigation.intent;

import androidx.annotation.NonNull;

public interface FeatureIntentActionHandler {

    boolean handle(@NonNull IntentAction action);
}
