/*
 * Polls the teleport process state through loaderTeleportProcessState and turns the state string
 * into one DigitSignCallback call. init must run first, since the check reads the disposer and
 * callback it stores. A null process or null state gives error(). A state not listed falls to
 * stateFailed.
 */
package ru.ralrovik.mlk.logic.interactors;

import javax.inject.Inject;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;

public class InteractorTeleportDigitSign extends BaseInteractor {

    private DigitSignCallback digitsignCallback;
    private TasksDisposer digitsignDisposer;
    /**
     * Goes true to false on the first "contract-sending" result and is never set back, so only
     * that first result reports true.
     */
    private boolean isFirstAttempt = true;
    @Inject
    protected LoaderTeleportProcessState loaderTeleportProcessState;

    @Inject
    public InteractorTeleportDigitSign() {
    }

    public void checkDigitSignState() {
        loaderTeleportProcessState.start(digitsignDisposer, teleportProcess -> {
            if (teleportProcess != null && teleportProcess.getState() != null) {
                switch (teleportProcess.getState()) {
                    case "contract-sending":
                        digitsignCallback.contractSending(isFirstAttempt);
                        // Cleared after the callback, so the callback still sees true on the first
                        // pass.
                        isFirstAttempt = false;
                        break;
                    case "contract-ready-for-sign":
                        digitsignCallback.contractReadyForSign(teleportProcess.getUrlForSigning());
                        break;
                    default:
                        digitsignCallback.stateFailed(teleportProcess);
                        break;
                }
            } else {
                digitsignCallback.error();
            }
        });
    }

    public InteractorTeleportDigitSign init(TasksDisposer disposer, DigitSignCallback callback) {
        digitsignDisposer = disposer;
        digitsignCallback = callback;
        return this;
    }

    public interface DigitSignCallback extends InteractorBaseCallback {
        void contractSending(boolean isFirstAttempt);

        void contractReadyForSign(String url);

        void stateFailed(EntityTeleportProcessState processState);

        void error();
    }
}
