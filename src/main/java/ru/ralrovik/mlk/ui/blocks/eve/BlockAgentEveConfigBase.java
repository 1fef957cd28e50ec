/*
 * Shared base for the assistant setting blocks. A subclass Builder inflates the given layout,
 * creates the concrete block, copies in the interactor, the setting entity and the top-space flag,
 * and only then calls init. init fills the common title holder, title and caption from the
 * setting, so subclasses override it and call super first.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveConfig;
import ru.ralrovik.mlk.ui.blocks.Block;

abstract class BlockAgentEveConfigBase extends Block {

    private static final int NO_PADDING = 0;

    /**
     * Set by the builder before init; when true, the title holder's top padding is forced to zero.
     */
    protected boolean ignoreTopSpace;

    protected InteractorAgentEveConfig interactor;
    protected EntityServiceConfigEva setting;

    public BlockAgentEveConfigBase(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    /**
     * Reads setting, so it must run only after the builder has assigned the fields; calling it
     * from a constructor would find setting still null.
     */
    protected void init() {
        if (ignoreTopSpace) {
            KitViewHelper.setPaddingTop(findView(R.id.title_holder), NO_PADDING);
        }

        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.title), setting.getTitle());
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.caption), setting.getCaption());
    }

    public static abstract class Builder<T extends BlockAgentEveConfigBase> extends BaseBlockBuilder<T> {

        private boolean ignoreTopSpace;

        private InteractorAgentEveConfig interactor;
        private EntityServiceConfigEva setting;

        public Builder(Activity activity, int layoutId, Group group, TrackerApi trackerApi) {
            // The layout is inflated without a parent, so the block's root view stays detached
            // until an owner adds it to a container.
            super(activity, activity.getLayoutInflater().inflate(layoutId, null, false), group, trackerApi);
        }

        /**
         * Subclasses return a new block bound to the inflated view; build assigns the fields to it
         * afterwards.
         */
        protected abstract T initSettingBlock();

        @Override
        public T build() {
            super.build();

            T block = initSettingBlock();
            block.ignoreTopSpace = ignoreTopSpace;
            block.interactor = interactor;
            block.setting = setting;

            // init runs last, once all three fields are in place on the block.
            block.init();

            return block;
        }

        public BlockAgentEveConfigBase.Builder<T> ignoreTopSpace(boolean ignoreTopSpace) {
            this.ignoreTopSpace = ignoreTopSpace;
            return this;
        }

        public BlockAgentEveConfigBase.Builder<T> interactor(InteractorAgentEveConfig interactor) {
            this.interactor = interactor;
            return this;
        }

        public BlockAgentEveConfigBase.Builder<T> setting(EntityServiceConfigEva setting) {
            this.setting = setting;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The setting and the interactor are required; the top-space flag defaults to false.
            return checkRequiredFields(setting, interactor);
        }
    }
}
