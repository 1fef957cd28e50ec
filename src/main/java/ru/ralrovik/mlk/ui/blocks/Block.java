/*
 * Base class for UI blocks that adds shared helpers on top of BaseBlock: view lookup, string
 * formatting, keyboard and screen-lock control, expand and collapse animation, a full-size error
 * overlay, pull-to-refresh coordination and forwarding of tracking events to a TrackerApi.
 * Pull-to-refresh spans the block tree. A block that owns a PullToRefresh view calls ptrInit. When
 * the user pulls, its refresh runs its own starter and then ptrRefresh on each child Block,
 * summing what they return. Children with a starter remember that refresher, so their ptrSuccess
 * and ptrError reach it. While the full-size error is shown, the local pull-to-refresh is
 * disabled.
 */
package ru.ralrovik.mlk.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.customview.RecyclerViewBottomListener;
import ru.quararo.components.ui.feature.FeaturePullToRefresh;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Child;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerApiImpl;

public abstract class Block extends BaseBlock {

    /**
     * Shared with subclasses; every track method forwards here, and it is also handed to the
     * full-size error overlay.
     */
    protected TrackerApi tracker;

    private BlockErrorFullsize errorFullsize;

    /**
     * ptrLocal is built by this block's own ptrInit; ptrOuter is an ancestor's refresher stored
     * when that ancestor calls ptrRefresh on this block. isPtrRunning and ptrError prefer
     * ptrLocal, while ptrSuccess signals both.
     */
    private FeaturePullToRefresh ptrLocal;
    private FeaturePullToRefresh ptrOuter;

    /**
     * Set by ptrInit even when no PullToRefresh view is passed; a non-null starter is what makes
     * this block join a parent's refresh.
     */
    private FeaturePullToRefresh.IRefreshStarter ptrStarter;

    /**
     * Resolved once from the activity; the lock and unlock methods use it directly, so the
     * activity layout is expected to contain R.id.lock.
     */
    private PreloaderFullScreen lock;

    /**
     * For blocks that track through the app's own tracker adapter.
     */
    public Block(Activity activity, View parentView, Group parentBlock) {
        // Each block built through this constructor gets its own new TrackerApiImpl instance.
        this(activity, parentView, parentBlock, new TrackerApiImpl());
    }

