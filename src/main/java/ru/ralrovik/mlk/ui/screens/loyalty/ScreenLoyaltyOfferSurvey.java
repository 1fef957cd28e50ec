/*
 * Shows a loyalty offer's rejection survey as a list of radio-button answers with an optional
 * comment field, then sends the rejection. Callers must set data, offer and the dependency
 * provider through the chained setters before init runs, because init builds the injection
 * component from the provider and reads the survey data at once. Both the skip and send buttons
 * lead into rejectOffer, which locks the UI, checks for an app update and executes the reject
 * action. navigation.result() is called only when that action returns a result.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.offers.ScreenLoyaltyOfferSurveyComponent;
import ru.ralrovik.mlk.di.ui.screens.loyalty.offers.ScreenLoyaltyOfferSurveyDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurveyOption;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenLoyaltyOfferSurvey extends Screen<ScreenLoyaltyOfferSurvey.Navigation> {

    @Inject
    protected Provider<ActionLoyaltyRejectOffer> actionRejectOffer;

    private TextView skip;
    private Button send;
    private ScrollView scroll;
    private LinearLayout surveyHolder;
    private BlockFieldText field;

    private AdapterLinear<EntityLoyaltyOfferSurveyOption> adapter;

    private ScreenLoyaltyOfferSurveyDependencyProvider dependencyProvider;

    private EntityLoyaltyOfferSurvey data;
    private EntityLoyaltyOfferDetailed offer;

    /**
     * Id and text of the checked answer; the id stays null until the user picks one, which keeps
     * send disabled in enableViews.
     */
    private String selectedOptionId;
    private String selectedOptionName;

    /**
     * Each radio button lives in its own item view, so exclusivity is kept by hand here: every
     * item whose answer id differs from the selected one is unchecked. Items are matched to
     * answers by index, and two answers sharing an id would both stay checked.
     */
    private void clearSelection() {
        for (int i = 0; i < data.getAnswers().size(); i++) {
            if (!adapter.getItem(i).getAnswerId().equals(selectedOptionId)) {
                ((RadioButton) adapter.getItemView(i).findViewById(R.id.radio_button)).setChecked(false);
            }
        }
    }

    private void enableViews(boolean enable) {
        skip.setEnabled(enable);
        // After a failed request this keeps send off if no answer was ever chosen, for example
        // when a skip fails before any selection.
        send.setEnabled(enable && selectedOptionId != null);

        if (enable) {
            field.unlock();
        } else {
            field.lock();
        }

        for (int i = 0; i < data.getAnswers().size(); i++) {
            adapter.getItemView(i).findViewById(R.id.radio_button).setClickable(enable);
        }
    }

    protected void initLocatorsBlocks() {
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_loyalty_screen_notinterested_button_back);
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> colorListener) {
        colorListener.value(StatusBarColor.transparentWithTopPadding(true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_offer_survey;
    }

    @Override
    protected void init() {
        // Injection runs first so that actionRejectOffer is set before any click listener can
        // fire.
        ScreenLoyaltyOfferSurveyComponent.create(requireActivity(), dependencyProvider).inject(this);

        initLocatorsBlocks();

        initNavBar(data.getQuestionText());

        skip = findView(R.id.skip);
        skip.setOnClickListener(v -> {
            trackClick(skip);
            rejectOffer(null, true);
        });

        send = findView(R.id.send);
        send.setOnClickListener(v -> {
            trackClick(send, selectedOptionId, selectedOptionName, getString(R.string.tracker_entity_type_loyalty_radiobutton));
            // The reject call waits for field validation; an invalid comment leaves the screen
            // untouched.
            field.validate(valid -> {
                if (valid) {
                    rejectOffer(selectedOptionId, false);
                }
            });
        });

        field = new BlockFieldText(activity, findView(R.id.field), getGroup(), tracker)
                .setTypeCommonMultiline()
                .setNoFocusValidation()
                .setOptional();

        surveyHolder = findView(R.id.list);

        // initData uses field and surveyHolder, so it must come after both are created.
        initData();

        scroll = findView(R.id.scroll);
        // Posted so the heights are read after layout. The image shows only when the content fits
        // without scrolling: a 800 px scroll with 600 px of content shows it, while 1000 px of
        // content hides it.
        getView().post(() -> {
            int scrollHeight = scroll.getHeight();
            int contentHeight = findView(R.id.content_body).getHeight();
            visible(findView(R.id.image), scrollHeight >= contentHeight);
        });

        // Runs last because it replaces the ids of skip, send, scroll and surveyHolder, after
        // which findView with their layout ids would no longer reach them.
        initLocatorsViews();
    }

    private void initData() {
        field.setHint(data.getCommentHint());
        adapter = new AdapterLinear<EntityLoyaltyOfferSurveyOption>(activity, surveyHolder);
        adapter.init(
                        data.getAnswers(),
                        R.layout.item_dialog_loyalty_offer_survey,
                        (option, view) -> {
                            RadioButton radioButton = view.findViewById(R.id.radio_button);
                            radioButton.setText(option.getAnswerText());
                            radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                                if (isChecked) {
                                    selectedOptionId = option.getAnswerId();
                                    selectedOptionName = option.getAnswerText();
                                    clearSelection();

                                    // The comment field is shown and activated only for the answer
                                    // whose id equals the survey's comment option id; choosing
                                    // another answer hides it again.
                                    boolean showField = option.getAnswerId().equals(data.getCommentOptionId());
                                    visible(field.getView(), showField);

                                    if (showField) {
                                        field.activate();
                                    }

                                    send.setEnabled(true);
                                }
                            });
                        });
    }

    private void initLocatorsViews() {
        field.setLocators(new BlockField.Locators(R.id.locator_loyalty_screen_notinterested_list_answers_edit_comment));
        skip.setId(R.id.locator_loyalty_screen_notinterested_button_skip);
        send.setId(R.id.locator_loyalty_screen_notinterested_button_send);
        scroll.setId(R.id.locator_loyalty_screen_notinterested_scroll);
        surveyHolder.setId(R.id.locator_loyalty_screen_notinterested_list_answers);
    }

    private void rejectOffer(String answerId, boolean isSkip) {
        enableViews(false);
        lockScreen();

        // The comment text is attached even on skip, so any text typed before skipping is sent
        // too.
        ActionLoyaltyRejectOffer action = actionRejectOffer.get()
                .setOffer(offer)
                .setComment(field.getText());

        if (isSkip) {
            action.skipSurvey();
        } else {
            action.setAnswerId(answerId);
        }

        // The update check completes before the action runs, and its result is passed on through
        // setHasAppUpdate.
        Gms.isUpdateAvailable(activity, isAvailable -> {
            action.setHasAppUpdate(isAvailable)
                    .execute(getDisposer(), result -> {
                        unlockScreen();

                        // A null result counts as failure: the views are re-enabled and the
                        // action's error is passed to toastNoEmpty, with the generic
                        // operation-error string beside it.
                        if (result != null) {
                            navigation.result();
                        } else {
                            enableViews(true);
                            toastNoEmpty(action.getError(), getString(R.string.components_error_operation));
                        }
                    });
        });
    }

    public ScreenLoyaltyOfferSurvey setData(EntityLoyaltyOfferSurvey data) {
        this.data = data;
        return this;
    }

    public ScreenLoyaltyOfferSurvey setDependencyProvider(ScreenLoyaltyOfferSurveyDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    public ScreenLoyaltyOfferSurvey setOffer(EntityLoyaltyOfferDetailed offer) {
        this.offer = offer;
        return this;
    }

    /**
     * Host callback; result() fires only after a successful rejection.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result();
    }
}
