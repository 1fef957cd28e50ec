/*
 * Shows a profile header block with a name, an info line, an avatar, an optional pointer and a
 * loader that stays visible until user info is shown. Blocks are made only through Builder, which
 * picks a constructor by whether a container was given, copies the saved options into the block
 * and then calls init. init injects the dependencies first and binds the views next. Only then
 * does it apply the locators, the user info and the info text, because these steps need the views
 * and the injected image loader. showActiveName loads user info asynchronously and fills the same
 * views when the info arrives.
 */
package ru.quararo.profile.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.profile.R;
import ru.quararo.profile.api.logic.entities.EntityUserInfo;
import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderComponent;
import ru.quararo.profile.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.logic.actions.ActionUserInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class BlockProfileHeaderImpl extends BlockFeature implements BlockProfileHeader {

    @Inject protected Avatar.AvatarImageLoader imageLoader;
    @Inject protected FeatureTrackerDataApi trackerApi;

    @Inject protected KitEventListener clickHandler;

    private TextView tvName;
    private TextView tvInfo;
    private View pointer;
    private View loader;
    private Avatar avatar;

    /**
     * Copied in by Builder before init runs; init applies each of them only when it is not null.
     */
    private Locators locators;
    private EntityUserInfo userInfo;
    private String infoText;

    private BlockProfileHeaderImpl(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Used when the block is placed in a container: the header layout is inflated and appended to
     * that group, whereas the View constructor wraps a view that already exists.
     */
    private BlockProfileHeaderImpl(Activity activity, ViewGroup viewGroup, Group group) {
        super(activity, viewGroup, group);
        viewGroup.addView(inflate(R.layout.profile_block_header, viewGroup));
    }

    /**
     * Order matters here. Injection must come before initViews, because initViews hands the
     * injected imageLoader to the avatar. The views must exist before the stored user info and
     * text are applied.
     */
    private BlockProfileHeaderImpl init(BlockProfileHeaderDependencyProvider dependencyProvider) {
        initDi(dependencyProvider);

        initViews();

        if (locators != null) initLocatorsViews();
        if (userInfo != null) setEntityUserInfo(userInfo);
        if (infoText != null) setInfoText(infoText);

        return this;
    }

    private void initDi(BlockProfileHeaderDependencyProvider dependencyProvider) {
        BlockProfileHeaderComponent.create(dependencyProvider).inject(this);
    }

    private void initLocatorsViews() {
        // Gives the root view the id supplied by the locators.
        getView().setId(locators.idView());
    }

    private void initViews() {
        this.tvName = findView(R.id.name);
        this.tvInfo = findView(R.id.info);
        this.pointer = findView(R.id.pointer);
        this.avatar = findView(R.id.avatar);
        this.avatar.setImageLoader(imageLoader);
        this.loader = findView(R.id.loader);
        // The loader starts visible and is hidden only by setEntityUserInfo.
        visible(this.loader);
    }

    /**
     * Fills the name and the avatar only for non-null info, but hides the loader in either case,
     * so a null call still ends the loading state.
     */
    private void setEntityUserInfo(EntityUserInfo entityUserInfo) {
        if (entityUserInfo != null) {
            tvName.setText(entityUserInfo.getName());
            avatar.setBg(R.drawable.components_avatar_bg_green_full);
            avatar.setText(entityUserInfo.getFormattedAvatarName());
        }

        gone(loader);
    }

    @Override
    protected int getRootViewId() {
        return R.id.profileHeader;
    }

    /**
     * Collects the options and builds the block. checkRequiredFields accepts any state, so a block
     * can be built with no user info or text; its loader then stays visible until showActiveName
     * delivers info.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockProfileHeaderImpl> implements BlockProfileHeader.Builder {

        private ViewGroup container;

        private Locators locators;
        private BlockProfileHeaderDependencyProvider dependencyProvider;
        private EntityUserInfo userInfo;
        private String infoText;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        public Builder(Activity activity, ViewGroup viewGroup, Group group) {
            super(activity, viewGroup, group);
            // A non-null container is what makes build use the inflating constructor.
            this.container = viewGroup;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        public Builder dependencyProvider(BlockProfileHeaderDependencyProvider dependencyProvider) {
            this.dependencyProvider = dependencyProvider;
            return this;
        }

        @Override
        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder userInfo(EntityUserInfo entityUserInfo) {
            this.userInfo = entityUserInfo;
            return this;
        }

        @Override
        public Builder infoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        @Override
        public BlockProfileHeaderImpl build() {
            super.build();
            BlockProfileHeaderImpl blockImpl;

            if (container != null) {
                blockImpl = new BlockProfileHeaderImpl(activity, container, group);
            } else {
                blockImpl = new BlockProfileHeaderImpl(activity, view, group);
            }

            blockImpl.locators = locators;
            blockImpl.userInfo = userInfo;
            blockImpl.infoText = infoText;

            // init returns the block itself, so build hands back a block whose views are bound and
            // whose options are applied.
            return blockImpl.init(dependencyProvider);
        }
    }

    @Override
    public BlockProfileHeaderImpl setAvatarVisible(boolean visible) {
        visible(avatar, visible);
        return this;
    }

    @Override
    public BlockProfileHeaderImpl setClickable(String screenTrackerName) {
        // Shows the pointer as a sign that the header can be tapped. Each tap first sends the
        // given screen name to trackClick and then fires the injected click handler.
        visible(pointer);

        getView().setOnClickListener(v -> {
            trackerApi.trackClick(screenTrackerName);
            clickHandler.event();
        });
        return this;
    }

    @Override
    public BlockProfileHeaderImpl setInfoText(String infoText) {
        tvInfo.setText(infoText);
        return this;
    }

    @Override
    public BlockProfileHeader showActiveName(String masterMsisdn) {
        // Passes the name to ActionUserInfo, which runs with the block's disposer, and the result
        // arrives later through the callback. A null result leaves the current name, avatar and
        // loader unchanged.
        new ActionUserInfo().setName(masterMsisdn).execute(getDisposer(), entityUserInfoImpl -> {
            if (entityUserInfoImpl != null) setEntityUserInfo(entityUserInfoImpl);
        });

        return this;
    }
}
