/*
 * Shows the family plan summary for its organizer: amount, description, charge, current tariff
 * name and an alert when the plan is blocked. The data can come from the EXTRA_MODEL argument or
 * from the GetFamilyInfo request run in execute(). Any non-null result passed to setData replaces
 * mLastData and redraws the screen. The buttons delete the family after a confirmation, open the
 * current tariff or open the remainders screen, each through the parent FamilyMainFragment.
 */
package ru.ralrovik.mlk.screen.family;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateFamilyEvent;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.family.FamilyInfo;
import ru.ralrovik.mlk.requests.family.GetFamilyInfo;
import ru.ralrovik.mlk.requests.family.PostDeleteFamily;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.services.tariff.MyTariffFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@InjectContent(R.layout.fragment_family)
public class FamilyOrganizerFragment extends ExtRestFragment<FamilyInfo> {

    protected static final String EXTRA_MODEL = "extra_model";
    protected static final String EXTRA_TARIFF = "extra_tariff";

    @Widget(R.id.enable)
    private TextView mEnableLabel;

    @Widget(R.id.description)
    private TextView mDescriptionLabel;

    @Widget(R.id.charge)
    private TextView mChargeLabel;

    @Widget(R.id.content_frame)
    private ScrollView mScrollView;

    @Widget(R.id.alert_message)
    private TextView mAlertMessage;

    @Widget(R.id.alert_icon)
    private ImageView mAlertIcon;

    @Widget(R.id.alert_container)
    private LinearLayout mAlertContainer;

    @Widget(R.id.tariff_btn)
    private TextView mTariffBtn;

    @Extra(EXTRA_TARIFF)
    private MainScreenModel.RatePlan mCurrentTariff;

    /**
     * Starts from the EXTRA_MODEL argument and is replaced by each non-null setData result.
     */
    private FamilyInfo mLastData;

    public static FamilyOrganizerFragment getInstance(FamilyInfo info, MainScreenModel.RatePlan currentTariff) {
        FamilyOrganizerFragment fragment = new FamilyOrganizerFragment();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, info);
        args.putParcelable(EXTRA_TARIFF, currentTariff);
        fragment.setArguments(args);
        return fragment;
    }

    public FamilyOrganizerFragment() {
        super();
        markExecuteImplemented();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no model, mLastData stays null and onViewCreated skips fillUI.
        if (getArguments() != null && getArguments().containsKey(EXTRA_MODEL)) {
            mLastData = getArguments().getParcelable(EXTRA_MODEL);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @OnClick handlers below to the view built by the base class.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The assignment must come before the super call for super.onActivityCreated to see the
        // argument or cached data.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void updateUI() {
        fillUI();
        mContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(final FamilyInfo data) {
        if (data != null) {
            mLastData = data;
            updateUI();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableUIControls();
        if (mLastData != null) {
            fillUI();
        }
    }

    private void enableUIControls() {
        if (mScrollView != null) {
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mSwipeRefreshLayout != null && mScrollView != null) {
                        // Pull-to-refresh is enabled only when the scroll view is at the top. At
                        // scrollY 0 it is enabled, and at 120 it is disabled, so swipe-down
                        // gestures scroll the content instead.
                        mSwipeRefreshLayout.setEnabled(mScrollView.getScrollY() == 0);
                    }
                }
            });
        }
    }

    private void fillUI() {
        if (!TextUtils.isEmpty(String.valueOf(mLastData.getAmount()))) {
            mEnableLabel.setText(mLastData.getFormattedAmount(getActivity()));
        }

        // An empty description leaves the label with its previous text.
        if (!TextUtils.isEmpty(mLastData.getDescription())) {
            mDescriptionLabel.setText(mLastData.getDescription());
        }

        if (!TextUtils.isEmpty(String.valueOf(mLastData.getCharge()))) {
            mChargeLabel.setText(mLastData.getFormattedCharge(getActivity()));
        }

        // Falls back to the generic current_tariff text when no tariff or tariff name was passed
        // in.
        mTariffBtn.setText((mCurrentTariff != null && !TextUtils.isEmpty(mCurrentTariff.name))
                ? mCurrentTariff.name : getString(R.string.current_tariff));

        // The alert shows only when the plan is blocked and there is a reason to display. The icon
        // is tinted with family_alert_text.
        if (mLastData.isBlocked() && !TextUtils.isEmpty(mLastData.getBlockDescription())) {
            mAlertContainer.setVisibility(View.VISIBLE);
            mAlertIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.family_alert_text));
            mAlertMessage.setText(mLastData.getBlockDescription());
        } else {
            mAlertContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public FamilyInfo execute() throws Exception {
        return new GetFamilyInfo().execute();
    }

    @OnClick(R.id.action)
    public void onDeleteCommunityClick() {
        // The delete request runs only after the user confirms. Its DialogCallback is given an
        // empty string.
        confirm(0, R.string.family_delete_community, new OnConfirmListener() {

            @Override
            public void onConfirm(Context ctx) {
                getRestLoader()
                        .exec(new PostDeleteFamily(), new DialogCallback<Boolean>(getActivity(), "") {

                            @Override
                            public void onSuccess(RequestQueue queue, Boolean data) {
                                // On success the fragment only posts OnUpdateFamilyEvent and does
                                // not change its own UI; subscribers to that event react to it.
                                App.getBus().post(new OnUpdateFamilyEvent());
                            }
                        });
            }
        });
    }

    @OnClick(R.id.tariff_btn)
    public void onTariffClick() {
        // The tariff screen needs the tariff id. Without a tariff or with an empty id, an error
        // dialog is shown instead.
        if (mCurrentTariff != null && !TextUtils.isEmpty(mCurrentTariff.id)) {
            ((FamilyMainFragment) getParentFragment()).startFragment(MyTariffFragment.newInstance(mCurrentTariff.id));
        } else {
            SimpleDialog.showError(getActivity(), R.string.error_main_no_tariff_info);
        }
    }

    /**
     * Opens FamilyRemaindersFragment with true through the parent FamilyMainFragment.
     */
    @OnClick(R.id.remainders_btn)
    public void onRemaindersClick() {
        ((FamilyMainFragment) getParentFragment()).startFragment(FamilyRemaindersFragment.getInstance(true));
    }
}
