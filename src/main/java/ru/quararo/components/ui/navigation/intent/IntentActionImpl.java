/*
 * Plain holder for IntentAction that returns the constructor's name, intent and listener
 * unchanged. The intent is kept by reference, so later changes to it show through getIntent.
 */
package ru.quararo.components.ui.navigation.intent;

import android.content.Intent;

import ru.quararo.components.ui.navigation.intent.result.IntentActionResult;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class IntentActionImpl implements IntentAction {

    private final String name;
    private final Intent intent;
    /**
     * Not checked for null; whatever is passed in is what getListener returns.
     */
    private final IValueListener<IntentActionResult> listener;

    public IntentActionImpl(String name, Intent intent, IValueListener<IntentActionResult> listener) {
        this.name = name;
        this.intent = intent;
        this.listener = listener;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public IValueListener<IntentActionResult> getListener() {
        return listener;
    }

    @Override
    public String getName() {
        return name;
    }
}
