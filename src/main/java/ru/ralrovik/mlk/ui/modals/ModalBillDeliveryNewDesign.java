/*
 * Shows a modal for choosing bill delivery, built on BlockBillDeliveryNewDesign, with a save
 * button and an error view. The constructor sets the title, offset and close tracking, then
 * creates the views and the block. setData preselects an entity and puts the modal into its form
 * state, where Save starts validation. The block's callback either passes the result on and
 * closes, or reports the error and switches to the error state. In that state the same button
 * cancels the modal. Calling setData again restores the form state.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.ui.blocks.settings.BlockBillDeliveryNewDesign;

public class ModalBillDeliveryNewDesign extends ModalEmpty {

    /**
     * Kept for building the block and for hiding the keyboard in destroy.
     */
    private final Activity activity;
    private final TrackerApi trackerApi;
    private final FeatureProfileDataApi featureProfileDataApi;
    private Button saveButton;
    private BlockBillDeliveryNewDesign blockBillDelivery;
    private KitValueListener<EntityBillDelivery> resultListener;
    private KitValueListener<String> errorListener;
    private ContentView errorView;

    public ModalBillDeliveryNewDesign(
            Activity activity,
            TrackerApi trackerApi,
            FeatureProfileDataApi featureProfileDataApi,
            Group screenGroup) {
        super(activity);
        this.activity = activity;
        this.trackerApi = trackerApi;
        this.featureProfileDataApi = featureProfileDataApi;

        // initViews relies on contentView from the base class and must run after the super
        // constructor.
        initModal();
        initViews(screenGroup);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_bill_delivery_new_design;
    }

    @Override
    public void destroy() {
        KitUtilKeyboard.hideForce(activity);
        super.destroy();
    }

    public ModalBillDeliveryNewDesign setData(EntityBillDelivery entity) {
        if (blockBillDelivery != null) {
            blockBillDelivery.setSelectedItem(entity);
        }
        // The label and handler are reset on every call because the error state replaces both.
        saveButton.setText(R.string.components_button_save);
        saveButton.setOnClickListener(v -> {
            trackerApi.trackClick(saveButton.getText());
            // Validation is only started here; its outcome arrives through the block listener
            // registered in initViews.
            blockBillDelivery.validate();
        });
        // Clears any error state left by an earlier failed save, showing the form again.
        errorView.hide();
        blockBillDelivery.visible();
        return this;
    }

    public ModalBillDeliveryNewDesign setResultListener(KitValueListener<EntityBillDelivery> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public ModalBillDeliveryNewDesign setErrorListener(KitValueListener<String> errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    private void initModal() {
        setOffsetHeight(R.dimen.uikit_screen_padding_top);
        setTitle(R.string.bill_delivery_modal_title);
        setCloseClickListener(() -> trackerApi.trackClick(getResString(R.string.tracker_click_bill_delivery_popup_close)));
    }

    private void initViews(Group screenGroup) {
        // The error view stays hidden until a save fails, with a fixed failure image, title and
        // subtitle.
        errorView = findViewById(R.id.content_view);
        errorView.setOptions(new ContentViewOptions()
                        .setImage(R.drawable.uikit_fail)
                        .setTitle(R.string.top_up_modal_error_title))
                .setSubtitle(R.string.top_up_from_card_fail_description);
        saveButton = findViewById(R.id.save_button);
        // The block is built on this modal's contentView and the screen group passed to the
        // constructor.
        blockBillDelivery = new BlockBillDeliveryNewDesign(
                activity,
                contentView,
                screenGroup,
                trackerApi,
                featureProfileDataApi);
        // A non-null delivery means success: the result listener, if set, gets it, and the modal
        // closes.
        blockBillDelivery.setListener((delivery, errorMessage) -> {
            if (delivery != null) {
                if (resultListener != null) {
                    resultListener.value(delivery);
                }
                hide();
            } else {
                if (errorListener != null) {
                    // The listener receives the block's message, with the generic
                    // unavailable-error string as the alternative.
                    errorListener.value(KitUtilText.notEmpty(
                            errorMessage,
                            getResString(R.string.uikit_old_error_unavailable)
                    ));
                }
                // Switches to the error state: the form is removed, the error view is shown and
                // the button's validate handler is replaced by one that tracks the click and
                // cancels.
                errorView.show();
                blockBillDelivery.gone();
                saveButton.setText(R.string.auth_popup_login_failed_button);
                saveButton.setOnClickListener(view -> {
                    trackerApi.trackClick(saveButton.getText());
                    cancel();
                });
            }
        });
    }

}
