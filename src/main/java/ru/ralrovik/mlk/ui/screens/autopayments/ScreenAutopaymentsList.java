/*
 * Shows the full list of autopayments in a pull-to-refresh RecyclerView, and each row opens edit
 * with this screen's interactor. init creates a fresh interactor, shows the loader, sets up the
 * recycler and starts the first load. Pull-to-refresh and the full-screen retry both call
 * initPaymentsData again. wasLoaded decides whether a failure replaces the content with a
 * full-screen error or only shows a toast.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsList<T extends ScreenAutopaymentsList.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void edit(EntityAutopayment autopayment, InteractorAutopayment interactor);
    }

    private static final String TAG = ScreenAutopaymentsList.class.getSimpleName();

    private InteractorAutopayment interactor;
    private AdapterRecycler<EntityAutopayment> adapter;

    private View loader;

    private RecyclerView recycler;

    private boolean wasLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_ptr;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_autopayments_list);

        // A new interactor is made each time init runs, and the edit screen receives that same
        // instance.
        interactor = new InteractorAutopayment();

        initLoader();
        initPaymentsList();
        // A refresh repeats the same request as the first load, through the same callback.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            initPaymentsData();
            return 1;
        });
    }

    private void initLoader() {
        loader = findView(R.id.loader);

        visible(loader);
    }

    private void initPaymentsList() {
        adapter = new AdapterRecycler<EntityAutopayment>()
                .init(R.layout.item_autopayment, Holder::new);

        recycler = findView(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds bottom padding of the 4x item spacing under the list.
        KitViewHelper.setPaddingBottom(recycler, getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));

        // The first load starts only after the adapter is attached, so the success callback always
        // has an adapter to fill.
        initPaymentsData();
    }

    private void initPaymentsData() {
        interactor.autopayments(TAG, getDisposer(), new InteractorAutopayment.CallbackAutopayments() {
            @Override
            public void autopayments(List<EntityAutopayment> list, boolean isOnboardingScreenSeen) {
                // Marks the refresh as succeeded and shows the recycler again, since a failed
                // first load hides it. A null list is shown as an empty one.
                ptrSuccess();
                wasLoaded = true;

                visible(recycler);
                gone(loader);

                hideErrorFullsize();

                updatePaymentsList(UtilCollections.isEmpty(list) ? Collections.emptyList() : list);

            }

            @Override
            public void exception() {
                // An exception takes the failed path with the generic unavailable message.
                failed(errorUnavailable());
            }

            @Override
            public void failed(String error) {
                // The recycler is hidden only while no data has been shown yet. After
                // the first success only the toast remains, with no full-screen error.
                ptrError(error);
                if (!wasLoaded) {
                    gone(recycler);
                }
                gone(loader);

                hideErrorFullsize();
                if (!wasLoaded) {
                    showErrorFullsize(R.id.content, () -> initPaymentsData());
                }

                // A toast is shown on every failure, and an empty error falls back to the
                // unavailable text.
                toastNoEmpty(error, errorUnavailable());
            }
        });
    }

    private void updatePaymentsList(List<EntityAutopayment> payments) {
        adapter.setItems(payments);
    }

    /**
     * Uses the same three templates as the autopayments screen, chosen by type, and any other type
     * takes the date template.
     */
    private String getNote(EntityAutopayment item) {
        if (item.getType().equals(EnumAutopaymentType.TYPE_THRESHOLD)) {
            return getString(R.string.autopayments_list_item_threshold,
                    item.getPhone().formattedFull(),
                    item.getThresholdMoney().formattedWithCurr(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber());
        } else if (item.getType().equals(EnumAutopaymentType.TYPE_30DAYS)) {
            return getString(R.string.autopayments_list_item_30days,
                    item.getPhone().formattedFull(),
                    item.getPaymentDate().time(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber(),
                    item.getPaymentDate().ddMMyyyy());
        } else {
            return getString(R.string.autopayments_list_item_date,
                    item.getPhone().formattedFull(),
                    format(item.getPaymentTime()).toLowerCase(),
                    item.getMoney().formattedWithCurr(),
                    item.getCardNumber());
        }
    }

    /**
     * Listeners are set again on each bind and capture that bind's item, so a recycled row always
     * edits the autopayment it shows.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityAutopayment> {

        private TextView title;
        private TextView text;
        private TextView edit;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.autopayment_title);
            text = view.findViewById(R.id.autopayment_text);
            edit = view.findViewById(R.id.autopayment_edit);
        }

        /**
         * The cast holds because T is bounded by Navigation.
         */
        private void handleClick(EntityAutopayment item) {
            ((Navigation) navigation).edit(item, interactor);
        }

        @Override
        public void init(EntityAutopayment item) {
            title.setText(item.getName());
            text.setText(getNote(item));

            edit.setOnClickListener(v -> {
                // The edit button is tracked by its view, while a tap on the whole row is tracked
                // by the autopayment name.
                trackClick(edit);
                handleClick(item);
            });

            view.setOnClickListener(v -> {
                trackClick(item.getName());
                handleClick(item);
            });
        }
    }
}
