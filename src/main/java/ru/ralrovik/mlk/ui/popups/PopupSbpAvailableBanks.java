/*
 * Shows a bottom sheet that lists SBP banks in a vertical RecyclerView and lets the user pick one
 * with radio buttons. The outer popup holds the current choice in selectedBank, and each row's
 * view holder both reads it, to check its radio, and writes it, on tap. Tapping a row only moves
 * the selection and rebinds the list. The round button then reports the chosen bank to the
 * listener set through setBankListener.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpBank;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupSbpAvailableBanks extends DialogBottomSheet {

    private AdapterRecycler<EntityTopupSbpBank> adapter;
    /**
     * Shared between the popup and every row holder; starts as the first bank in the list and is
     * never null after construction.
     */
    private EntityTopupSbpBank selectedBank;
    private RecyclerView recycler;
    private IValueListener<EntityTopupSbpBank> bankListener;
    private Button buttonRound;
    /**
     * Index of the bank that is preselected when the popup opens.
     */
    private static final int START_ITEM_POSITION = 0;

    /**
     * banksList must hold at least one bank: the preselection calls get(0), which throws on an
     * empty list.
     */
    public PopupSbpAvailableBanks(Activity activity, Group group, TrackerApi tracker, List<EntityTopupSbpBank> banksList) {
        super(activity, group, tracker);
        selectedBank = banksList.get(START_ITEM_POSITION);
        // Views are looked up before the recycler is built, so the round button's click handler
        // exists before any row can change selectedBank.
        initViews();
        initRecycler(banksList);
    }

    public PopupSbpAvailableBanks setBankListener(IValueListener<EntityTopupSbpBank> bankListener) {
        this.bankListener = bankListener;
        return this;
    }

    private void initViews() {
        buttonRound = findView(R.id.button_round);
        // The handler reads selectedBank at click time, so it reports whatever row was tapped
        // last. setBankListener must have been called before the button is pressed.
        buttonRound.setOnClickListener(v -> {
            trackClick(selectedBank.getBankName());
            trackClick(buttonRound);
            bankListener.value(selectedBank);
        });

        setTitle(R.string.top_up_sbp_banks_list_title);
        closeByBack();
        setCloseByTouchOutside(true);
    }

    private void initRecycler(List<EntityTopupSbpBank> banksList) {
        recycler = findView(R.id.banks_list);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntityTopupSbpBank>()
                .init(R.layout.item_topup_sbp_available_bank, ItemSbpBankViewHolder::new);
        // The adapter keeps the caller's list as given; rows are bound in list order.
        adapter.setItems(banksList);
        recycler.setAdapter(adapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_available_banks;
    }

    private class ItemSbpBankViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupSbpBank> {

        private final ImageView logo;
        private final TextView bankName;
        private final RadioButton selector;

        /**
         * The separator view is stored in a field inherited from the base holder, not one declared
         * here.
         */
        public ItemSbpBankViewHolder(View view) {
            super(view);
            this.logo = view.findViewById(R.id.bank_logo);
            this.bankName = view.findViewById(R.id.name);
            this.selector = view.findViewById(R.id.btn_select);
            this.separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityTopupSbpBank entity) {
            // Banks are matched by their app package name
            selector.setChecked(selectedBank.getPackageName().equals(entity.getPackageName()));
            bankName.setText(entity.getBankName());
            Images.url(logo, entity.getLogoURL());
            // The whole row and the radio itself both route to the same action, so a tap on either
            // selects the bank.
            view.setOnClickListener(v -> clickAction(entity));
            selector.setOnClickListener(v -> clickAction(entity));
        }

        public void clickAction(EntityTopupSbpBank item) {
            selectedBank = item;
            // A full rebind re-runs init for every visible row. For example, with three banks and
            // the first preselected, tapping the second sets selectedBank to it, and the rebind
            // checks row two and unchecks rows one and three.
            adapter.notifyDataSetChanged();
        }
    }

}
