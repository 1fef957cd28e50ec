/*
 * Shows an error placeholder made of an image, a title, a text and a button, and forwards button
 * clicks to a listener that can be set later. The Builder requires no fields. Its build creates
 * the block and runs init, which finds the views and replaces the button id only when locators
 * were given. Content comes from setInfo, either as resource ids or as strings, and two presets
 * cover the current-services and available-services cases. show and hide switch the root between
 * visible and gone.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockServicesErrorStub extends Block {

    private ImageView image;
    private TextView title;
    private TextView text;
    private Button button;
    /**
     * Optional and replaceable at any time, because the click handler reads it on every click.
     */
    private IClickListener listener;
    /**
     * Null when the Builder got no locators, in which case init leaves the button id unchanged.
     */
    private Locators locators;

    private BlockServicesErrorStub(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockServicesErrorStub setListener(IClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BlockServicesErrorStub setModeCurrent() {
        // Preset for the current-services error, with a home button.
        return setInfo(R.string.services_current_error_stub_title, R.string.services_current_error_stub_text,
                R.string.services_home, R.drawable.services_current_error);
    }

    public BlockServicesErrorStub setModeAvailable() {
        // Preset for the available-services error, with a check button.
        return setInfo(R.string.services_available_error_stub_title, R.string.services_available_error_stub_text,
                R.string.services_check, R.drawable.services_available_error);
    }

    public BlockServicesErrorStub setInfo(int titleResId, int textResId, int buttonResId, int imageResId) {
        // Resolves the three string resources and delegates; the image stays a resource id.
        return setInfo(getResString(titleResId), getResString(textResId), getResString(buttonResId), imageResId);
    }

    /**
     * Needs the views found in init, which the Builder's build has already run before returning
     * the block.
     */
    public BlockServicesErrorStub setInfo(String titleText, String textText, String buttonText, int imageResId) {
        title.setText(titleText);
        text.setText(textText);
        KitTextViewHelper.setTextOrGone(button, buttonText);
        image.setImageResource(imageResId);

        return this;
    }

    private BlockServicesErrorStub init() {
        initViews();
        // Locators are optional, so the button keeps its layout id without them.
        if (locators != null) {
            initLocators();
        }
        return this;
    }

    private void initViews() {
        title = findView(R.id.title);
        text = findView(R.id.text);
        image = findView(R.id.image);
        button = findView(R.id.button);
        button.setOnClickListener(v -> {
            // The click is tracked even when no listener is set.
            trackClick(button);
            if (listener != null) {
                listener.click();
            }
        });
    }

    private void initLocators() {
        // Runs after initViews, which found the button whose id is replaced here.
        button.setId(locators.idButton);
    }

    public void show() {
        visible();
    }

    public void hide() {
        gone();
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_error_stub;
    }

    public static class Locators {

        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockServicesErrorStub> {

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
            // Nothing is required, because locators are optional and the listener is set on the
            // block afterwards.
            return true;
        }

        @Override
        public BlockServicesErrorStub build() {
            super.build();

            // The block is built here so that locators are assigned before init reads them.
            BlockServicesErrorStub block = new BlockServicesErrorStub(activity, view, group, tracker);
            block.locators = locators;
            return block.init();
        }
    }
}
