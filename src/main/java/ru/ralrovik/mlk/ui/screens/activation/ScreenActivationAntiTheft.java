/*
 * Turns the shared activation layout into an anti-theft notice. init hides the navbar and spacers,
 * fills in the image, title, caller-supplied description and two buttons, and attaches a support
 * block. The primary button asks the navigation for nearest shops, and the secondary button and,
 * when enabled, the back key go to main. The setters return this for chaining, and description is
 * read only in init, so it has to be set before init runs.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.zenbeno.utils.device.UtilDeviceNetwork;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.activation.BlockActivationSupport;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class ScreenActivationAntiTheft<T extends ScreenActivationAntiTheft.Navigation> extends ScreenActivationInfo<T> {

    /**
     * False by default; when true, the back key is routed to the main screen instead of the
     * inherited back handling.
     */
    private boolean backToMain;
    /**
     * Copied into the text view once in init, so changing it afterwards does not update what is
     * shown.
     */
    private String description;

    @Override
    protected void init() {
        invisible(findView(R.id.navbar));
        findView(R.id.content).setBackgroundColor(getResColor(R.color.white));

        ((ImageView) findView(R.id.image)).setImageResource(R.drawable.search_empty);
        gone(findView(R.id.spaceTop));
        gone(findView(R.id.spaceMiddle));
        gone(findView(R.id.spaceBottom));

        TextView titleView = findView(R.id.title);
        titleView.setText(R.string.activation_anti_theft_title);
        ViewHelper.setLpMarginWrap(titleView, ViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_8x)));

        TextView textView = findView(R.id.text);
        textView.setText(description);
        ViewHelper.setLpMarginWrap(textView, ViewHelper.Offsets.top(getResDimenPixels(R.dimen.item_spacing_8x)));

        ButtonProgress btn = findView(R.id.btn);
        btn.setText(getString(R.string.activation_anti_theft_button));
        ViewHelper.setLpMarginWrap(btn, ViewHelper.Offsets.top(getResDimenPixels(R.dimen.activation_anti_theft_button_margin_top)));
        // Wi-Fi state is checked at click time, not in init, so the hotspot flag matches the
        // connection at the moment of the tap.
        btn.setOnClickListener(v -> navigation.nearestShops(UtilDeviceNetwork.isConnectedWifi(activity)));

        TextView btnSecondary = findView(R.id.btnSecondary);
        visible(btnSecondary);
        btnSecondary.setText(R.string.button_home);
        ViewHelper.setLpMarginWrap(btnSecondary, ViewHelper.Offsets.top(getResDimenPixels(R.dimen.activation_anti_theft_button_margin_top)));
        btnSecondary.setOnClickListener(v -> navigation.backToMain());

        // Created only for what its constructor does with these views; the instance is not kept.
        new BlockActivationSupport(activity, view, getGroup(), tracker);
    }

    @Override
    public boolean onActivityBackPressed() {
        if (backToMain) {
            navigation.backToMain();
        }
        // When backToMain is true, short-circuiting skips super and reports the press as handled
        // after navigating; otherwise the inherited handler decides.
        return backToMain || super.onActivityBackPressed();
    }

    public ScreenActivationAntiTheft<T> setBackToMain(boolean backToMain) {
        this.backToMain = backToMain;
        return this;
    }

    public ScreenActivationAntiTheft<T> setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Extends the info-screen navigation with the two actions this screen's buttons and back key
     * trigger.
     */
    public interface Navigation extends ScreenActivationInfo.Navigation {

        void backToMain();

        void nearestShops(boolean hotspot);
    }
}
