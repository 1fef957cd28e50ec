/*
 * Shows an article list inside the loyalty block, configured through the shared WidgetManager
 * singleton for the active profile. The constructor stores whether recommended articles are shown,
 * then init configures the widget, loads the list and registers a reload callback with ptrInit.
 * refreshByChangeNumber updates the user id and recommended flag on the same singleton and
 * reloads, so the list follows the current profile. Exceptions from widget and list calls are
 * logged, not rethrown. processError collapses the block and reports false to the listener set
 * through setListener.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.github.gallera.sdkkiozk.backlib.WidgetManager;
import com.github.gallera.sdkkiozk.ui.list.ArticlesList;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltyArticles extends Block {

    private final static String TAG = BlockLoyaltyArticles.class.getSimpleName();
    private final static String FONT_PATH = "font";

    private ArticlesList list;
    private boolean showRecommended;
    private IValueListener<Boolean> listener;

    public BlockLoyaltyArticles(Activity activity, View parent, Group parentGroup, boolean showRecommended) {
        super(activity, parent, parentGroup);
        // Must be assigned before init(), because initArticles reads it when configuring the
        // widget.
        this.showRecommended = showRecommended;
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_articles;
    }

    private void init() {
        initArticles();
        initPtr();
    }

    private void initArticles() {
        toggleEventBus(true);

        // The list is looked up outside the try block and kept in a field; the reload callback and
        // refreshByChangeNumber both use it.
        list = findView(R.id.articles);

        try {
            // build() must finish before loadArticles so the list uses this context, user id and
            // font. If any step throws, loadArticles is skipped and the error is only logged.
            WidgetManager.getInstance()
                    .setContext(activity)
                    .apiKey("YOUR_API_KEY")
                    .userId(ControllerProfile.getActiveId())
                    .isLikesShowing(false)
                    .isTimeShowing(false)
                    .isRecommendedShowing(showRecommended)
                    .resFontPath(FONT_PATH)
                    .setFont(ResourcesCompat.getFont(activity, R.font.regular))
                    .categories()
                    .build();

            list.loadArticles();
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    private void initPtr() {
        // The callback logs any reload exception and always returns 0, so a failed reload never
        // propagates out of it.
        ptrInit(null, () -> {
            try {
                list.reloadArticles();
            } catch (Exception e) {
                Log.e(TAG, e);
            }
            return 0;
        });
    }

    private void processError(String error) {
        // The constant comes first so a null error is simply ignored; only this exact string
        // collapses the block.
        if ("LoadListError".equals(error)) {
            collapse();
            if (listener != null) {
                listener.value(false);
            }
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        toggleEventBus(true);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        toggleEventBus(true);
    }

    private void toggleEventBus(boolean on) {}

    public void refreshByChangeNumber() {
        try {
            // Only the user id and recommended flag are reset here; the other settings from
            // initArticles stay on the singleton.
            WidgetManager.getInstance()
                    .userId(ControllerProfile.getActiveId())
                    .isRecommendedShowing(showRecommended);

            list.reloadArticles();
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    /**
     * Returns this for chaining; the listener may stay null, which processError checks.
     */
    public BlockLoyaltyArticles setListener(IValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }
}
