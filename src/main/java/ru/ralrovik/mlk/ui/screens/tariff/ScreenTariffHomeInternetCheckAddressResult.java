/*
 * Shows the outcome of an address check and offers two ways to go on. The icon, the title and its
 * colour, the message, the info and both button labels all come from the result entity given
 * through setCheckAddressResult. That setter must be called before init, because initScreenState
 * reads the entity directly. The nav bar hides its back arrow, so the user leaves through the two
 * buttons.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffHomeInternetCheckAddressResult<T extends ScreenTariffHomeInternetCheckAddressResult.Navigation> extends Screen<T> {

    private int tariffType;
    private EntityTariffHomeInternetCheckAddressResult checkAddressResult;

    private ImageView icon;
    private TextView title;
    private TextView message;
    private TextView info;
    private Button buttonMain;
    private TextView buttonExtra;


    public ScreenTariffHomeInternetCheckAddressResult setCheckAddressResult(EntityTariffHomeInternetCheckAddressResult checkAddressResult) {

        this.checkAddressResult = checkAddressResult;
        return this;
    }

    public ScreenTariffHomeInternetCheckAddressResult setTariffType(int tariffType) {

        this.tariffType = tariffType;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_home_internet_check_address_result;
    }

    @Override
    protected void init() {

        new BlockNavBar.Builder<>(activity, getView(), getGroup())
                .build()
                .setTitle(R.string.screen_title_tariff_home_internet_check_address)
                .hideBack();

        initViews();
        initScreenState();
    }

    private void initViews() {

        icon = findView(R.id.icon);
        title = findView(R.id.title);
        message = findView(R.id.message);
        info = findView(R.id.info);
        buttonMain = findView(R.id.button_main);

        buttonMain.setOnClickListener(v -> buttonMainClick());

        buttonExtra = findView(R.id.button_extra);
        buttonExtra.setOnClickListener(v -> buttonExtraClick());
    }

    private void initScreenState() {

        // The message view is hidden when the entity's message is empty.
        KitTextViewHelper.setTextOrGone(message, checkAddressResult.getMessage());

        icon.setImageResource(checkAddressResult.getIconResId());

        title.setText(checkAddressResult.getTitleResId());
        title.setTextColor(getResColor(checkAddressResult.getTitleColorResId()));

        // The info text is set, and the view shown, only when the entity has an info resource;
        // otherwise the view is hidden.
        if (checkAddressResult.hasInfoResId()) {
            info.setText(checkAddressResult.getInfoResId());
        }

        visible(info, checkAddressResult.hasInfoResId());

        buttonMain.setText(checkAddressResult.getButtonMainTextResId());
        buttonExtra.setText(checkAddressResult.getButtonSecondTextResId());
    }

    private void buttonMainClick() {

        trackClick(buttonMain);

        // A result of "1" leads on to the tariff with showYear true; any other value, null
        // included, returns through navigation.back.
        if("1".equals(checkAddressResult.getResult())) {

            navigation.tariff(true, tariffType);

        } else {

            navigation.back();
        }
    }

    private void buttonExtraClick() {

        trackClick(buttonExtra);
        // Always opens the tariff with showYear false, whatever the check result was.
        navigation.tariff(false, tariffType);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void tariff(boolean showYear, int tariffType);
    }

}
