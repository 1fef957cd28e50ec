/*
 * Fills the card-details layout from the virtual card's data entity: number, validity, holder and
 * contract number. A long press on the number opens a copy menu, and a button shows the CVC in a
 * dialog. setCard must be called before init, because initDetails dereferences the card. When the
 * data entity has no info, no text is set and no listener is attached, so the layout stays as
 * inflated.
 */
package ru.ralrovik.mlk.ui.screens.virtualcard;

import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCard;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenVirtualCardDetails<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private EntityVirtualCard virtualCard;

    public ScreenVirtualCardDetails<T> setCard(EntityVirtualCard virtualCard) {
        this.virtualCard = virtualCard;
        return this;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_virtual_card_details);

        initDetails();
    }

    private void initDetails() {
        // The whole fill is skipped when no info is present, including the long-press menu and the
        // CVC button handler.
        if (virtualCard.getDataEntity().hasInfo()) {
            DataEntityVirtualCard info = virtualCard.getDataEntity().getInfo();
            TextView cardNumber = (TextView) findView(R.id.card_number);
            cardNumber.setOnLongClickListener(v -> {
                showCardNumberMenu(cardNumber);
                return true;
            });
            cardNumber.setText(info.getNumber());

            // initInfo ignores null values, so a missing field keeps whatever text the layout
            // already holds.
            initInfo(R.id.card_validity, info.getExpiryDate());
            initInfo(R.id.card_holder, info.getHolder());
            initInfo(R.id.card_contract_number, info.getContractNumber());

            // Without a CVC the button gets no click listener from this screen, so tapping it does
            // nothing here.
            if (info.hasCvc()) {
                // The CVC is read from info when the button is clicked and formatted into the
                // dialog string resource.
                findView(R.id.button).setOnClickListener(v -> {
                    trackClick((Button) v);
                    new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                            .setText(getString(R.string.virtual_card_details_cvc_format, info.getCvc()))
                            .setButtonCenter(R.string.button_close)
                            .show();
                });
            }
        }
    }

    private void initInfo(int id, String value) {
        if (value != null) {
            ((TextView) findView(id)).setText(value);
        }
    }

    /**
     * The popup is anchored to the number view and copies the text currently shown there, labelled
     * with the virtual_card_number string. It returns true only for the copy item, so other items
     * are not consumed.
     */
    private void showCardNumberMenu(TextView cardNumberView) {
        PopupMenu menu = new PopupMenu(activity, cardNumberView);
        menu.inflate(R.menu.menu_vc_cardnumber);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.copy) {
                UtilClipboard.saveText(activity, getString(R.string.virtual_card_number), cardNumberView.getText().toString());
                toast(R.string.virtual_card_number_copied);
                return true;
            }
            return false;
        });
        menu.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_virtual_card_details;
    }
}
