/*
 * Builds the instruction pages for the teleport flow and decides whether its onboarding is shown.
 * Both work steps run through async on the disposer and callback that init stores, so init must
 * run first. Pages come from SelectorTeleportInstruction, one for each entry in states. The
 * onboarding flag is kept in SpOnboardings.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EntityTeleportInstruction;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleportInstruction;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

public class InteractorTeleportInstruction extends BaseInteractor {

    /**
     * Six entries, so six pages, built in this order.
     */
    private static final List<Integer> states = Arrays.asList(0, 1, 2, 3, 4, 5);

    private final ArrayList<EntityTeleportInstruction> instructions = new ArrayList<>();
    private TasksDisposer disposer;
    private Callback callback;

    public InteractorTeleportInstruction init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public void startInstructions() {
        // The pages are built on the worker and kept. Later calls hand the cached pages to the
        // callback at once, without another build.
        if (instructions.isEmpty()) {
            async(disposer, callback, publish -> {
                ArrayList<EntityTeleportInstruction> built = new ArrayList<>();
                for (int state : states) {
                    EntityTeleportInstruction instructionItem = new EntityTeleportInstruction();
                    instructionItem.setTitle(SelectorTeleportInstruction.getTitle(state));
                    instructionItem.setTitleShort(SelectorTeleportInstruction.getTitleShort(state));
                    instructionItem.setText(SelectorTeleportInstruction.getText(state));
                    instructionItem.setImage(SelectorTeleportInstruction.getImage(state));
                    built.add(instructionItem);
                }
                publish.post(() -> {
                    // A second startInstructions call made before the first build posts also
                    // starts its own build. This check keeps only the first batch, so the list
                    // holds six pages, not twelve.
                    if (instructions.isEmpty()) {
                        instructions.addAll(built);
                    }
                    // The callback gets the cached list itself, not a copy.
                    callback.showInstructions(instructions);
                });
            });
        } else {
            callback.showInstructions(instructions);
        }
    }

    public void startOnboarding() {
        async(disposer, callback, publish -> {
            // The flag is stored as done before the result is posted, so only the first call gives
            // true and every later call gives false, even if the screen never shows it.
            boolean needOnboarding = !SpOnboardings.doneOnboardingTeleportInstruction();
            if (needOnboarding) {
                SpOnboardings.setOnboardingTeleportInstructionDone(true);
            }
            publish.post(() -> callback.showOnboarding(needOnboarding));
        });
    }

    public interface Callback extends InteractorBaseCallback {
        void showInstructions(List<EntityTeleportInstruction> instructions);

        void showOnboarding(boolean isNeedToShow);
    }

}
