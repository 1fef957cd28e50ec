/*
 * Screen that shows a porting error text under a warning icon, with one button that goes back to
 * the main screen. setTitleText must run before init, because initViews copies errorText into the
 * title only once. setDependencyProvider injects profileDataApi, which the button reads when
 * clicked to tell navigation.backToMain whether a profile exists.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.mnp.error.ScreenMnpErrorComponent;
import ru.ralrovik.mlk.di.ui.screens.mnp.error.ScreenMnpErrorDependencyProvider;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMnpError extends Screen<ScreenMnpError.Navigation> {

    @Inject
    protected FeatureProfileDataApi profileDataApi;

    private String errorText;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mnp_error;
    }

    @Override
    protected void init() {
        initNavbar(R.string.screen_title_mnp);
        initViews();
    }

    private void initNavbar(int navbarTitle) {
        NavBar navBar = findView(R.id.mnp_error_navbar);
        initNavBar(navBar, navbarTitle);
    }

    private void initViews() {
        ImageView icon = findView(R.id.mnp_error_icon);
        icon.setImageResource(R.drawable.sim_order_warning);

        View button = findView(R.id.mnp_error_btn_round);
        // hasProfile is evaluated on each click, not at init, so it reflects the profile state at
        // the time of the click.
        button.setOnClickListener(v -> navigation.backToMain(profileDataApi.hasProfile()));

        Label title = findView(R.id.mnp_error_title);
        title.setText(errorText);
    }

    public ScreenMnpError setTitleText(String value) {
        this.errorText = value;
        return this;
    }

    public ScreenMnpError setDependencyProvider(ScreenMnpErrorDependencyProvider provider) {
        // Injects profileDataApi; this must happen before the button is clicked, or the click
        // throws on a null field.
        ScreenMnpErrorComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenMnpError setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void backToMain(boolean tryGoogle);
    }
}
