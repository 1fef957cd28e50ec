/*
 * Shows the outcome of a home-internet address check: a nav bar without a back button, plus an
 * icon, a coloured title, an optional message, an optional info line and two buttons, all filled
 * from the result entity. The screen is configured through its fluent setters.
 * setDependencyProvider, setCheckAddressResult, setTariffType and setScreenNavigation must all be
 * called before init runs, because init reads checkAddressResult and the click handlers use
 * trackerApi, navigation and tariffType. The main button calls navigation.tariff with consumer
 * true when the result string is "1" and otherwise goes back. The extra button always calls tariff
 * with consumer false.
 */
package ru.quararo.tariffs.ui.screens;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultComponent;
import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheckAddressResult;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ScreenTariffHomeInternetCheckAddressResult extends ScreenFeature<ScreenTariffHomeInternetCheckAddressResult.Navigation> {

    @Inject protected FeatureTrackerDataApi trackerApi;

    /**
     * Supplies every text, icon and colour resource id shown by initScreenState. Its getResult
     * value also decides where the main button leads.
     */
    private EntityTariffHomeInternetCheckAddressResult checkAddressResult;
    private int tariffType;

    private ImageView icon;
    private TextView title;
    private TextView message;
    private TextView info;
    private Button  buttonMain;
    private TextView  buttonExtra;

    @Override protected int getLayoutId() {
        return R.layout.tariffs_screen_home_internet_check_address_result;
    }

    @Override
    protected void init() {
        // The nav bar is built with its back arrow hidden, so the two buttons are the only
        // navigation controls this screen wires up.
        new BlockNavBar.Builder<>(activity, getView(), getGroup())
                .build()
                .setTitle(R.string.tariffs_screen_title_home_internet_check_address)
                .hideBack();

        // initViews must run first because it fills the view fields that initScreenState writes
        // to. Swapping these calls would dereference null fields.
        initViews();

        initScreenState();
    }

    private void buttonMainClick() {
        trackerApi.trackClick(buttonMain);

        // The constant is on the left so that a null result falls through to back() instead of
        // throwing. Any value other than exactly "1", such as "0" or "", also goes back.
        if ("1".equals(checkAddressResult.getResult())) {
            navigation.tariff(true, tariffType);
        } else {
            navigation.back();
        }
    }

    private void buttonExtraClick() {
        trackerApi.trackClick(buttonExtra);

        navigation.tariff(false, tariffType);
    }

    private void initViews() {
        icon = findView(R.id.icon);
        title = findView(R.id.title);
        message = findView(R.id.message);
        info = findView(R.id.info);

        buttonMain = findView(R.id.button_main);
        buttonMain.setOnClickListener(view -> buttonMainClick());

        buttonExtra = findView(R.id.button_extra);
        buttonExtra.setOnClickListener(view -> buttonExtraClick());
    }

    private void initScreenState() {
        KitTextViewHelper.setTextOrGone(message, checkAddressResult.getMessage());
        icon.setImageResource(checkAddressResult.getIconResId());
        title.setText(checkAddressResult.getTitleResId());
        title.setTextColor(getResColor(checkAddressResult.getTitleColorResId()));

        // The text is set only when an info resource exists. The visibility call below uses the
        // same flag, so a missing info hides the view rather than showing stale layout text.
        if (checkAddressResult.hasInfoResId()) {
            info.setText(checkAddressResult.getInfoResId());
        }

        visible(info, checkAddressResult.hasInfoResId());

        buttonMain.setText(checkAddressResult.getButtonMainTextResId());

        buttonExtra.setText(checkAddressResult.getButtonSecondTextResId());
    }

    public ScreenTariffHomeInternetCheckAddressResult setDependencyProvider(ScreenTariffHomeInternetCheckAddressResultDependencyProvider dependencyProvider) {
        ScreenTariffHomeInternetCheckAddressResultComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffHomeInternetCheckAddressResult setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * The entity must be set before init, since initScreenState dereferences it without a null
     * check.
     */
    public ScreenTariffHomeInternetCheckAddressResult setCheckAddressResult(EntityTariffHomeInternetCheckAddressResult checkAddressResult) {
        this.checkAddressResult = checkAddressResult;
        return this;
    }

    public ScreenTariffHomeInternetCheckAddressResult setTariffType(int tariffType) {
        this.tariffType = tariffType;
        return this;
    }

    /**
     * tariff's consumer flag is true from the main button after a successful check and false from
     * the extra button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void tariff(boolean consumer, int tariffType);
    }
}
