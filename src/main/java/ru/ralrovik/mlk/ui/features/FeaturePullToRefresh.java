/*
 * Ties a PullToRefresh view to a BlockLoader that shows progress and errors, and to an
 * InteractorPullToRefresh that tracks the refresh. The constructor builds the interactor, then the
 * loader, then wires the view, because the view needs the loader's view and progress method. A
 * pull calls `start`, which turns on loader animation and hands the starter's int to the
 * interactor. The interactor's callback then completes the view and turns the animation off,
 * showing error text on failure. Hiding the screen or calling `stop` cancels the interactor.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorPullToRefresh;
import ru.ralrovik.mlk.ui.blocks.common.BlockLoader;
import ru.ralrovik.mlk.ui.customviews.PullToRefresh;

public class FeaturePullToRefresh extends Feature {

    private PullToRefresh ptr;
    private BlockLoader loader;
    private InteractorPullToRefresh interactor;
    private IRefreshStarter starter;

    /**
     * `run` begins the refresh work; its int result is passed unchanged to `interactor.start`.
     */
    public interface IRefreshStarter {
        int run();
    }

    public FeaturePullToRefresh(Activity activity, Group vg, PullToRefresh ptr, IRefreshStarter starter) {
        super(activity, vg);

        this.ptr = ptr;
        this.starter = starter;

        // The callback created here reads `loader`, which is assigned next; this works because the
        // callback only fires after a refresh has started.
        initInteractor();
        initLoader();
        initPtr();
    }

    private void initInteractor() {
        String commonError = getResString(R.string.error_update);

        interactor = new InteractorPullToRefresh(getDisposer(), new InteractorPullToRefresh.Callback() {
            @Override
            public void error(String error) {
                // On error the loader shows the message and `complete` is given 5000, whereas the
                // success path uses the no-argument form.
                loader.setAnimationEnabled(false);
                loader.error(error);
                ptr.complete(5000);
            }

            @Override
            public void exception() {
                // With no text available, an exception falls back to the common string from
                // `R.string.error_update`.
                error(commonError);
            }

            @Override
            public void success() {
                ptr.complete();
                loader.setAnimationEnabled(false);
            }
        }).setCommonError(commonError);
    }

    private void initLoader() {
        loader = BlockLoader.create(activity, ptr, getGroup());
        loader.setAnimationEnabled(false);
        loader.setMaxLines(2);
        loader.setToastVerticalPaddings(0);
    }

    private void initPtr() {
        // The loader's view and its `progress` method are handed to the view, so the pull gesture
        // drives the loader.
        ptr.setLoader(loader.getView(), loader::progress);
        ptr.setListener(this::start);
    }

    private void start() {
        loader.setAnimationEnabled(true);
        interactor.start(starter.run());
    }

    /**
     * Delegates to `interactor.fail` and returns whatever boolean it reports.
     */
    public boolean error(String message) {
        return interactor.fail(message);
    }

    public boolean isRunning() {
        return interactor.isActive();
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();

        if (interactor != null) {
            interactor.cancel();
        }

        if (ptr != null) {
            ptr.complete();
        }
    }

    public void setColor(Integer background, int color) {
        // A null background keeps the current one, while the loader colour is always applied.
        if (background != null) {
            ptr.setBackgroundResource(background);
        }

        loader.setLoaderColorScheme(color);
    }

    public void setEnabled(boolean enabled) {
        ptr.setEnabled(enabled);
    }

    /**
     * Cancels the interactor and calls `ptr.stop()`, where screen hide calls `ptr.complete()`
     * instead.
     */
    public void stop() {
        if (interactor != null) {
            interactor.cancel();
        }

        if (ptr != null) {
            ptr.stop();
        }
    }

    public void success() {
        interactor.success();
    }
}
