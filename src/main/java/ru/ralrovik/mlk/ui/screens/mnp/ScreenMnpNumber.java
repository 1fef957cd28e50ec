/*
 * Screen where the user enters a phone number to port and sees FAQ entries filtered for porting.
 * start locks the screen and validates the field. It then converts the text into a phone entity,
 * loads an EntityMnpInfo for it and routes the result. A loaded number whose data entity reports
 * isRalrovik goes to navigation.error with a rejection text, and any other number goes to
 * navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.mnp;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.mnp.number.ScreenMnpNumberComponent;
import ru.ralrovik.mlk.di.ui.screens.mnp.number.ScreenMnpNumberDependencyProvider;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderMnpInfo;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class ScreenMnpNumber extends ScreenSimMnp<ScreenMnpNumber.Navigation> {

    @Inject
    protected FeatureFaqPresentationApi faq;

    private FieldPhone number;

    private Button button;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_mnp_number;
    }

    @Override
    protected void init() {
        NavBar navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_mnp);

        // faq is used here, so setDependencyProvider must already have injected it.
        initFaq();
        initViews();
    }

    private void initFaq() {
        faq.getBlockFaq(activity, findView(R.id.container_faq), getGroup(), true)
                .setFilterMnp();
    }

    private void initViews() {
        number = findView(R.id.fieldPhone);

        button = findView(R.id.btnStart);
        button.setOnClickListener(v -> start());
    }

    private void start() {
        // The screen stays locked through validation, conversion and loading. It is unlocked at
        // two points: when validation fails and when the loader calls back.
        lockScreenNoDelay();
        number.validate(success -> {
            if (success) {
                new ActionConvertPhone().setPhone(number.getText())
                        .execute(getDisposer(), v -> {
                            // The click is tracked only after the input has passed validation and
                            // been converted.
                            trackClick(button);

                            // A new loader is made for each attempt; the failure branch below
                            // reads its getError().
                            LoaderMnpInfo loader = new LoaderMnpInfo();
                            loader.setPhone(v).start(getDisposer(), info -> {
                                // The unlock happens before the null check, so a null result still
                                // releases the screen, but it shows nothing.
                                unlockScreen();

                                if (info != null) {
                                    if (info.isSuccess) {
                                        if (!info.info.getDataEntity().isRalrovik()) {
                                            navigation.next(info.info);
                                        } else {
                                            // The rejection text is the mnp_number_reject string
                                            // formatted with the converted number in full form.
                                            navigation.error(getString(R.string.mnp_number_reject, v.formattedFull()));
                                        }
                                    } else {
                                        if (info.isTimeExpired) {
                                            navigation.timeExpired(info.error);
                                        } else {
                                            // The message comes from loader.getError() rather than
                                            // info.error, with errorUnavailable() as the
                                            // alternative text.
                                            toastNoEmpty(loader.getError(), errorUnavailable());
                                        }
                                    }
                                }
                            });
                        });
            } else {
                unlockScreen();
            }
        });
    }

    public ScreenMnpNumber setDependencyProvider(ScreenMnpNumberDependencyProvider provider) {
        ScreenMnpNumberComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenMnpNumber setScreenNavigation(ScreenMnpNumber.Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    public interface Navigation extends ScreenSimMnp.Navigation {

        void next(EntityMnpInfo info);

        void error(String text);
    }
}
