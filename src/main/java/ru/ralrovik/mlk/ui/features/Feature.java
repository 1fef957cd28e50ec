/*
 * Base class for screen features that adds shared helpers on top of BaseFeature. It provides
 * collapse and expand animations, a localized "unavailable" error string with a matching toast,
 * and screen locking. Locking goes through a full-screen preloader that is looked up in the
 * activity's layout when the feature is built.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.ralrovik.mlk.R;

public abstract class Feature extends BaseFeature {

    private PreloaderFullScreen lock;

    public Feature(Activity activity, Group group) {
        super(activity, group);

        // The lookup runs once per feature, so the view with id lock must already be in the
        // activity's hierarchy at construction time. All three lock methods below act on this one
        // view.
        lock = activity.findViewById(R.id.lock);
    }

    protected void collapse(View view) {
        KitAnimations.collapse(view);
    }

    protected void expand(View view) {
        KitAnimations.expand(view);
    }

    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    protected void lockScreen() {
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }
}
