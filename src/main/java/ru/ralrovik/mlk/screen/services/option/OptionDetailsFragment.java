/*
 * Shows one tariff option's details and lets the user switch it on or off. execute() loads the
 * main account info and the option's update response in one pass, and setData() fills the views
 * from that result. The toggle handler then opens a support request, shows an error, or asks for
 * confirmation. Activation and deactivation first store a hash from CheckOption and then send the
 * change. startCheckRequest keeps re-checking until the hash differs, then opens a status screen.
 * The click handlers read the loaded Data from mData, and mOptionHash carries the stored hash from
 * the change request to the polling.
 */
package ru.ralrovik.mlk.screen.services.option;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.option.OptionsUpdateResponse;
import ru.ralrovik.mlk.requests.feedback.GetTopics;
import ru.ralrovik.mlk.requests.main.GetMainInfo;
import ru.ralrovik.mlk.requests.options.AddOption;
import ru.ralrovik.mlk.requests.options.CheckOption;
import ru.ralrovik.mlk.requests.options.DeleteOption;
import ru.ralrovik.mlk.requests.options.GetOption;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.generic.OperationStatusFragment;
import ru.ralrovik.mlk.screen.support.SupportRequestSendFragment;
import ru.ralrovik.mlk.screen.support.SupportSelectTopicFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.tablet.MainTabletActivity;
import ru.ralrovik.mlk.utils.AccessLevel;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.title_option)
@InjectContent(R.layout.fragment_option_details)
public class OptionDetailsFragment extends ExtRestFragment<OptionDetailsFragment.Data> {

    /**
     * Argument keys. One of the two factories stores either a full Option or only its id, so
     * exactly one of mOption and mOptionId is normally set.
     */
    protected static final String EXTRA_ID = "extra_id";
    protected static final String EXTRA_DATA = "extra_data";
    /**
     * Passed to startCheckRequest and compared case-insensitively there to choose the title of the
     * status screen.
     */
    protected static final String ACTION_ACTIVATE = "activate";
    protected static final String ACTION_DEACTIVATE = "deactivate";

    @Widget(R.id.option_status)
    private TextView mStatus;

    @Widget(R.id.title)
    private TextView mTitle;

    @Widget(R.id.subtitle)
    private TextView mSubtitle;

    @Widget(R.id.disable)
    private TextView mDisable;

    @Widget(R.id.enable)
    private TextView mEnable;

    @Widget(R.id.link)
    private TextView mLink;

    /**
     * Filled from the arguments when the fragment is opened with a full Option. setData later
     * replaces it with the option loaded from the server.
     */
    @Extra(EXTRA_DATA)
    private Option mOption;

    /**
     * Filled when the fragment is opened by id only. It takes precedence over mOption.optionId in
     * execute() when it is non-empty.
     */
    @Extra(EXTRA_ID)
    private String mOptionId;

    @Widget(R.id.content_frame)
    private View mContent;

    @Widget(R.id.view_not_access)
    private View viewNotAccess;

    @Widget(R.id.view_not_access_toggle)
    private View toogleView;

    @Widget(R.id.monthly_charge_container)
    private LinearLayout mMonthlyChargeContainer;

    @Widget(R.id.action)
    private TextView mAction;

    /**
     * Hash returned by CheckOption just before AddOption or DeleteOption runs. The polling
     * compares new hashes against it to tell when the change has taken effect.
     */
    private int mOptionHash;

    public OptionDetailsFragment() {
        markExecuteImplemented();
    }

