/*
 * Connects a PullToRefresh view to a loader block and an InteractorPullToRefresh. Pulling the view
 * calls start(), which turns the loader animation on and passes the starter's int to the
 * interactor. The interactor's callback reports success or error back to the view and switches the
 * loader animation off in each case. initPtr must run after initLoader because it hands the
 * loader's view to the view, and hiding the screen cancels any run.
 */
package ru.quararo.components.ui.feature;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.logic.interactors.InteractorPullToRefresh;
import ru.quararo.components.logic.interactors.InteractorPullToRefreshCallback;
import ru.quararo.components.ui.blocks.common.BlockLoader;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;

public class FeaturePullToRefresh extends BaseFeature {

    private final PullToRefresh ptr;
    private final IRefreshStarter starter;

    private BlockLoader loader;

    private InteractorPullToRefresh interactor;

    /**
     * Each time a pull begins, the value run() returns goes straight to
     * InteractorPullToRefresh.start.
     */
    public interface IRefreshStarter {
        int run();
    }

    public FeaturePullToRefresh(Activity activity, Group group, PullToRefresh pullToRefresh, IRefreshStarter starter) {
        super(activity, group);

        this.ptr = pullToRefresh;
        this.starter = starter;

        initInteractor();
        initLoader();
        initPtr();
    }

    private void initInteractor() {
        // One string serves as the interactor's common error and as the message shown when
        // exception() fires.
        String commonError = getResString(R.string.components_error_update);

        interactor = new InteractorPullToRefresh(getDisposer(), new InteractorPullToRefreshCallback() {
            @Override
            public void error(String error) {
                loader.setAnimationEnabled(false);
                ptr.error(error);
            }

            @Override
            public void exception() {
                error(commonError);
            }

            @Override
            public void success() {
                ptr.success();
                loader.setAnimationEnabled(false);
            }
        }).setCommonError(commonError);
    }

    private void initLoader() {
        loader = BlockLoader.create(activity, ptr, getGroup());
        loader.setAnimationEnabled(false);
    }

    private void initPtr() {
        // The view receives the loader's view together with its progress method, so it can drive
        // the loader itself.
        ptr.setLoader(loader.getView(), loader::progress);
        ptr.setListener(this::start);
    }

    private void start() {
        loader.setAnimationEnabled(true);
        interactor.start(starter.run());
    }

    public boolean error(String errorMessage) {
        return interactor.fail(errorMessage);
    }

    public boolean isRunning() {
        return interactor.isActive();
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        if (interactor != null) interactor.cancel();
        // Along with the cancel, this puts the view and the loader back into their idle,
        // non-animating state.
        if (ptr != null) ptr.success();
        loader.setAnimationEnabled(false);
    }

    public void setColor(Integer colorResMain, int colorResLoader) {
        // colorResMain may be null to keep the current background; the loader colour is applied
        // either way.
        if (colorResMain != null) ptr.setBackgroundResource(colorResMain);
        loader.setLoaderColorScheme(colorResLoader);
    }

    public void setEnabled(boolean enabled) {
        ptr.setEnabled(enabled);
    }

    public void stop() {
        if (interactor != null) interactor.cancel();
        if (ptr != null) ptr.stop();
    }

    public void success() {
        interactor.success();
    }
}
