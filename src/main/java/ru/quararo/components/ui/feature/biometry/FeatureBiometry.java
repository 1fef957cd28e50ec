/*
 * Base for a biometric authentication feature, holding the tracker and result listener for
 * subclasses, which implement enabling, the auth dialog and the confirm dialog. Outcomes go back
 * through the nested listener interface, and the creator interface lets callers build a concrete
 * feature for an activity and group.
 */
package ru.quararo.components.ui.feature.biometry;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

public abstract class FeatureBiometry extends BaseFeature {

    protected IBiometryListener listener;
    protected TrackerApi tracker;

    /**
     * Full-screen preloader looked up in the activity's own layout, so the activity must contain a
     * view with id lock. It is used to block input while biometry runs.
     */
    private final PreloaderFullScreen lock;

    public FeatureBiometry(Activity activity, Group group, TrackerApi tracker, IBiometryListener listener) {
        super(activity, group);

        this.tracker = tracker;
        this.listener = listener;

        lock = activity.findViewById(R.id.lock);
    }

    public abstract void enable(boolean enable);

    public abstract void showAuthDialog();

    public abstract boolean showConfirmDialog();

    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    public void lockScreen() {
        lock.lock();
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }

    /**
     * Callbacks a concrete biometry feature reports to its owner. The code here never calls them
     * itself.
     */
    public interface IBiometryListener {
        void biometryError(int errorCode);

        void biometryReady();

        void start(int title);

        void success(boolean authorized);

        void logout(EntityString errorReason);

        void unavailable();

        void error(String errorReason);
    }

    /**
     * Factory for a concrete feature. The debug flag is passed through for the implementation to
     * interpret.
     */
    public interface IBiometryCreator {
        FeatureBiometry create(Activity activity, Group group, boolean debug, IBiometryListener listener);
    }
}
