/*
 * Shows a country search field: a tap locks the screen, waits, then asks the interactor for
 * countries. The interactor's callback either unlocks the screen and shows a toast, or fills a
 * ModalSelect of countries and shows it. Text typed in the modal's search box goes back to the
 * interactor while the modal is visible, and a picked country is tracked and passed to the
 * listener set through the Builder. Build order is constructor injection, then the listener, then
 * init, which registers the interactor callback before creating the modal and the click handler;
 * closing or cancelling the modal rebuilds it from scratch.
 */
package ru.quararo.roaming.ui.blocks;

import android.app.Activity;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.blocks.BlockRoamingCountrySearchComponent;
import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.logic.interactors.InteractorRoamingCountrySearch;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryList;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.FieldBase;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;

public class BlockRoamingCountrySearch extends BlockFeature {

    /**
     * Passed to postDelayed as the wait between the tap and the request for countries.
     */
    private final static int GET_COUNTRIES_DELAY = 300;

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected InteractorRoamingCountrySearch interactor;
    @Inject
    protected LoaderRoamingCountryList loader;

    /**
     * Replaced by a new instance each time initModal runs, including on close and cancel;
     * setSuggestions and destroy act on whichever instance is current.
     */
    private ModalSelect<EntityRoamingCountry> modalSelect;
    /**
     * Copied from the Builder before init runs; called with the country the user picks in the
     * modal.
     */
    private KitValueListener<EntityRoamingCountry> itemListener;

    private BlockRoamingCountrySearch(Activity activity, View blockOrParent, Group prevGroup, RoamingDependencyProvider dependencyProvider) {
        super(activity, blockOrParent, prevGroup);

        // Fills the three @Inject fields; this has to happen before init, because the interactor
        // callback and the click handler use interactor and tracker.
        BlockRoamingCountrySearchComponent.create(dependencyProvider).inject(this);
    }

    //---------------------- BINDERS ---------------------

    private IModalBinder<EntityRoamingCountry> getBinder() {
        // Row label: the name alone when there is no keyword, or the keyword alone when there is
        // no name. When both exist they go through roaming_country_full_name, keyword first and
        // name second.
        return item -> {
            String nameStandart;

            if (item.hasCountryName() && !item.hasKeyWord()) {
                nameStandart = item.getCountryName();
            } else if (item.hasCountryName()) {
                nameStandart = getResString(R.string.roaming_country_full_name, item.getKeyWord(), item.getCountryName());
            } else {
                nameStandart = item.getKeyWord();
            }

            return nameStandart;
        };
    }

    /**
     * initInteractor runs first, so the callback is registered before initModal, through initEdit,
     * attaches the click handler that starts requests.
     */
    private BlockRoamingCountrySearch init() {
        initInteractor();
        initModal();
        return this;
    }

    private void initEdit() {
        ((FieldBase)findView(R.id.edit)).setHint(getResString(R.string.roaming_search_hint));

        // The tap is taken by a separate interceptor view, not the field. Because initEdit runs
        // inside initModal, this listener is set again each time the modal is rebuilt.
        findView(R.id.input_click_interceptor).setOnClickListener(v -> {
            // The screen stays locked until setSuggestions or onError runs, each of which unlocks it.
            lockScreen();
            tracker.trackClick(getResString(R.string.roaming_tracker_click_search));
            // The result comes back later through the callback registered in initInteractor,
            // either onSuggestions or onError.
            postDelayed(() -> interactor.getCountries(), GET_COUNTRIES_DELAY);
        });
    }

    private void initInteractor() {
        // Binds the interactor to this block's disposer. Errors go to unlock and toast, and
        // suggestion lists go to setSuggestions.
        interactor.init(getDisposer(), new InteractorRoamingCountrySearch.Callback() {
            @Override
            public void onError(String error) {
                unlockScreen();
                // Passes both the interactor's message and a generic unavailable text; exception()
                // arrives here with a null message.
                toastNoEmpty(error, getResString(R.string.roaming_error_unavailable));
            }

            @Override
            public void exception() {
                // Reuses onError with null, so an exception also unlocks the screen and shows a
                // toast.
                onError(null);
            }

            @Override
            public void onSuggestions(List<EntityRoamingCountry> list) {
                setSuggestions(list);
            }
        });
    }

    private void initModal() {
        modalSelect = new ModalSelect<>(activity, false);
        modalSelect
                .showButtonSave(true)
                .setSearchHint(R.string.roaming_search_too_short)
                .showSearch(true)
                .setSearchListener(inputText -> {
                    // Text is forwarded only while the modal is visible, so input on a hidden or
                    // discarded modal starts no request.
                    if (modalSelect.isShowing()) {
                        interactor.search(inputText);
                    }
                })
                .setSelectedItemListener(item -> {
                    // The country id is tracked as the click label before the pick reaches the
                    // listener.
                    tracker.trackClick(item.getCountryId());
                    itemListener.value(item);
                })
                .showClose(true)
                .setTitle(getResString(R.string.roaming_search_title));

        // Close and cancel both drop this modal and build a new empty one, which also re-attaches
        // the field's click handler through initEdit.
        modalSelect.setCloseClickListener(this::initModal);
        modalSelect.setCancelListener(result -> initModal());

        initEdit();
    }


    //---------------------- INTERACTOR INTERFACE ---------------------

    private void setSuggestions(List<EntityRoamingCountry> list) {
        // Unlocks even for a null list, which ends the lock taken on tap; a null list leaves the
        // modal untouched.
        unlockScreen();

        if (list != null) {
            // show runs only when the modal is hidden, so results for later search text refill the
            // modal that is already open.
            modalSelect.init(list, getBinder());
            if (!modalSelect.isShowing()) {
                modalSelect.show();
            }
        }
    }


    //---------------------- OVERRIDE METHOD ---------------------

    @Override
    public void destroy() {
        super.destroy();

        // Dismisses the current modal so it does not stay on screen after the block is destroyed.
        modalSelect.dismiss();
    }

    @Override
    protected int getRootViewId() {
        return R.id.roaming_country_search;
    }

    /**
     * Collects the item listener and dependency provider; checkRequiredFields makes the item
     * listener mandatory.
     */
    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockRoamingCountrySearch> {

        private KitValueListener<EntityRoamingCountry> itemListener;
        private RoamingDependencyProvider dependencyProvider;

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi, RoamingDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockRoamingCountrySearch build() {
            super.build();
            BlockRoamingCountrySearch blockRoamingCountrySearch = new BlockRoamingCountrySearch(activity, view, group, dependencyProvider);
            // The listener is set before init, so it exists before the modal can report a pick.
            blockRoamingCountrySearch.itemListener = itemListener;
            return blockRoamingCountrySearch.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(itemListener);
        }

        public Builder setItemListener(KitValueListener<EntityRoamingCountry> itemListener) {
            this.itemListener = itemListener;
            return this;
        }
    }
}
