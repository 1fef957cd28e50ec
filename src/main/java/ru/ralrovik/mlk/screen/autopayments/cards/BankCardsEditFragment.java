/*
 * Lets the user rename a bank card, pick its color, delete it, or open the limits editor. The card
 * arrives as a parcelable argument under "card". onViewCreated derives the selected color from the
 * card's color key, then fillUI fills the name field and builds one selectable view per color
 * property. The done menu item checks the name and sends an edit request; a successful edit or
 * delete posts OnCardShouldUpdateEvent on the app bus and closes the screen. Limits saved in the
 * limits editor come back over the bus and are copied into the card held here.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnCardShouldUpdateEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateCardForNewLimitsEvent;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardProperty;
import ru.ralrovik.mlk.model.payment.unipay.properties.IColorable;
import ru.ralrovik.mlk.requests.payment.unipay.DeleteBankCard;
import ru.ralrovik.mlk.requests.payment.unipay.EditBankCardRequest;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.widget.ColorSelectableView;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(value = R.layout.fragment_bank_cards_edit,
        title = R.string.title_edit,
        menu = R.menu.edit_menu)
public class BankCardsEditFragment extends BaseFragment {

    /**
     * Filled from the argument key "card", which getInstance writes; onUpdateCardForNewLimits
     * changes this object in place.
     */
    @Extra("card") private BankCard mCard;

    @Widget(R.id.bank_card_name_input) private EditText mCardNameInput;
    @Widget(R.id.container) private LinearLayout mContainer;
    @Widget(R.id.colors_container) private LinearLayout mColorsContainer;
    /**
     * Lets the selection listener find the view of the old and new property, so it can move the
     * selection mark; rebuilt on every buildColorsSelectionView call.
     */
    private Map<BankCardProperty, ColorSelectableView> mPropertyToViewMap = new HashMap<>();

    /**
     * The color sent with the edit request; starts as BankCardProperty.fromKey of the card's
     * stored color and changes only through the listener.
     */
    private BankCardProperty mSelectedProperty;

    private ColorSelectableView.OnSelectionListener mListener = new ColorSelectableView.OnSelectionListener() {
        @Override
        public void onItemSelected(IColorable selectedItem) {
            // Re-tapping the current color, or an item that is not a BankCardProperty, changes
            // nothing. Otherwise the old view is cleared before the new one is marked, so only one
            // color view shows as selected.
            if (selectedItem instanceof BankCardProperty && selectedItem != mSelectedProperty) {
                mPropertyToViewMap.get(mSelectedProperty).setSelected(false);
                mPropertyToViewMap.get(selectedItem).setSelected(true);
                mSelectedProperty = (BankCardProperty) selectedItem;
            }
        }
    };

    public static BankCardsEditFragment getInstance(BankCard card) {
        BankCardsEditFragment editFragment = new BankCardsEditFragment();

        Bundle extras = new Bundle();
        extras.putParcelable("card", card);

        editFragment.setArguments(extras);
        return editFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate to onDestroy, not the view's lifetime, so a limits
        // event posted while the limits screen is on top still reaches this fragment.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        App.getBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done item from edit_menu triggers the save; returning true marks the item as
        // handled.
        if (item.getItemId() == R.id.done) {
            onEditCard();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selection is recomputed from the card each time the view is created, discarding any
        // unsaved color pick.
        mSelectedProperty = BankCardProperty.fromKey(mCard.getColor());
        fillUI();
    }

    private void fillUI() {
        mCardNameInput.setText(mCard.getName());
        mCardNameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Done action, focus moves to the container and the keyboard
                // closes; returning false leaves the default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mContainer.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
        buildColorsSelectionView();
    }

    private void buildColorsSelectionView() {
        // Clearing first keeps a rebuild after view re-creation from adding a second set of views
        // and map entries.
        mPropertyToViewMap.clear();
        mColorsContainer.removeAllViews();

        for (BankCardProperty property : BankCardProperty.values()) {
            ColorSelectableView view = new ColorSelectableView(getActivity());
            // Only the property equal to mSelectedProperty starts selected.
            view.bind(property, property == mSelectedProperty);
            view.setOnSelectionListener(mListener);
            mPropertyToViewMap.put(property, view);
            mColorsContainer.addView(view);
        }
    }

    private void onEditCard() {
        // An empty name posts a validation error on the bus and sends no request.
        if (TextUtils.isEmpty(mCardNameInput.getText())) {
            App.getBus().post(new OnShowGlobalValidationError(getString(R.string.title_edit_bank_card_name_hint)));
        } else {
            getRestLoader().exec(new EditBankCardRequest(mCard.getCardId(), mCardNameInput.getText().toString(),
                    mSelectedProperty), new DialogCallback<Boolean>(getActivity()){
                @Override
                public void onSuccess(RequestQueue queue, Boolean success) {
                    super.onSuccess(queue, success);
                    // Tells bus listeners to reload card data before this screen closes.
                    App.getBus().post(new OnCardShouldUpdateEvent());
                    finish();
                }
            });
        }
    }

    @Click(R.id.bank_card_limits_edit_button)
    private void onEditCardLimits() {
        // Opens the limits editor for the same card object; its saved limits return through
        // onUpdateCardForNewLimits.
        startFragment(BankCardsEditLimitsFragment.getInstance(mCard));
    }

    @Click(R.id.bank_card_delete_button)
    private void onDeleteCard() {
        // The delete request is sent only after the user confirms the dialog.
        confirm(R.string.delete_account_confirmation_title, R.string.bank_card_delete_confirmation, new OnConfirmListener() {
            @Override
            public void onConfirm(Context ctx) {
                getRestLoader().exec(new DeleteBankCard(mCard.getCardId()), new DialogCallback<Boolean>(getActivity()){
                    @Override
                    public void onSuccess(RequestQueue queue, Boolean data) {
                        App.getBus().post(new OnCardShouldUpdateEvent());
                        finish();
                    }
                });
            }
        });
    }

    @Subscribe
    public void onUpdateCardForNewLimits(OnUpdateCardForNewLimitsEvent event) {
        // Copies all four submitted limits into the held card, so reopening the limits editor
        // shows them and checks against them. A null event or card is ignored.
        if (event != null && mCard != null) {
            mCard.setSingleLimit(event.getRequestForm().getSingleLimit());
            mCard.setDayLimit(event.getRequestForm().getDayLimit());
            mCard.setWeekLimit(event.getRequestForm().getWeekLimit());
            mCard.setMonthLimit(event.getRequestForm().getMonthLimit());
        }
    }
}
