/*
 * Shows the details of an additional number and connects it when the activate button is pressed.
 * init wires the screen in a fixed order: pull-to-refresh, the loader for the chosen type and
 * optional number, the interactor callback, then the button. A loaded entity fills a one-row
 * number list, optional charge parameters and an FAQ accordion. A failed load shows either a
 * pull-to-refresh error or a full-size error with a retry. Pressing activate calls
 * interactor.connect with the selected number's id; success leads to navigation.next(), and
 * failure shows a toast and a full-size error that retries the connect.
 */
package ru.quararo.additionalNumbers.ui.screens;

import android.view.View;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.R;
import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.ui.screens.ScreenAdditionalNumbersConnectComponent;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersInfo;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemButton;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.parameter.ParameterGroup;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenAdditionalNumbersConnect extends ScreenFeature<ScreenAdditionalNumbersConnect.Navigation> {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected InteractorAdditionalNumbersManage interactor;
    @Inject protected LoaderAdditionalNumbersInfo loader;

    private Preloader preloader;
    private Button activate;

    /**
     * Handed to the loader only when it is not null, but both the activate click and the error
     * retry read its id.
     */
    private EntityAdditionalNumbersAvailableItem selectedNumber;
    /**
     * Passed to the loader on every init, including when it is null.
     */
    private String type;

    /**
     * Row holder for the one number shown. Its change-number button leaves this screen through
     * navigation.back() instead of editing the number here.
     */
    private class ViewHolderButtonItem extends KitAdapterRecycler.RecyclerHolder<EntityAdditionalNumbersInfo> {

        private final ListItemButton listItemButton;

        ViewHolderButtonItem(View view) {
            super(view);

            listItemButton = new ListItemButton(view);
        }

        @Override
        public void init(EntityAdditionalNumbersInfo number) {
            listItemButton.showIcon(false);
            listItemButton.setTitleText(number.getNumber());
            listItemButton.setSubtitleText(number.getTypeName());
            listItemButton.setButtonText(R.string.additional_numbers_change_number);
            listItemButton.setButtonClick(view -> navigation.back());
        }
    }

    /**
     * Shared by error() and exception(). exception() passes a null text, and errorUnavailable() is
     * given as the other message. The retry calls connect again with the same id, so its result
     * comes back through the same callback.
     */
    private void handleError(String error) {
        activate.hideProgress();
        toastNoEmpty(error, errorUnavailable());
        showErrorFullsize(R.id.container, () -> interactor.connect(selectedNumber.getId()), trackerApi);
    }

    private void initButtons() {
        activate = findView(R.id.button_activate);
        // Progress starts before the request and is stopped in connected() or in handleError.
        activate.setOnClickListener(view -> {
            activate.showProgress();
            trackerApi.trackClick(activate.getText());
            interactor.connect(selectedNumber.getId());
        });
    }

    private void initFaq(List<EntityAdditionalNumbersFaqItem> faqItems, boolean hasFaq, boolean hasCollapsed) {
        AccordionGroup faq = findView(R.id.faq);
        // Cleared on every load, so a refresh replaces the earlier questions instead of adding
        // copies of them.
        faq.clear();
        View label = findView(R.id.faq_label);

        // When hasFaq is false, neither the label nor the accordion is made visible here.
        if (hasFaq) {
            for (EntityAdditionalNumbersFaqItem it : faqItems) {
                faq.addItem(
                        AccordionGroupItem.Builder.anAccordionGroupItem(it.getQuestion())
                                .expand(!hasCollapsed)
                                .description(it.getAnswer().toString(), true)
                                .build()
                );
            }

            visible(label);
            visible(faq);
        }
    }

    private void initInfo(EntityAdditionalNumbersInfo entity) {

        ListKit numberList = findView(R.id.number_list);
        // The list always holds exactly one entry, the loaded entity, drawn with the kit's button
        // row layout.
        numberList.setItems(R.layout.uikit_list_item_button, view -> new ViewHolderButtonItem(view), Collections.singletonList(entity));

        // The charge parameter group is filled only when the entity has parameters; otherwise it
        // keeps whatever it showed before.
        if (entity.hasChargeParameters()) {
            ParameterGroup parametersCharge = findView(R.id.charge_parameters);
            parametersCharge.setParameters(entity.getChargeParameters());
        }
    }

    private void initInteractor() {
        // Bound to the screen's disposer. The callbacks use the activate field, which is assigned
        // later in initButtons, but they can only fire after a click on that button.
        interactor.initialize(getDisposer(), new AdditionalNumbersCallback() {

            @Override
            public void connected() {
                activate.hideProgress();
                hideErrorFullsize();

                navigation.next();
            }

            @Override
            public void error(String errorBody) {
                handleError(errorBody);
            }

            @Override
            public void exception() {
                handleError(null);
            }
        });
    }

    private void initLoader() {
        loader.setType(type)
                .setChargeParametersTitle(getString(R.string.additional_numbers_fee), getString(R.string.additional_numbers_activate));

        // Without a selected number, the loader runs with only the type and the charge titles.
        if (selectedNumber != null) {
            loader.setNumber(selectedNumber);
        }

        // Runs after the first load and after each refresh. The preloader is hidden whether or not
        // the load succeeded.
        loader.start(getDisposer(), entity -> {
            gone(preloader);

            if (entity != null) {
                ptrSuccess();
                hideErrorFullsize();

                initInfo(entity);
                initFaq(entity.getFaq(), entity.hasFaq(), entity.isFaqCollapsed());
            } else if (!ptrError(loader.getError())) {
                toastErrorUnavailable();
                showErrorFullsize(R.id.container, loader::refresh, trackerApi);
            }
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> { loader.refresh(); return 1; });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.additional_numbers_screen_connect;
    }

    @Override
    protected void init() {
        preloader = findView(R.id.preloader);

        initNavBar(findView(R.id.navbar), R.string.additional_numbers_screen_title_connect);
        initPtr();
        initLoader();
        initInteractor();
        initButtons();
    }

    /**
     * Adds next(), which is called once a connection succeeds.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next();
    }

    public ScreenAdditionalNumbersConnect setScreenNavigation(ScreenAdditionalNumbersConnect.Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    /**
     * Builds the DI component from the provider and injects this screen's fields. This has to
     * happen before init, because init uses the loader, the interactor and the tracker.
     */
    public ScreenAdditionalNumbersConnect setDependencyProvider(AdditionalNumbersDependencyProvider dependencyProvider) {
        ScreenAdditionalNumbersConnectComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenAdditionalNumbersConnect setSelectedNumber(EntityAdditionalNumbersAvailableItem selectedNumber) {
        this.selectedNumber = selectedNumber;
        return this;
    }

    public ScreenAdditionalNumbersConnect setType(String type) {
        this.type = type;
        return this;
    }
}
