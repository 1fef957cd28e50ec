/*
 * A widget-shelf app block that loads nothing and shows a fixed info panel: an icon, a title, a
 * text and a button that calls Navigation.appUnknown. It has no content layout id and no loader,
 * and onDataReady ignores whatever it is given. The panel is shown directly from init.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;

public class BlockWidgetShelfAppContentUnknown extends BlockWidgetShelfAppContent {

    /**
     * The constructor is private, so instances come only from the Builder.
     */
    private BlockWidgetShelfAppContentUnknown(Activity activity, Group fragmentGroup, TrackerApi tracker) {
        super(activity, fragmentGroup, tracker);
    }

    /**
     * All four panel resources are fixed, and the button casts navigation to this block's
     * Navigation before calling it.
     */
    private void showInfoUnknown() {
        showInfo(
                IconData.drawable(R.drawable.ic_widget_shelf_info_update),
                getResString(R.string.widget_shelf_app_unknown_info_title),
                getResString(R.string.widget_shelf_app_unknown_info_text),
                getResString(R.string.widget_shelf_app_unknown_info_button_text),
                () -> ((Navigation) navigation).appUnknown()
        );
    }


    /**
     * Returns 0 here, and getLoader returns null; this block depends only on the info panel shown
     * in init.
     */
    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected BaseLoader getLoader() {
        return null;
    }

    /**
     * The panel is shown immediately after the base init because onDataReady here does nothing.
     */
    @Override
    protected BlockWidgetShelfAppContentUnknown init() {
        super.init();
        showInfoUnknown();
        return this;
    }

    @Override
    protected void onDataReady(EntityWidgetShelfContentBase data) {
    }

    public interface Navigation extends BlockWidgetShelfAppContent.Navigation {

        void appUnknown();
    }

    /**
     * Unlike the other builders shown, its navigation field and setter use this block's own
     * Navigation type. Its checkRequiredFields checks only navigation and does not call the base
     * check.
     */
    public static final class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentUnknown> {

        private Navigation navigation;

        public Builder(Activity activity, Group fragmentGroup, TrackerApi tracker) {
            super(activity, null, fragmentGroup, tracker);
        }

        public BlockWidgetShelfAppContentUnknown.Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        @Override
        protected BlockWidgetShelfAppContentUnknown createBlock() {
            BlockWidgetShelfAppContentUnknown block = new BlockWidgetShelfAppContentUnknown(activity, group, tracker);
            block.navigation = navigation;
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(
                            navigation
                    );
        }
    }
}
