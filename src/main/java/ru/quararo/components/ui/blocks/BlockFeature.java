/*
 * Base for UI blocks that adds shared helpers: view lookup by a list of ids, string formatting
 * from entities, keyboard and collapse/expand helpers, a screen lock, a full-size error overlay
 * and pull-to-refresh wiring. A block with a refresh layout owns a local refresher. Its start
 * callback runs the block's own starter and then hands that refresher to each child BlockFeature
 * through ptrRefresh. Children keep it as their outer refresher, so their success, stop and error
 * calls reach it. While the error overlay is shown the local refresher is disabled, and hiding the
 * overlay enables it again.
 */
package ru.quararo.components.ui.blocks;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.feature.FeaturePullToRefresh;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Child;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;

public abstract class BlockFeature extends BaseBlock {

    /**
     * Created on the first showErrorFullsize call and reused afterwards.
     */
    private BlockErrorFullsize errorFullsize;
    private PreloaderFullScreen lock;
    /**
     * Refresher owned by this block, set only when ptrInit gets a non-null layout.
     */
    private FeaturePullToRefresh ptrLocal;
    /**
     * Refresher handed down by a parent's refresh through ptrRefresh; stays null until a parent
     * refresh reaches this block.
     */
    private FeaturePullToRefresh ptrOuter;
    /**
     * Kept so that a parent's refresh can run this block's starter even when the block has no
     * layout of its own.
     */
    private FeaturePullToRefresh.IRefreshStarter ptrStarter;

    public BlockFeature(Activity activity, View parentView, Group group) {
        super(activity, parentView, group);

        // The lock view is looked up in the whole activity layout, not in this block's view, so
        // all blocks of one activity share it.
        lock = activity.findViewById(R.id.lock);
    }

    public void collapse() {
        collapse(getView());
    }

    public void collapse(View view) {
        KitAnimations.collapse(view);
    }

    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    public void expand() {
        expand(getView());
    }

    public void expand(View view) {
        KitAnimations.expand(view);
    }

    /**
     * Tries the ids in the given order, skipping null ids, and returns the first view found under
     * root; returns null when none matches. The cast is unchecked, so a wrong target type fails
     * only where the result is used.
     */
    protected <T extends View> T findView(View root, Integer... ids) {
        for (Integer id : ids) {
            if (id != null) {
                View view = root.findViewById(id);
                if (view != null) return (T) view;
            }
        }

        return null;
    }

    protected <T extends View> T findView(Integer... ids) {
        View root = getView();
        return findView(root, ids);
    }

    /**
     * Literal text wins over the resource. A resource with args is formatted with them, otherwise
     * the plain resource string is returned.
     */
    protected String format(EntityString entity) {
        if (entity.hasText()) return entity.getText();
        else if (entity.hasArgs()) return getResString(entity.getStringRes(), entity.getArgs());
        else return getResString(entity.getStringRes());
    }

    protected String format(EntityStringPlurals entity) {
        return activity.getResources().getQuantityString(entity.getPluralRes(), entity.getCount(), entity.getArgs());
    }

    public boolean hasErrorFullsize() {
        return errorFullsize != null && errorFullsize.isVisible();
    }

    protected void hideErrorFullsize() {
        if (errorFullsize != null) errorFullsize.hide();
        if (ptrLocal != null) ptrLocal.setEnabled(true);
    }

    /**
     * The local refresher is checked first; the outer one is used only when this block has no
     * layout of its own.
     */
    protected boolean isPtrRunning() {
        FeaturePullToRefresh ptr = ptrLocal != null ? ptrLocal : ptrOuter;
        return ptr != null && ptr.isRunning();
    }

    protected void keyboardHide() {
        KitUtilKeyboard.hide(activity);
    }

    protected void keyboardHide(View view) {
        KitUtilKeyboard.hide(activity, view);
    }

    /**
     * Posting delays the keyboard call until the view's message queue runs it, after the current
     * UI pass.
     */
    protected void keyboardShow(View view) {
        view.post(() -> KitUtilKeyboard.show(activity, view));
    }

    protected void lockScreen() {
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    /**
     * Returns whatever the chosen refresher reports, or false when there is none; the local
     * refresher takes precedence.
     */
    protected boolean ptrError(String error) {
        if (ptrLocal != null) return ptrLocal.error(error);
        else if (ptrOuter != null) return ptrOuter.error(error);
        else return false;
    }

    protected void ptrInit(PullToRefresh layout, FeaturePullToRefresh.IRefreshStarter starter) {
        ptrStarter = starter;

        if (layout != null) {
            // The callback returns the sum of all starters' results. For example, an own starter
            // returning 1 plus two child feature blocks, one whose starter returns 1 and one
            // without a starter, gives 2.
            ptrLocal = new FeaturePullToRefresh(activity, getGroup(), layout, () -> {
                int testSum = 0;

                if (starter != null) testSum += starter.run();

                for (Child child : getChilds()) {
                    // Children get this block's local refresher, so their later ptrSuccess,
                    // ptrStop or ptrError act on it.
                    if (child instanceof BlockFeature) testSum += ((BlockFeature) child).ptrRefresh(ptrLocal);
                }

                return testSum;
            });
        }
    }

    /**
     * Called by a parent during its refresh. A block without a starter adds 0 and does not keep
     * the parent's refresher.
     */
    public int ptrRefresh(FeaturePullToRefresh ptr) {
        if (ptrStarter != null) {
            ptrOuter = ptr;
            return ptrStarter.run();
        } else return 0;
    }

    protected void ptrStop() {
        // Both refreshers are stopped: the parent's if one was handed down, and the local one.
        if (ptrOuter != null) ptrOuter.stop();
        if (ptrLocal != null) ptrLocal.stop();
    }

    protected void ptrSuccess() {
        // Both refreshers are told, so a nested block finishes its parent's refresh as well as its
        // own.
        if (ptrLocal != null) ptrLocal.success();
        if (ptrOuter != null) ptrOuter.success();
    }

    /**
     * Runs the base overload first, which forces progress on. canShowProgress(isKit) then
     * overrides that, and the texts are applied to the same shared overlay.
     */
    protected void showErrorFullsize(int id, IClickListener listener, String title, String text, String button, boolean isKit, TrackerApi tracker) {
        showErrorFullsize(id, listener, tracker);
        errorFullsize.setTitle(title).setText(text).setButtonText(button).canShowProgress(isKit);
    }

    protected void showErrorFullsize(int id, IClickListener listener, String text, TrackerApi tracker) {
        showErrorFullsize(id, listener, tracker);
        errorFullsize.setText(text);
    }

    protected void showErrorFullsize(int id, IClickListener listener, TrackerApi tracker) {
        // Only the first call's container id and tracker are used; later calls reuse that overlay.
        if (errorFullsize == null) {
            errorFullsize = new BlockErrorFullsize(activity, getView(), getGroup(), id, tracker);
        }

        errorFullsize.canShowProgress(true).setRefreshListener(listener).show();
        // Pull-to-refresh is disabled so it cannot compete with the overlay's refresh button;
        // hideErrorFullsize enables it again.
        if (ptrLocal != null) ptrLocal.setEnabled(false);
    }

    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }
}
