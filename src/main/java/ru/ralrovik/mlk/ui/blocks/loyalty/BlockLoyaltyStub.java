/*
 * Shows a loyalty placeholder card with an image, title, subtitle and action button. It is filled
 * from an EntityLoyaltyStub, or from string resources and a bundled drawable when there is no
 * stub. prepare either reports an error or fills the views and reports success. The button sends
 * the stub's link to linkListener when there is a link, and otherwise calls clickListener. The
 * root view's minimum height follows its width through HEIGHT_RATIO.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockLoyaltyStub extends BlockLoyaltyBase {

    /**
     * Optional id that initLocators gives the button in place of its layout id.
     */
    public static class Locators {

        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyStub> {

        private IValueListener<String> linkListener;
        private IClickListener clickListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
            super(activity, view, parent, tracker);
        }

        public Builder linkListener(IValueListener<String> linkListener) {
            this.linkListener = linkListener;
            return this;
        }

        public Builder clickListener(IClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both listeners and the locators are added to the base builder's checks, which run
            // only when the base check passes.
            return super.checkRequiredFields() &&
                checkRequiredFields(
                    linkListener,
                    clickListener,
                    locators
                );
        }

        @Override
        protected BlockLoyaltyStub createBlock() {
            BlockLoyaltyStub block = new BlockLoyaltyStub(activity, view, group, tracker);
            block.linkListener = linkListener;
            block.clickListener = clickListener;
            block.locators = locators;
            return block;
        }
    }

    /**
     * Minimum height is width times this ratio; a 360px wide view gets (int) 365.4 = 365px.
     */
    private static final float HEIGHT_RATIO = 1.015F;

    private IValueListener<String> linkListener;
    private IClickListener clickListener;

    private Locators locators;

    private TextView title;
    private TextView subtitle;
    private ImageView image;
    private Button button;
    private String link;

    private BlockLoyaltyStub(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    /**
     * isError takes priority and leaves the views untouched; a null contentAvailable or a null
     * stub falls back to the defaults.
     */
    public void prepare(EntityLoyaltyContentAvailable contentAvailable, boolean isError) {

        if (isError) {
            onBlockError();
        } else {
            prepareBlock(contentAvailable != null ? contentAvailable.getStub() : null);
        }
    }

    @Override
    protected void init() {
        initViews();
        if (locators != null) {
            initLocators();
        }
    }

    private void initViews() {
        title = findView(R.id.title);
        subtitle = findView(R.id.text);
        image = findView(R.id.image);

        button = findView(R.id.button);
        button.setOnClickListener((v) -> {
            trackClick(button.getText().toString(), getResString(R.string.tracker_entity_id_loyalty_stub), title.getText().toString(), getResString(R.string.tracker_entity_type_loyalty_stub));
            // link stays null until prepareBlock sets it from a stub, so before that, or without a
            // stub, the click goes to clickListener.
            if (link != null && linkListener != null) {
                linkListener.value(link);
            } else if (clickListener != null) {
                clickListener.click();
            }
        });

        View view = getView();
        // Posted so the view has been measured; before layout its width is 0 and the minimum
        // height would be 0.
        view.post(() -> view.setMinimumHeight((int) (view.getWidth() * HEIGHT_RATIO)));
    }

    private void initLocators() {
        button.setId(locators.idButton);
    }

    private void prepareBlock(EntityLoyaltyStub stub) {
        String url = stub != null ? stub.getImageUrl() : null;
        // A missing or empty url uses the bundled drawable, and so does a download that yields a
        // null bitmap.
        if (!TextUtils.isEmpty(url)) {
            Images.bitmap(url, bitmap -> {
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                } else {
                    image.setImageResource(R.drawable.loyalty_stub);
                }
            });
        } else {
            image.setImageResource(R.drawable.loyalty_stub);
        }

        // Without a stub, the resource texts are used; with a stub, its texts are passed on as
        // they are.
        KitTextViewHelper.setTextOrGone(title, stub != null ? stub.getTitle() : getResString(R.string.loyalty_stub_title));
        KitTextViewHelper.setTextOrGone(subtitle, stub != null ? stub.getSubtitle() : getResString(R.string.loyalty_stub_text));

        link = stub != null ? stub.getLinkButton() : null;
        button.setText(stub != null ? stub.getTextButton() : getResString(R.string.loyalty_stub_button));
        // && binds tighter than ||, so the button shows when there is no stub, or when the stub
        // has both a button text and a link.
        visible(button, stub == null || stub.hasTextButton() && stub.hasLinkButton());

        onBlockSuccess();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_stub;
    }
}