    public Block(Activity activity, View parentView, Group parentBlock, TrackerApi tracker) {
        super(activity, parentView, parentBlock);
        this.lock = activity.findViewById(R.id.lock);
        this.tracker = tracker;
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
     * Returns the first match, trying ids in order and skipping null ids. For example, with ids
     * (null, a, b), where a is absent and b exists, it returns b. It returns null when nothing
     * matches, and the unchecked cast fails only at the caller's assignment.
     */
    protected <T extends View> T findView(View parent, Integer... ids) {

        for (Integer id : ids) {
            if (id != null) {
                View view = parent.findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }

    protected <T extends View> T findView(Integer... ids) {
        return findView(getView(), ids);
    }

    /**
     * Literal text wins over the resource. With both text and args present, the text is returned
     * and the args are ignored. Without text, the resource is formatted with args if there are
     * any, otherwise it is read plain.
     */
    protected String format(EntityString data) {
        String result;

        if (data.hasText()) {
            result = data.getText();
        } else if (data.hasArgs()) {
            result = getResString(data.getStringRes(), data.getArgs());
        } else {
            result = getResString(data.getStringRes());
        }
        return result;
    }

    /**
     * The count only picks the plural form; it appears in the output only if it is also among the
     * format args.
     */
    protected String format(EntityStringPlurals data) {
        return activity.getResources().getQuantityString(data.getPluralRes(), data.getCount(), data.getArgs());
    }

    public ViewGroup getSnackContainer() {
        return activity.findViewById(R.id.snack_bar_container);
    }

    /**
     * True only when the overlay has been created and is currently visible.
     */
    public boolean hasErrorFullsize() {
        return errorFullsize != null && errorFullsize.isVisible();
    }

    protected void hideErrorFullsize() {
        if (errorFullsize != null) {
            errorFullsize.hide();
        }
        if (ptrLocal != null) {
            ptrLocal.setEnabled(true);
        }
    }

    protected boolean isPtrRunning() {
        // The outer refresher is consulted only when this block has no local one.
        FeaturePullToRefresh ptr = ptrLocal != null ? ptrLocal : ptrOuter;
        return ptr != null && ptr.isRunning();
    }

    protected void keyboardHide() {
        KitUtilKeyboard.hide(activity);
    }

    protected void keyboardHide(View view) {
        KitUtilKeyboard.hide(activity, view);
    }

    protected void keyboardShow(View view) {
        // Posting to the view defers the show call to the view's message queue instead of running
        // it immediately.
        view.post(() -> KitUtilKeyboard.show(activity, view));
    }

    protected void lockScreen() {
        lock.lock();
    }

    protected void lockScreenNoDelay() {
        lock.lockNoDelay();
    }

    /**
     * Reports the title to the local refresher, otherwise the outer one, and returns that
     * refresher's result. Returns false when the block has neither.
     */
    protected boolean ptrError(String title) {

        if (ptrLocal != null) {
            return ptrLocal.error(title);
        } else if (ptrOuter != null) {
            return ptrOuter.error(title);
        }
        return false;
    }

    /**
     * The starter is stored even when pullToRefresh is null. In that case, no local refresher is
     * made, but the block can still be refreshed by a parent through ptrRefresh.
     */
    protected void ptrInit(PullToRefresh pullToRefresh, FeaturePullToRefresh.IRefreshStarter starter) {
        this.ptrStarter = starter;

        if (pullToRefresh != null) {
            this.ptrLocal = new FeaturePullToRefresh(activity, getGroup(), pullToRefresh, () -> {
                // Sums the starter's return with each direct child Block's ptrRefresh. For
                // example, a starter returning 2 and children returning 1 and 0 give 3. Non-Block
                // children add nothing.
                int count = 0;

                if (starter != null) {
                    count += starter.run();
                }

                for (Child child : getChilds()) {
                    if (child instanceof Block) {
                        // Passing ptrLocal lets the child keep it as ptrOuter, so the child's
                        // later ptrSuccess or ptrError reaches this refresher.
                        count += ((Block) child).ptrRefresh(ptrLocal);
                    }
                }
                return count;
            });
        }
    }

    public int ptrRefresh(FeaturePullToRefresh pullToRefresh) {

        // Without a starter, the block neither records the refresher nor contributes, so it
        // returns 0 and leaves ptrOuter unchanged.
        if (ptrStarter != null) {
            this.ptrOuter = pullToRefresh;
            return ptrStarter.run();
        }
        return 0;
    }

    /**
     * Both are signalled because a block can hold a local refresher and an outer one at the same
     * time.
     */
    protected void ptrSuccess() {
        if (ptrLocal != null) {
            ptrLocal.success();
        }
        if (ptrOuter != null) {
            ptrOuter.success();
        }
    }

    protected void showErrorFullsize(int errTextId, IClickListener refreshListener) {
        // Created lazily on first call and then reused. errTextId is used only at creation, so
        // later calls with a different id keep the first one.
        if (errorFullsize == null) {
            errorFullsize = new BlockErrorFullsize(activity, getView(), getGroup(), errTextId, tracker);
        }

        // Each call resets canShowProgress to true and replaces the refresh listener before
        // showing.
        errorFullsize.canShowProgress(true).setRefreshListener(refreshListener).show();

        if (ptrLocal != null) {
            // Disabled so the pull gesture cannot start while the error covers the block;
            // hideErrorFullsize re-enables it.
            ptrLocal.setEnabled(false);
        }
    }

    protected void showErrorFullsize(int errTextId, IClickListener refreshListener, String titleText, String errorText, String buttonText, boolean canShowProgress) {
        // Runs first so the overlay exists. Its canShowProgress(true) is then overridden by the
        // argument.
        showErrorFullsize(errTextId, refreshListener);
        errorFullsize
                .setTitle(titleText)
                .setText(errorText)
                .setButtonText(buttonText)
                .canShowProgress(canShowProgress);
    }

    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    public void trackClick(int stringRes) {
        trackClick(getResString(stringRes));
    }

    public void trackClick(TextView view) {
        tracker.trackClick(view);
    }

    public void trackClick(String clickLabel) {
        tracker.trackClick(clickLabel);
    }

    /**
     * The three ints are string resource ids, resolved to text before forwarding.
     */
    public void trackClick(String clickLabel, int id, int name, int brand) {
        trackClick(clickLabel, getResString(id), getResString(name), getResString(brand));
    }

    public void trackClick(String clickLabel, String id, String name, String brand) {
        tracker.trackClick(clickLabel, id, name, brand);
    }

    protected void trackClick(String clickLabel, String id, String name, String brand, boolean keepUpperCase) {
        // Forwards with the tracker's final boolean argument fixed to false.
        tracker.trackClick(clickLabel, id, name, brand, keepUpperCase, false);
    }

    public void trackClick(ButtonProgress view) {
        tracker.trackClick(view.getText());
    }

    public void trackClick(Button view) {
        tracker.trackClick(view.getText());
    }

    public void trackConversion(int id, int name, int brand, int category) {
        // The four resource ids are resolved and passed positionally, so the brand string fills
        // the third parameter of the String overload.
        trackConversion(getResString(id), getResString(name), getResString(brand), getResString(category));
    }

    public void trackConversion(String id, String name, int brand, int category) {
        trackConversion(id, name, getResString(brand), getResString(category));
    }

    public void trackConversion(String id, String name, String category, String value) {
        tracker.trackConversion(id, name, category, value);
    }

    public void trackEntity(int id, int name, int externalId) {
        trackEntity(getResString(id), getResString(name), getResString(externalId));
    }

    public void trackEntity(String id, String name, String externalId) {
        tracker.trackEntity(id, name, externalId);
    }

    public RecyclerViewBottomListener trackScroll(RecyclerView recyclerView, String inform, String text) {
        // Returns the listener produced by the tracker; the NestedScrollView variants return
        // nothing.
        return tracker.trackScroll(recyclerView, inform, text);
    }

    public void trackScroll(NestedScrollView view, int inform, int text) {
        trackScroll(view, getResString(inform), getResString(text));
    }

    public void trackScroll(NestedScrollView view, String inform, String text) {
        tracker.trackScroll(view, inform, text);
    }

    public void trackScroll(RecyclerView recyclerView, int inform, int text) {
        trackScroll(recyclerView, getResString(inform), getResString(text));
    }

    protected void unlockScreen() {
        lock.unlockScreen();
    }

    /**
     * Holds the common constructor inputs for block builders. build checks activity, group and
     * tracker plus the subclass's own required fields. view is not checked.
     */
    public abstract static class BaseBlockBuilder<T> {

        protected Activity activity;
        protected View view;
        protected Group group;
        protected TrackerApi tracker;

        protected BaseBlockBuilder(Activity activity, View view, Group group) {
            this(activity, view, group, new TrackerApiImpl());
        }

        protected BaseBlockBuilder(Activity activity, View view, Group group, TrackerApi tracker) {
            this.activity = activity;
            this.view = view;
            this.group = group;
            this.tracker = tracker;
        }

        public T build() {
            if (checkRequiredBase() && checkRequiredFields()) {
                // Returns the builder itself cast to T, so T must be a type the concrete builder
                // is, or the caller gets a ClassCastException.
                return (T) this;
            } else {
                // Thrown with no message when any required field is null.
                throw new IllegalArgumentException();
            }
        }

        protected final boolean checkRequiredBase() {
            return checkRequiredFields(activity, group, tracker);
        }

        protected abstract boolean checkRequiredFields();

        /**
         * True when every argument is non-null; an empty argument list yields true.
         */
        protected final boolean checkRequiredFields(Object... objects) {
            for (Object object : objects) {
                if (object == null) {
                    return false;
                }
            }
            return true;
        }
    }
}
