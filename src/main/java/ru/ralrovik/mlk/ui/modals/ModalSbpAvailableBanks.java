/*
 * Bank chooser sheet for SBP top-up. The constructor takes the bank list, preselects its first
 * entry and fills a RecyclerView whose rows each carry a radio button. Tapping a row or its radio
 * makes that bank the selection and redraws the list, so only the chosen row stays checked. The
 * round button reports the selected bank to bankListener. selectedBank is the state shared by the
 * row holders and the button.
 */
package ru.ralrovik.mlk.ui.modals;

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
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpBank;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalSbpAvailableBanks extends ModalBottomSheet {

    private RecyclerView recycler;
    private AdapterRecycler<EntityTopupSbpBank> adapter;
    private IValueListener<EntityTopupSbpBank> bankListener;
    private Button buttonRound;

    /**
     * Set in the constructor and only ever replaced by a row item afterwards; each row's checked
     * state is derived from it.
     */
    private EntityTopupSbpBank selectedBank;

    private final TrackerApi trackerApi;

    private static final int START_ITEM_POSITION = 0;

    public ModalSbpAvailableBanks(Activity activity, Group group, TrackerApi trackerApi, List<EntityTopupSbpBank> bankList) {
        super(activity, group);

        this.trackerApi = trackerApi;

        // The list must be non-empty, since get(0) throws on an empty list.
        selectedBank = bankList.get(START_ITEM_POSITION);
        initViews();
        initRecycler(bankList);
    }

    private void initRecycler(List<EntityTopupSbpBank> bankList) {
        recycler = findView(R.id.banks_list);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<EntityTopupSbpBank>()
            .init(R.layout.item_topup_sbp_available_bank, view -> new ItemSbpBankViewHolder(view));

        adapter.setItems(bankList);

        recycler.setAdapter(adapter);
    }

    private void initViews() {

        buttonRound = findView(R.id.button_round);
        buttonRound.setOnClickListener(view -> {
            // The bank name is tracked first, then the button itself.
            trackerApi.trackClick(selectedBank.getBankName());
            trackerApi.trackClick(buttonRound);
            // setBankListener must have been called before the user taps.
            bankListener.value(selectedBank);
        });

        setTitle(R.string.top_up_sbp_banks_list_title);
        closeByBack();
        setCloseByTouchOutside(true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_available_banks;
    }

    @Override
    protected void init() {
    }

    public ModalSbpAvailableBanks setBankListener(IValueListener<EntityTopupSbpBank> bankListener) {
        this.bankListener = bankListener;
        return this;
    }

    private class ItemSbpBankViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupSbpBank> {

        private final ImageView logo;
        private final TextView bankName;
        private final RadioButton selector;

        public ItemSbpBankViewHolder(View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.bank_logo);
            bankName = itemView.findViewById(R.id.name);
            selector = itemView.findViewById(R.id.btn_select);
            // separatorBottom is a field inherited from the base holder.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        public void clickAction(EntityTopupSbpBank item){
            selectedBank = item;
            // A full rebind is needed so the previously checked row is redrawn unchecked.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void init(EntityTopupSbpBank item) {

            // Rows are matched by packageName, so banks sharing a package name would all show as
            // checked.
            selector.setChecked(selectedBank.getPackageName().equals(item.getPackageName()));
            bankName.setText(item.getBankName());
            Images.url(logo, item.getLogoURL());
            // Listeners are reattached on every bind, so a recycled holder always points at its
            // current item.
            view.setOnClickListener(v -> clickAction(item));
            selector.setOnClickListener(v -> clickAction(item));
        }
    }
}
