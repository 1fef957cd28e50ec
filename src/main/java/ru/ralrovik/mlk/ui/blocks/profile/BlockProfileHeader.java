/*
 * Profile header block showing a name, an avatar, an info text, a loader and an optional tap
 * pointer. The constructor runs init once with all optional fields null, so it only finds the
 * views and shows the loader. Builder.build then copies locators, userInfo and infoText onto the
 * new block and calls init again, which finds the views again and applies those values. The loader
 * stays visible until setEntityUserInfo or hideProgress runs.
 */
package ru.ralrovik.mlk.ui.blocks.profile;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityUserInfo;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.Avatar;

public class BlockProfileHeader extends Block {

    private TextView tvName;
    private TextView tvInfo;
    private View pointer;
    private Avatar avatar;
    private Locators locators;
    private View loader;
    private EntityUserInfo userInfo;
    private String infoText;

    public BlockProfileHeader(Activity activity, View screen, Group group, TrackerApi trackerApi) {
        super(activity, screen, group, trackerApi);
        // At this point locators, userInfo and infoText are still null, so only initViews has any
        // effect.
        init();
    }

    private BlockProfileHeader init() {
        initViews();

        if (locators != null)
            initLocatorsViews();

        if (userInfo != null) {
            setEntityUserInfo(userInfo);
        }

        if (infoText != null) {
            setInfoText(infoText);
        }

        return this;
    }

    private void initViews() {
        tvName = findView(R.id.name);
        tvInfo = findView(R.id.info);
        pointer = findView(R.id.pointer);
        avatar = findView(R.id.avatar);
        loader = findView(R.id.loader);

        // The loader is shown again on every init call. Without userInfo from the builder it stays
        // visible until the caller sets the info or calls hideProgress.
        visible(loader);
    }

    private void initLocatorsViews() {
        // Overwrites the root view's id with the one carried by Locators.
        view.setId(locators.idView);
    }

    public BlockProfileHeader setClick(IClickListener clickListener) {
        // The pointer is shown only once a click is set, and a tap anywhere on the root view calls
        // the listener.
        visible(pointer);

        view.setOnClickListener(v -> clickListener.click());

        return this;
    }

    public BlockProfileHeader setInfoTextColor(int color) {
        // The argument is a color resource id that getResColor resolves, not an ARGB value.
        tvInfo.setTextColor(getResColor(color));
        return this;
    }

    public BlockProfileHeader setInfoText(String text) {
        tvInfo.setText(text);
        return this;
    }

    public BlockProfileHeader setEntityUserInfo(EntityUserInfo userInfo) {

        // A null userInfo leaves the name and avatar as they were, but the loader is still hidden.
        if (userInfo != null) {
            tvName.setText(userInfo.getName());

            // Avatar.setText switches the avatar to its text mode, which hides any image or icon.
            avatar.setBg(R.drawable.avatar_bg_green_full);
            avatar.setText(userInfo.getFormattedAvatarName());
        }

        hideProgress();

        return this;
    }

    public BlockProfileHeader setAvatarVisible(boolean avatarVisible) {
        visible(avatar, avatarVisible);
        return this;
    }

    public void hideProgress() {
        gone(loader);
    }

    @Override
    protected int getRootViewId() {
        return R.id.profileHeader;
    }

    public static final class Builder extends BaseBlockBuilder<BlockProfileHeader> {

        private Locators locators;
        private EntityUserInfo userInfo;
        private String infoText;

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder userInfo(EntityUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder infoText(String infoText) {
            this.infoText = infoText;
            return this;
        }

        @Override
        public BlockProfileHeader build() {
            super.build();

            // The block's own constructor has already run init once. The fields are assigned
            // afterwards and init is run again so they take effect.
            BlockProfileHeader block = new BlockProfileHeader(activity, view, group, tracker);
            block.locators = locators;
            block.userInfo = userInfo;
            block.infoText = infoText;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }

    /**
     * Carries the id that init assigns to the header's root view.
     */
    public static class Locators {

        final int idView;

        public Locators(int idView) {
            this.idView = idView;
        }
    }
}
