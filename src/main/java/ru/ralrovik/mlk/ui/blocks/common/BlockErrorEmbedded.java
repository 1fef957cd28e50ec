/*
 * Fills an embedded error panel with a title, a text, a background and a refresh action. Builder
 * creates the block and calls init(), which looks up the title, text and refresh views. If
 * Locators were given, init() then replaces the refresh view's id with the one they carry. The
 * setters return the block for chaining and act on the views found in init().
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockErrorEmbedded extends Block {

    private Label errorTitle;
    private Label errorText;
    private View errorRefresh;

    private Locators locators;

    /**
     * Carries the view id that the refresh view is given after lookup.
     */
    public static class Locators {

        final int idRefresh;

        public Locators(int idRefresh) {
            this.idRefresh = idRefresh;
        }
    }

    public BlockErrorEmbedded(Activity activity, View root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
    }

    public BlockErrorEmbedded setBackground(int background) {
        getView().setBackgroundResource(background);
        return this;
    }

    public BlockErrorEmbedded setTitle(int title) {
        errorTitle.setText(title);
        return this;
    }

    public BlockErrorEmbedded setTitle(String title) {
        errorTitle.setText(title);
        return this;
    }

    public BlockErrorEmbedded setText(int text) {
        errorText.setText(text);
        return this;
    }

    public BlockErrorEmbedded setText(String text) {
        errorText.setText(text);
        return this;
    }

    public BlockErrorEmbedded setRefreshListener(KitClickListener listener) {
        // Each call replaces the previous click handler; the listener is invoked on every tap of
        // the refresh view.
        errorRefresh.setOnClickListener(v -> listener.click());
        return this;
    }

    private BlockErrorEmbedded init() {
        initViews();
        initLocators();

        return this;
    }

    private void initViews() {
        errorTitle = findView(R.id.errorTitle);
        errorText = findView(R.id.errorText);
        errorRefresh = findView(R.id.errorRefresh);
    }

    private void initLocators() {
        // Without locators, the refresh view keeps the id it has in the layout.
        if (locators != null) {
            // The id changes only after findView has stored the reference, so the errorRefresh
            // field still points at the view even though it can no longer be found by its layout
            // id.
            errorRefresh.setId(locators.idRefresh);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.error_embedded;
    }

    public static final class Builder extends BaseBlockBuilder<BlockErrorEmbedded> {

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required; locators are optional.
            return true;
        }

        @Override
        public BlockErrorEmbedded build() {
            super.build();

            BlockErrorEmbedded block = new BlockErrorEmbedded(activity, view, group, tracker);
            // Assigned before init(), because initLocators() reads it.
            block.locators = locators;

            return block.init();
        }
    }
}
