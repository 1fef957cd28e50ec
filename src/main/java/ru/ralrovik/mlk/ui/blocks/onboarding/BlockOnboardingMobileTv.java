/*
 * Defines an onboarding overlay for mobile TV, built only through its Builder. The Builder checks
 * that a close listener is present and copies it into the block. The overrides supply the content
 * layout, bottom alignment, tracker resources, a title prefix, and the close and fade views. init
 * then makes the onboarding_close label call closeClick with its own text and that listener.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;

public class BlockOnboardingMobileTv extends BlockOnboarding {

    private static final int EMOJI_SPARKLE = 0x2728;

    private IFinishListener listenerClose;

    /**
     * Private, so instances come only from Builder.initOnboarding.
     */
    private BlockOnboardingMobileTv(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_mobile_tv;
    }

    @Override
    protected boolean alignBottom() {
        return true;
    }

    @Override
    protected void initViews(View animationView, int arrowLeft, int arrowTop) {
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_mftv;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_mftv;
    }

    @Override
    protected String formatTitle(String title) {
        // Prepends the character built from the EMOJI_SPARKLE code point; Character.toChars also
        // covers code points that need a surrogate pair.
        return new String(Character.toChars(EMOJI_SPARKLE)) + title;
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected void init() {
        super.init();

        TextView button = contentView.findViewById(R.id.onboarding_close);
        // Passes the button's current label text to closeClick, so the label shown on screen is
        // what gets passed.
        button.setOnClickListener(v -> closeClick(button.getText().toString(), listenerClose));
    }

    public final static class Builder extends BlockOnboarding.Builder<BlockOnboardingMobileTv> {

        private IFinishListener listenerCLose;

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Hands the close listener to the base required-field check before building.
            return checkRequiredFields(listenerCLose);
        }

        @Override
        protected BlockOnboardingMobileTv initOnboarding() {
            BlockOnboardingMobileTv block = new BlockOnboardingMobileTv(activity, view, group, tracker);
            // The field is set after construction because the constructor does not take the
            // listener.
            block.listenerClose = listenerCLose;
            return block;
        }

        public Builder listenerClose(IFinishListener listenerCLose) {
            this.listenerCLose = listenerCLose;
            return this;
        }
    }
}