    /**
     * Used when the caller already holds the Option, for example from the options list, so its
     * name can be shown as the title before loading finishes.
     */
    public static OptionDetailsFragment newInstance(Option option) {
        OptionDetailsFragment result = new OptionDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, option);
        result.setArguments(args);
        return result;
    }

    public static OptionDetailsFragment newInstance(String optionId) {
        OptionDetailsFragment result = new OptionDetailsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, optionId);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without either argument there is nothing to load, so the screen closes instead of
        // failing later in execute().
        if (mOption == null && mOptionId == null) {
            finish();
        } else {
            if (mOption != null && !TextUtils.isEmpty(mOption.optionName)) {
                setTitle(mOption.optionName);
            }

            setupAccess();
        }
    }

    /**
     * In read-only mode the notice becomes visible and the action button is disabled. Nothing here
     * re-enables them, so the state lasts for the life of the view.
     */
    protected void setupAccess() {
        if (MLKSettings.getAccessLevel() == AccessLevel.READ_ONLY) {
            viewNotAccess.setVisibility(View.VISIBLE);
            ViewUtils.makeViewEnable(mAction,false);
        }
    }

    @Override
    protected void updateUI() {
    }

    @Override
    public Data execute() throws Exception {
        Data data = new Data();
        data.mainInfo = new GetMainInfo().execute();
        // Uses the explicit id when one was given, otherwise the id of the passed Option.
        // onViewCreated has already closed the screen when both are null.
        data.optionUpdate = new GetOption(TextUtils.isEmpty(mOptionId) ? mOption.optionId : mOptionId).execute();
        return data;
    }

    @Override
    public void setData(Data data) {
        // The server's current copy of the option decides what is shown. A null copy closes the
        // screen.
        Option option = data.optionUpdate.currentOption;
        if (option == null) {
            finish();
        } else {
            mContent.setVisibility(View.VISIBLE);
            mOption = option;
            setTitle(mOption.optionName);
            mTitle.setText(option.optionName);
            mStatus.setText(option.getStatusTextFull(getActivity()));
            if (option.isActivated()) {
                mStatus.setTextColor(getResources().getColor(R.color.text_green));
                mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mark, 0, 0, 0);
            } else {
                mStatus.setTextColor(getResources().getColor(R.color.textColorSecondary));
                mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            ViewUtils.setTextOrHide(mSubtitle, option.shortDescription);

            // A null or zero rate is shown as free; any positive rate, including fractions, is
            // shown as charged.
            if (option.turnOnchargeRate != null && option.turnOnchargeRate.doubleValue() > 0) {
                CharSequence s = getString(R.string.main_label_rub, Formatter.toString(option.turnOnchargeRate));
                mEnable.setText(s);
            } else {
                mEnable.setText(R.string.option_free);
            }

            // Clearing first keeps a repeated setData from stacking duplicate charge labels.
            mMonthlyChargeContainer.removeAllViews();

            // Each non-empty fee string gets its own label and empty ones are skipped, so an array
            // of only empty strings leaves the container empty. With no fees at all, the single
            // paid-rate text from the option is shown instead.
            if (option.fees != null && option.fees.length > 0) {
                for (int i = 0; i < option.fees.length; i++) {
                    if (!TextUtils.isEmpty(option.fees[i])) {
                        mMonthlyChargeContainer.addView(createChargeItemView(option.fees[i]));
                    }
                }
            } else {
                mMonthlyChargeContainer.addView(createChargeItemView(option.getPaidRate(mMonthlyChargeContainer.getContext())));
            }

            // An active option with closeMode 0 can only be switched off through support. This is
            // the same test ActionType.fromOption uses, so the label matches what toggleOption
            // will do. In that branch the button keeps the colours it already has.
            if (option.closeMode != null && option.closeMode == 0 && option.isActivated()) {
                mAction.setText(R.string.disable_option_via_support);
            } else {
                mAction.setText(option.isActivated() ? R.string.disable : R.string.option_enable);
                mAction.setTextColor(option.isActivated() ? getResources().getColor(R.color.text_green) : Color.WHITE);
                mAction.setBackgroundDrawable(option.isActivated() ? getResources().getDrawable(R.drawable.btn_mlk_green_stroke) : getResources().getDrawable(R.drawable.mlk_selector_green));
            }

            // The link button is shown only when there is a link. This keeps showFullDescription
            // from parsing an empty link.
            mLink.setVisibility(!TextUtils.isEmpty(option.link) ? View.VISIBLE : View.GONE);
        }
    }

    private View createChargeItemView(String charge) {
        // Inflated without a parent, so the label takes its size from the container it is added to
        // rather than from the layout's root attributes.
        TextView chargeLabel = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
        chargeLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_green));
        chargeLabel.setText(charge);
        chargeLabel.setGravity(Gravity.END);
        return chargeLabel;
    }

    /**
     * Relies on mData having been loaded; this handler reads it without a null check.
     */
    @Click(R.id.toggle)
    void toggleOption() {
        if (ActionType.fromOption(mData.optionUpdate.currentOption) == ActionType.SUPPORT) {
            startSendSupportRequest();
        } else {
            final Option option = mData.optionUpdate.currentOption;
            if (option != null) {
                // Availability is decided by the loaded update response, not by the option itself.
                // An unavailable option only shows an error dialog.
                if (!getData().optionUpdate.isOptionAvailable(option)) {
                    SimpleDialog.showError(getActivity(), R.string.option_not_available);
                } else if (option.isActivated()) {
                    confirm(R.string.option_deactivate_confirm_title,
                            getString(R.string.option_deactivate_confirm_message, option.optionName),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm(Context ctx) {
                                    deactivate(option.optionId);
                                }
                            });
                } else {
                    // Checks funds only when both the balance and the rate are known. Example:
                    // balance 50 and rate 100 give compareTo > 0 and show the error. Balance -10
                    // and rate 0 also pass compareTo, but the rate > 0 test below lets activation
                    // go ahead.
                    if (mData.mainInfo.balance != null && option.turnOnchargeRate != null && option.turnOnchargeRate.compareTo(mData.mainInfo.balance) > 0) {
                        double balance = mData.mainInfo.balance.doubleValue();
                        double turnOnchargeRate = option.turnOnchargeRate.doubleValue();
                        // A rate of zero never blocks activation, even when the balance is
                        // negative.
                        if (turnOnchargeRate > 0.0 && turnOnchargeRate > balance) {
                            SimpleDialog.showError(getActivity(), R.string.insufficient_funds);
                            return;
                        }
                    }
                    confirm(R.string.option_activate_confirm_title,
                            getString(R.string.option_activate_confirm_message, option.optionName),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm(Context ctx) {
                                    activate(option.optionId);
                                }
                            });
                }
            }
        }
    }

    /**
     * Loads the support topics and then opens the next support screen with them.
     */
    private void startSendSupportRequest() {
        getRestLoader().exec(new GetTopicRequest(), new DialogCallback<ArrayList<Topic>>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, ArrayList<Topic> data) {
                super.onSuccess(queue, data);
                // With exactly one topic the user goes straight to the send form for it. Any other
                // result, including an empty or null list, goes to topic selection.
                if (data != null && data.size() == 1) {
                    startFragment(SupportRequestSendFragment.newInstance(data.get(0)));
                } else {
                    startFragment(SupportSelectTopicFragment.newInstance(data));
                }
            }
        });
    }

    @Click(R.id.link)
    void showFullDescription() {
        if (mData.optionUpdate.currentOption != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mData.optionUpdate.currentOption.link)));
        }
    }

    @Click(R.id.view_not_access)
    void toggleSubtitleAccess() {
        // The hidden part is treated as expanded exactly when it is visible, so each tap reverses
        // the current state.
        boolean expanded = toogleView.getVisibility() == View.VISIBLE ? true : false;
        if (expanded) {
            ViewUtils.collapse(toogleView);
        } else {
            ViewUtils.expand(toogleView);
        }
    }

    /**
     * Hides the loaded content and clears the data while a change request runs. This way the old
     * state cannot be acted on meanwhile.
     */
    private void showLoading() {
        mContentView.setVisibility(View.GONE);
        resetData();
        onShowProgress(true);
    }

    /**
     * The check and the add run one after another in the same background block. The hash is stored
     * before the option changes, so startCheckRequest can notice when the server has applied it.
     */
    protected void activate(final String id) {
        Codeblock<OptionsUpdateResponse> activateRequest = new Codeblock<OptionsUpdateResponse>() {
            @Override
            public OptionsUpdateResponse execute() throws Exception {
                mOptionHash = new CheckOption(id).execute();
                return new AddOption(id).execute();
            }
        };

        getRestLoader().exec(activateRequest, new SimpleCallback<OptionsUpdateResponse>() {
            @Override
            public void onPreExecute(RequestQueue queue) {
                showLoading();
            }

            @Override
            public void onSuccess(RequestQueue queue, OptionsUpdateResponse info) {
                // A null currentOption means the server refused the change. Any conflicting
                // options returned are shown on the collisions screen instead of starting the
                // polling.
                if (info.currentOption != null) {
                    if (info.collisions != null && info.collisions.size() > 0) {
                        startFragment(CollisionsFragment.newInstance(info.collisions, info.currentOption));
                    } else {
                        startCheckRequest(id, ACTION_ACTIVATE);
                    }
                } else {
                    SimpleDialog.showError(getActivity(), R.string.option_activation_fail);
                }
            }
        });
    }

    /**
     * Follows the same pattern as activate, with DeleteOption in place of AddOption and no
     * collision handling.
     */
    protected void deactivate(final String id) {
        Codeblock<OptionsUpdateResponse> deactivateRequest = new Codeblock<OptionsUpdateResponse>() {
            @Override
            public OptionsUpdateResponse execute() throws Exception {
                mOptionHash = new CheckOption(id).execute();
                return new DeleteOption(id).execute();
            }
        };

        getRestLoader().exec(deactivateRequest, new SimpleCallback<OptionsUpdateResponse>() {
            @Override
            public void onPreExecute(RequestQueue queue) {
                showLoading();
            }

            @Override
            public void onSuccess(RequestQueue queue, OptionsUpdateResponse info) {
                if (info.currentOption != null) {
                    startCheckRequest(id, ACTION_DEACTIVATE);
                } else {
                    SimpleDialog.showError(getActivity(), R.string.option_deactivation_fail);
                }
            }
        });
    }

    /**
     * True as soon as the server's hash no longer matches the one stored before the change
     * request.
     */
    protected boolean isOptionHashChanged(int hash) {
        return hash != mOptionHash;
    }

    /**
     * Polls CheckOption and re-issues the same request from its own callback until the hash
     * changes.
     */
    protected void startCheckRequest(final String optionId, final String action) {
        getRestLoader().exec(new CheckOption(optionId), new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(RequestQueue queue, Integer data) {
                // A changed hash means the option state has moved on the server. Other screens are
                // told through the event bus, and on a tablet the main screen data is reset.
                if (isOptionHashChanged(data)) {
                    App.getBus().post(new OnUpdateOptionsState());
                    if (isTablet() && getActivity() instanceof MainTabletActivity) {
                        ((MainTabletActivity) getActivity()).resetMainScreenData();
                    }
                    // The status screen gets a title that depends on the action and the current
                    // back stack depth plus two.
                    startFragment(OperationStatusFragment.newInstance(
                            action.equalsIgnoreCase(ACTION_ACTIVATE) ? getString(R.string.option_action_title_enable) : getString(R.string.option_action_title_disable),
                            getString(R.string.will_be_done_during_15_min), getString(R.string.option_action_button), getActivity().getSupportFragmentManager().getBackStackEntryCount() + 2,
                            isTablet())
                    );
                } else {
                    // The hash is unchanged, so the same check is issued again.
                    startCheckRequest(optionId, action);
                }
            }
        });
    }

    /**
     * Chooses between an ordinary toggle and a support request for switching the option off. A
     * null option counts as STANDARD.
     */
    private enum ActionType {
        STANDARD,
        SUPPORT;

        public static ActionType fromOption(Option option) {
            return option != null && option.closeMode != null && option.closeMode == 0 && option.isActivated() ? SUPPORT : STANDARD;
        }
    }

    /**
     * Result of execute(). It holds the account info used for the balance check and the update
     * response used for display and availability.
     */
    static class Data {
        MainScreenModel mainInfo;
        OptionsUpdateResponse optionUpdate;
    }

    /**
     * Wraps the topic request in a Codeblock so the rest loader can run it.
     */
    private class GetTopicRequest extends Codeblock<ArrayList<Topic>> {
        @Override
        public ArrayList<Topic> execute() throws Exception {
            return new GetTopics().execute();
        }
    }

}
