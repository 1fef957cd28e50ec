/*
 * Describes an action as a name, an Android Intent and a listener that takes an
 * IntentActionResult.
 */
package ru.quararo.components.ui.navigation.intent;

import android.content.Intent;

import ru.quararo.components.ui.navigation.intent.result.IntentActionResult;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface IntentAction {

    String getName();

    Intent getIntent();

    IValueListener<IntentActionResult> getListener();
}
