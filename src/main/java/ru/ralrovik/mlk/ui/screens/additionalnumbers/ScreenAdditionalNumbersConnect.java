/*
 * Confirms and connects one chosen additional number. The caller sets type and selectedNumber
 * through the fluent setters before init, because initLoader reads both. The info loader fills in
 * the number, type, charges and FAQ. The activate button calls interactor.connect with the
 * selected id. On success the widget shelf loader is refreshed and the screen moves to next. On
 * error the user gets a toast and a full-size error that retries the connect.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.additionalnumbers.ScreenAdditionalNumbersConnectDIContainer;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersFaqItem;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersInfo;
import ru.ralrovik.mlk.logic.interactors.InteractorAdditionalNumbersManage;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAdditionalNumbersConnect<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private LoaderAdditionalNumbersInfo loader;
    private LoaderWidgetShelfAppAdditionalNumber loaderWidgetShelfAppAdditionalNumber;
    private ButtonProgress activate;
    private InteractorAdditionalNumbersManage interactor;
    private String type;
    private EntityAdditionalNumbersAvailableItem selectedNumber;
    private View skeleton;

    /**
     * Must be called before init, since initLoader passes the type to the loader there.
     */
    public ScreenAdditionalNumbersConnect<T> setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The activate button and the error retry both call getId on this value, so it has to be set
     * before the user can activate.
     */
    public ScreenAdditionalNumbersConnect<T> setSelectedNumber(EntityAdditionalNumbersAvailableItem selectedNumber) {
        this.selectedNumber = selectedNumber;
        return this;
    }

    @Override
    protected void init() {
        skeleton = findView(R.id.skeleton);

        initNavBar(R.string.screen_title_additional_numbers_connect);
        initPtr();
        initLoader();
        initInteractor();
        initButtons();
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initLoader() {
        // Obtained here but only refreshed after a successful connect.
        loaderWidgetShelfAppAdditionalNumber = new ScreenAdditionalNumbersConnectDIContainer(requireActivity()).getLoader();

        // The type is always passed; the number is passed only when one was selected.
        loader = new LoaderAdditionalNumbersInfo().setType(type);
        if (selectedNumber != null) {
            loader.setNumber(selectedNumber);
        }
        loader.start(getDisposer(), result -> {
            gone(skeleton);

            if (result != null) {
                ptrSuccess();
                hideErrorFullsize();
                initInfo(result);
                initFaq(result.getFaq(), result.hasFaq(), result.isFaqCollapsed());
            } else {
                // When ptrError returns true, nothing else happens. Otherwise the generic toast is
                // shown along with a full-size error whose retry reloads the info.
                if (!ptrError(loader.getError())) {
                    toastErrorUnavailable();
                    showErrorFullsize(R.id.container, loader::refresh);
                }
            }
        });
    }

    private void initInteractor() {
        interactor = new InteractorAdditionalNumbersManage(getDisposer(), new InteractorAdditionalNumbersManage.Callback() {
            @Override
            public void connected() {
                // The widget shelf loader is refreshed before navigating away, so it reloads after
                // the number is connected.
                loaderWidgetShelfAppAdditionalNumber.refresh();
                activate.hideProgress();
                hideErrorFullsize();
                navigation.next();
            }

            @Override
            public void error(String message) {
                handleError(message);
            }

            @Override
            public void exception() {
                handleError(null);
            }
        });
    }

    private void initInfo(EntityAdditionalNumbersInfo item) {
        ((TextView) findView(R.id.number)).setText(item.getNumber());
        ((TextView) findView(R.id.type)).setText(item.getTypeName());
        ((TextView) findView(R.id.fee)).setText(item.getDailyCharge());
        ((TextView) findView(R.id.activation_fee)).setText(item.getOneTimeCharge());
    }

    private void initFaq(List<EntityAdditionalNumbersFaqItem> items, boolean hasFaq, boolean isCollapsed) {
        View faqLabel = findView(R.id.faq_label);
        LinearLayout faq = findView(R.id.faq);
        // The FAQ list is built only when hasFaq is true, and the label and list visibility follow
        // the same flag.
        if (hasFaq) {
            AdapterLinear<EntityAdditionalNumbersFaqItem> adapter = new AdapterLinear<>(activity, faq);
            adapter
                    .setItemSpace(R.dimen.separator_line_2x)
                    .setSeparator(getResColor(R.color.separator_line))
                    .init(items, R.layout.item_additional_number_faq, (item, view) -> {
                        // When the FAQ is not marked collapsed, each item is expanded as it is
                        // bound, so every answer shows at once.
                        if (!isCollapsed) {
                            ((ExpandableView) view).expand();
                        }

                        ((TextView) view.findViewById(R.id.header)).setText(item.getQuestion());
                        KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.content), item.getAnswer());
                    });
        }
        visible(faqLabel, hasFaq);
        visible(faq, hasFaq);
    }

    private void initButtons() {
        activate = findView(R.id.button_activate);
        activate.setOnClickListener(v -> {
            activate.showProgress();
            trackClick((ButtonProgress) v);

            // The progress stays on until the interactor reports connected, an error or an
            // exception.
            interactor.connect(selectedNumber.getId());
        });

        // Going back returns the user to the previous screen to pick another number.
        findView(R.id.change_number).setOnClickListener(v -> navigation.back());
    }

    private void handleError(String message) {
        activate.hideProgress();
        toastNoEmpty(message, errorUnavailable());
        // The retry repeats the connect with the same id; it does not reload the number info.
        showErrorFullsize(R.id.container, () -> interactor.connect(selectedNumber.getId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers_connect;
    }
}
