/*
 * Newer layout of the bill-delivery chooser, with three list-item selectors plus an email field
 * and an other-number field. selectedType is the single piece of selection state. Clicks and
 * setSelectedItem set it and then call resetSelectors, which recolours every selector and shows
 * only the matching field. validate checks the active field and sends only when it is valid; the
 * own number is sent from the profile without any check. The loader result goes to the listener,
 * which must be set first.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.fields.FieldEmail;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSelector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.logic.loaders.LoaderBillDeliverySet;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBillDeliveryNewDesign extends Block {

    private ListItemSelector ownNumberSelector;
    private ListItemSelector emailItemSelector;
    private ListItemSelector phoneItemSelector;
    private FieldEmail fieldEmail;
    private FieldPhone fieldOtherNumber;
    /**
     * Default until setSelectedItem runs. The entity's type must not be null, because it is
     * compared with equals.
     */
    private String selectedType = "OWN_NUMBER";
    private Listener listener;
    private LoaderBillDeliverySet loaderBillDeliverySet;
    private final FeatureProfileDataApi featureProfileDataApi;

    public interface Listener {
        void settingsSent(EntityBillDelivery entityBillDelivery, String error);
    }

    public BlockBillDeliveryNewDesign(Activity activity, View view, Group group, TrackerApi tracker, FeatureProfileDataApi featureProfileDataApi) {
        super(activity, view, group, tracker);
        this.featureProfileDataApi = featureProfileDataApi;
        // The views must exist before initData, which configures the selectors.
        initViews();
        initData();
    }

    private void initData() {
        emailItemSelector.setDrawable(R.drawable.uikit_ic_mail_24);
        emailItemSelector.setTitleText(R.string.bill_delivery_email);
        emailItemSelector.setOnClickListener(v -> onItemSelectorClick("EMAIL", emailItemSelector));

        phoneItemSelector.setDrawable(R.drawable.uikit_ic_redirect_24);
        phoneItemSelector.setTitleText(R.string.bill_delivery_other_number);
        phoneItemSelector.setOnClickListener(v -> onItemSelectorClick("OTHER_NUMBER", phoneItemSelector));

        ownNumberSelector.setDrawable(R.drawable.uikit_ic_phone_24);
        ownNumberSelector.setTitleText(R.string.bill_delivery_my_number);
        ownNumberSelector.setOnClickListener(v -> onItemSelectorClick("OWN_NUMBER", ownNumberSelector));
    }

    private void initViews() {
        emailItemSelector = new ListItemSelector(findView(R.id.item_email_selector));
        fieldEmail = findView(R.id.email);
        phoneItemSelector = new ListItemSelector(findView(R.id.item_phone_selector));
        fieldOtherNumber = findView(R.id.other_number);
        ownNumberSelector = new ListItemSelector(findView(R.id.item_own_number_selector));
    }

    /**
     * The state is updated before resetSelectors so the click is rendered as the new selection.
     */
    private void onItemSelectorClick(String type, ListItemSelector listItemSelector) {
        selectedType = type;
        tracker.trackClick(listItemSelector.getTitleText());
        resetSelectors();
    }

    /**
     * Every selector is recomputed each time, so one selector is checked when selectedType is one
     * of the three keys. An unknown type checks none and hides both fields.
     */
    private void resetSelectors() {
        setSelectorChecked(emailItemSelector, "EMAIL");
        setSelectorChecked(phoneItemSelector, "OTHER_NUMBER");
        setSelectorChecked(ownNumberSelector, "OWN_NUMBER");

        visible(fieldOtherNumber, selectedType.equals("OTHER_NUMBER"));
        visible(fieldEmail, selectedType.equals("EMAIL"));
    }

    /**
     * The loader is created on the first send and reused for later sends.
     */
    private void sendData(String entityType, String data) {
        if (loaderBillDeliverySet == null) {
            loaderBillDeliverySet = new LoaderBillDeliverySet();
        }
        loaderBillDeliverySet.setData(entityType, data).start(getDisposer(), entityBillDelivery -> listener.settingsSent(entityBillDelivery, loaderBillDeliverySet.getError()));
    }

    private void setSelectorChecked(ListItemSelector listItemSelector, String currentType) {
        // The checked selector gets the green colour, and the rest get the content colour.
        listItemSelector.setSelectorChecked(selectedType.equals(currentType), activity, R.color.uikit_old_green, R.color.uikit_content);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_bill_delivery_new_design;
    }

    public BlockBillDeliveryNewDesign setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public BlockBillDeliveryNewDesign setSelectedItem(EntityBillDelivery type) {
        // Only types that have an input get the value. The fields are not cleared here, so text in
        // the other field stays as it was.
        selectedType = type.getType();
        if (selectedType.equals("OTHER_NUMBER")) {
            fieldOtherNumber.setText(type.getValue());
        } else if (selectedType.equals("EMAIL")) {
            fieldEmail.setText(type.getValue());
        }
        resetSelectors();
        return this;
    }

    /**
     * When the field is invalid nothing is sent, and the listener is not called.
     */
    public void validate() {
        if (selectedType.equals("EMAIL")) {
            fieldEmail.validate(true, valid -> {
                if (valid) {
                    sendData("EMAIL", fieldEmail.getText());
                }
            });
        } else if (selectedType.equals("OTHER_NUMBER")) {
            fieldOtherNumber.validate(true, valid -> {
                if (valid) {
                    sendData("OTHER_NUMBER", fieldOtherNumber.getCleanBase());
                }
            });
        } else {
            // The msisdn is converted with String.valueOf before it is sent as the value.
            sendData("OWN_NUMBER", String.valueOf(featureProfileDataApi.getMsisdn()));
        }
    }
}
