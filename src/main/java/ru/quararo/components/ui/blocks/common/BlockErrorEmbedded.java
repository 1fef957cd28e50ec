/*
 * Embedded error panel with a title, text and refresh control, set up through fluent setters.
 * Instances are meant to come from its Builder. The constructor only binds the root view. build
 * sets the optional locators and then runs init, which looks up the child views and, if locators
 * were given, replaces the refresh view's id.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;

public class BlockErrorEmbedded extends BlockFeature {

    private Label errorText;
    private Label errorTitle;
    private View errorRefresh;

    /**
     * Optional; set by the Builder before init runs.
     */
    private BlockErrorEmbedded.Locators locators;

    public BlockErrorEmbedded(Activity activity, View parentView, Group group) {
        super(activity, parentView, group);
    }

    /**
     * Views must be found before initLocators, which changes the refresh view's id.
     */
    private BlockErrorEmbedded init() {
        initViews();
        initLocators();
        return this;
    }

    private void initLocators() {
        // Without locators the refresh view keeps its layout id.
        if (locators == null) return;
        errorRefresh.setId(locators.idRefresh);
    }

    private void initViews() {
        errorTitle = findView(R.id.errorTitle);
        errorText = findView(R.id.errorText);
        errorRefresh = findView(R.id.errorRefresh);

    }

    @Override
    protected int getRootViewId() {
        return R.id.error_embedded;
    }

    public BlockErrorEmbedded setBackground(int drawable) {
        getView().setBackgroundResource(drawable);
        return this;
    }

    public BlockErrorEmbedded setRefreshListener(KitClickListener listener) {
        // The listener is required here; the view's own argument is dropped.
        errorRefresh.setOnClickListener(v -> listener.click());
        return this;
    }

    public BlockErrorEmbedded setText(int stringRes) {
        errorText.setText(stringRes);
        return this;
    }

    public BlockErrorEmbedded setText(String text) {
        errorText.setText(text);
        return this;
    }

    public BlockErrorEmbedded setTitle(int stringRes) {
        errorTitle.setText(stringRes);
        return this;
    }

    public BlockErrorEmbedded setTitle(String title) {
        errorTitle.setText(title);
        return this;
    }

    /**
     * The only path in the shown code that runs init, so the setters are usable on built
     * instances.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockErrorEmbedded> {

        private BlockErrorEmbedded.Locators locators;

        public Builder(Activity activity, View parentView, Group group) {
            super(activity, parentView, group);
        }

        @Override
        public BlockErrorEmbedded build() {
            super.build();

            BlockErrorEmbedded block = new BlockErrorEmbedded(activity, view, group);
            // Locators are assigned before init so initLocators can see them.
            block.locators = locators;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // No builder field is mandatory; locators may stay null.
            return true;
        }

        public Builder locators(BlockErrorEmbedded.Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    /**
     * Holds the id that replaces the refresh view's id.
     */
    public static class Locators {
        final int idRefresh;

        public Locators(int idRefresh) {
            this.idRefresh = idRefresh;
        }
    }
}
