/*
 * Shows a virtual card on a two-sided flip view. The front holds the masked number, expiry date
 * and holder; the back holds the CVC and contract number. A two-dot indicator follows the side
 * being shown. The constructor prepares the flip view and the indicator, and setCard fills both
 * sides from the card's data entity and returns to the front.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.FlipView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCard;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockVirtualCard extends Block {

    private FlipView flipView;
    private PageIndicatorView pageIndicatorView;

    public BlockVirtualCard(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        // The flip listener set in initFlipView reads pageIndicatorView only when a flip happens.
        // By then initIndicator has assigned it.
        initFlipView();
        initIndicator();
    }

    public BlockVirtualCard setCard(EntityVirtualCard card) {

        // With a null card or no info, both sides keep their current content, but the front is
        // still shown.
        if (card != null && card.getDataEntity().hasInfo()) {
            initCardFront(card);
            initCardBack(card.getDataEntity().getInfo());
        }

        // Runs on every call, so the block always shows the front after setCard.
        flipView.showFrontView();

        return this;
    }

    private void initFlipView() {
        flipView = findView(R.id.flipview);
        flipView.setView(R.layout.block_virtual_card_front, R.layout.block_virtual_card_back);
        // A reported page of 2 selects the second dot; any other page number selects the first.
        flipView.setFlipListener(pageNum -> pageIndicatorView.setSelection(pageNum == 2 ? 1 : 0));
        flipView.setGestures(true, true);
    }

    private void initIndicator() {
        pageIndicatorView = findView(R.id.flipview_pager_indicator);
        // Two dots for the two sides, with the first selected to match the front.
        pageIndicatorView.setCount(2);
        pageIndicatorView.setSelection(0);
    }

    private void initCardFront(EntityVirtualCard card) {

        View frontView = flipView.getFrontView();
        DataEntityVirtualCard cardInfo = card.getDataEntity().getInfo();

        TextView cardNumberView = frontView.findViewById(R.id.virtual_card_number);
        // The number comes from the card entity's masked number, not from the info object.
        cardNumberView.setText(card.getMaskedCardNumber());

        TextView expDateView = frontView.findViewById(R.id.virtual_card_expiration_date);
        // The expiry date, CVC and contract number are each inserted into their own string
        // resource format.
        expDateView.setText(String.format(getResString(R.string.virtual_card_expiry_date_format), cardInfo.getExpiryDate()));

        TextView nameView = frontView.findViewById(R.id.virtual_card_holder);
        nameView.setText(cardInfo.getHolder());
    }

    private void initCardBack(DataEntityVirtualCard cardInfo) {

        View backView = flipView.getBackView();

        TextView cvcView = backView.findViewById(R.id.virtual_card_cvc);
        cvcView.setText(String.format(getResString(R.string.virtual_card_cvc_format), cardInfo.getCvc()));

        TextView agreementNumberView = backView.findViewById(R.id.virtual_card_agreement_number);
        agreementNumberView.setText(String.format(getResString(R.string.virtual_card_contract_number_format), cardInfo.getContractNumber()));
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card;
    }
}
