/*
 * Builds and drives the profile header block, which shows a name, an info text, an avatar, a
 * loader and a pointer. The Builder collects the optional locators, dependency provider, user info
 * and info text. build creates the block and runs init, which injects dependencies, looks up the
 * views, shows the loader and then applies whichever optional values are present. The loader stays
 * visible until setEntityUserInfo runs, either with the builder's user info or with the
 * asynchronous result of showActiveName. setClickable reveals the pointer and makes each tap
 * report to the tracker before it forwards the click event.
 */
package ru.quararo.profile.impl.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.quararo.profile.impl.R;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderComponent;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.logic.actions.ActionUserInfo;
import ru.quararo.profile.impl.logic.entities.EntityUserInfo;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class BlockProfileHeaderImpl extends BlockFeature implements BlockProfileHeader {

    private TextView tvName;
    private TextView tvInfo;
    private View pointer;
    private View loader;
    private Avatar avatar;

    /**
     * The injected fields are filled by the members injector during initDi, so they are null until
     * init has run.
     */
    @Inject
    protected Avatar.AvatarImageLoader imageLoader;
    @Inject
    protected TrackerApi trackerApi;
    @Inject
    protected KitEventListener clickHandler;

    /**
     * Copied from the builder before init runs and read by init to decide which setup steps to
     * apply.
     */
    private Locators locators;
    private EntityUserInfo userInfo;
    private String infoText;

    //<editor-fold desc="Constructor builder">
    private BlockProfileHeaderImpl(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockProfileHeaderImpl> implements BlockProfileHeader.Builder {

        private Locators locators;
        private BlockProfileHeaderDependencyProvider dependencyProvider;
        private EntityUserInfo userInfo;
        private String infoText;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        public BlockProfileHeaderImpl.Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public BlockProfileHeaderImpl.Builder dependencyProvider(BlockProfileHeaderDependencyProvider dependencyProvider) {
            this.dependencyProvider = dependencyProvider;
            return this;
        }

        public BlockProfileHeaderImpl.Builder userInfo(EntityUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        @Override
        public BlockProfileHeaderImpl.Builder infoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        /**
         * Reports that nothing is required, so build goes ahead whichever builder fields are still
         * null.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockProfileHeaderImpl build() {
            super.build();
            BlockProfileHeaderImpl instance = new BlockProfileHeaderImpl(activity, view, group);
            instance.locators = locators;
            instance.userInfo = userInfo;
            instance.infoText = infoText;
            // init runs after the fields are copied because it reads locators, userInfo and
            // infoText to decide what to apply.
            return instance.init(dependencyProvider);
        }
    }
    //</editor-fold>

    @Override
    protected int getRootViewId() {
        return R.id.profileHeader;
    }

    @Override
    public BlockProfileHeaderImpl setClickable(String clickName) {
        // Reveals the pointer view; each later tap sends clickName to the tracker first and then
        // fires the injected click event.
        visible(pointer);
        getView().setOnClickListener(view -> {
            trackerApi.trackClick(clickName);
            clickHandler.event();
        });
        return this;
    }

    @Override
    public BlockProfileHeaderImpl setInfoText(String infoText) {
        // Needs initViews to have run, since tvInfo is null before that.
        tvInfo.setText(infoText);
        return this;
    }

    @Override
    public BlockProfileHeader showActiveName(String name) {
        // Builds the user info from the given name asynchronously and passes the block's disposer
        // to execute. A null result leaves the name, the avatar and the loader as they were.
        new ActionUserInfo()
                .setName(name)
                .execute(this.getDisposer(), info -> {
                    if (info != null) {
                        setEntityUserInfo(info);
                    }
                });
        return this;
    }

    @Override
    public BlockProfileHeaderImpl setAvatarVisible(boolean isVisible) {
        visible(avatar, isVisible);
        return this;
    }

    /**
     * The order matters: DI comes first because initViews hands imageLoader to the avatar, and the
     * views are found before the optional setters write to tvName, tvInfo and avatar.
     */
    private BlockProfileHeaderImpl init(BlockProfileHeaderDependencyProvider dependencyProvider) {
        initDi(dependencyProvider);
        initViews();
        if (locators != null) {
            initLocatorsViews();
        }
        if (userInfo != null) {
            setEntityUserInfo(userInfo);
        }
        if (infoText != null) {
            setInfoText(infoText);
        }
        return this;
    }

    private void initDi(BlockProfileHeaderDependencyProvider dependencyProvider) {
        // Injects imageLoader, trackerApi and clickHandler into this block.
        BlockProfileHeaderComponent.create(dependencyProvider).inject(this);
    }

    private void initViews() {
        tvName = (TextView) findView(R.id.name);
        tvInfo = (TextView) findView(R.id.info);
        pointer = findView(R.id.pointer);
        avatar = (Avatar) findView(R.id.avatar);
        avatar.setImageLoader(imageLoader);
        loader = findView(R.id.loader);
        // The loader is shown from the start and is hidden only by setEntityUserInfo.
        visible(loader);
    }

    private void initLocatorsViews() {
        // Replaces the root view's id with the one the locators supply.
        getView().setId(locators.idView());
    }

    private void setEntityUserInfo(EntityUserInfo entityUserInfo) {
        // The name and avatar change only for non-null info, but the loader is hidden in either
        // case.
        if (entityUserInfo != null) {
            tvName.setText(entityUserInfo.getName());
            // The avatar always gets the green full background, with the formatted avatar name as
            // its text.
            avatar.setBg(R.drawable.avatar_bg_green_full);
            avatar.setText(entityUserInfo.getFormattedAvatarName());
        }
        gone(loader);
    }
}
