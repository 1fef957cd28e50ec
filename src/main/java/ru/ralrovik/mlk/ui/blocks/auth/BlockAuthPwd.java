/*
 * UI block around a single button that places a call to a number taken from resources. The Builder
 * collects optional locators and an event listener, then constructs the block. It copies both
 * values into the block before init() runs, because init() reads the locators and the click
 * handler reads the listener. init() first finds the button by its layout id and attaches the
 * handler, then swaps the button's id when locators are given.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.intent.UtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAuthPwd extends Block {

    private View button;

    private Locators locators;

    private IEventListener listener;

    private BlockAuthPwd(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockAuthPwd setRight() {
        ViewHelper.setLpMatchWidth(view);
        return this;
    }

    private BlockAuthPwd init() {
        initViews();
        if (locators != null) {
            initLocators();
        }
        return this;
    }

    private void initViews() {
        button = findView(R.id.btnGetPwd);
        // A supplied listener replaces the default click tracking; the call is placed in both
        // cases.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.event();
            } else {
                trackClick(R.string.tracker_click_obtain_password);
            }
            UtilIntentCall.call(activity, getResString(R.string.auth_pwd_request_number));
        });
    }

    /**
     * Runs after findView, because the layout id btnGetPwd no longer matches the button once its
     * id is replaced.
     */
    private void initLocators() {
        button.setId(locators.idButton);
    }

    @Override
    protected int getRootViewId() {
        return R.id.obtain_pwd;
    }

    public static class Locators {

        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public final static class Builder extends BaseBlockBuilder<BlockAuthPwd> {

        private Locators locators;
        private IEventListener listenerTrack;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker){
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder listenerTrackEvent(IEventListener listener) {
            this.listenerTrack = listener;
            return this;
        }

        /**
         * No builder field is required, so build() proceeds with neither locators nor a listener.
         */
        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockAuthPwd build() {
            super.build();
            BlockAuthPwd block = new BlockAuthPwd(activity, view, group, tracker);
            block.locators = locators;
            block.listener = listenerTrack;
            return block.init();
        }
    }
}
