package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

/**
 * Tells whether to show the onboarding about the app's improvements: true only the first time
 * for the current profile, which is then marked as having seen it.
 */
public class ActionImprovementsOnboarding extends Action<Boolean> {

    @Override
    protected void run(ITaskResult<Boolean> result) {
        boolean show = !SpOnboardings.wasImprovements();
        if (show) {
            SpOnboardings.setImprovements();
        }
        result.result(show);
    }
}
