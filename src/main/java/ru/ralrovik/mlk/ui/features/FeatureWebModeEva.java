/*
 * Gives web mode access to agent permissions and ZKZ token operations. The permission methods
 * reuse one FeatureRequirementsAgentEve and reset its schemes on each call. The token methods go
 * through initInteractor, which creates the interactor once and runs each request as soon as the
 * interactor reports that it is ready.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;

public class FeatureWebModeEva extends Feature {

    private final FeatureRequirementsAgentEve featureRequirements;
    private InteractorZkz interactor;
    private boolean interactorReady;
    private final List<ITaskResult<InteractorZkz>> pendingListeners = new ArrayList<>();

    public FeatureWebModeEva(Activity activity, Group group) {
        super(activity, group);

        featureRequirements = new FeatureRequirementsAgentEve(activity, getGroup(), new FeatureTrackerDataApiImpl());
    }

    /**
     * The interactor is created and initialized once. Calls made before initialization
     * completes are queued and receive it once it is ready.
     */
    private void initInteractor(ITaskResult<InteractorZkz> listener) {
        if (interactor == null) {
            pendingListeners.add(listener);
            interactor = new InteractorZkz(activity.getApplicationContext());
            interactor.initWebMode(getDisposer(), () -> {
                interactorReady = true;
                // The pending list is copied and cleared before the listeners run, so a listener
                // that causes another initInteractor call does not change the list being iterated.
                List<ITaskResult<InteractorZkz>> ready = new ArrayList<>(pendingListeners);
                pendingListeners.clear();
                for (ITaskResult<InteractorZkz> pending : ready) {
                    pending.result(interactor);
                }
            });
        } else if (!interactorReady) {
            pendingListeners.add(listener);
        } else {
            listener.result(interactor);
        }
    }

    private boolean hasPermissions(String... schemes) {
        // setSchemes replaces the shared requirements, so each check depends only on the schemes
        // given here.
        return featureRequirements
                .setSchemes(schemes)
                .meetsAllRequirements();
    }

    private void requestPermissions(KitValueListener<Boolean> listener, String... schemes) {
        featureRequirements
                .setSchemes(schemes)
                .setListener(() -> listener.value(featureRequirements.setSchemes(schemes).meetsAllRequirements()))
                .requestRequirements();
    }

    public boolean hasAllPermissions() {
        // Needs both the ZKZ and the VA permissions, including their notification and
        // call-screening requirements.
        return hasPermissions("ZKZ", "VA");
    }

    public boolean hasVaPermissions() {
        return hasPermissions("VA");
    }

    public boolean hasZkzPermissions() {
        return hasPermissions("ZKZ");
    }

    public void requestAllPermissions(KitValueListener<Boolean> listener) {
        requestPermissions(listener, "ZKZ", "VA");
    }

    public void requestVaPermissions(KitValueListener<Boolean> listener) {
        requestPermissions(listener, "VA");
    }

    public void requestZkzPermissions(KitValueListener<Boolean> listener) {
        requestPermissions(listener, "ZKZ");
    }

    public void hasZkzToken(KitValueListener<Boolean> listener) {
        initInteractor(interactor -> interactor.hasZkzToken(getDisposer(), listener::value));
    }

    public void registerZkzToken(String token, KitValueListener<Boolean> listener) {
        initInteractor(interactor -> interactor.registerZkz(token, listener::value));
    }

    public void unregisterZkzToken(KitValueListener<Boolean> listener) {
        initInteractor(interactor -> interactor.unregisterZkz(listener));
    }
}
