/*
 * Loads a family-plan screen in one background pass (family info, owner number and whether a
 * family may be created), then picks a layout to inflate into the content container. In setData, a
 * disabled plan gets the disabled layout; an enabled one gets the invitation, organizer or member
 * layout, depending on the user's role. Each bind method clears the container, sets
 * pull-to-refresh and the toolbar shadow, fills the inflated view and shows the content. Action
 * buttons send POST requests through the rest loader and call update() on success to reload
 * everything. Registration on the app bus runs from onCreate to onDestroy, so an
 * OnUpdateFamilyEvent also triggers a reload.
 */
package ru.ralrovik.mlk.screen.family;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateFamilyEvent;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.model.family.FamilyInfo;
import ru.ralrovik.mlk.requests.family.GetCanEnable;
import ru.ralrovik.mlk.requests.family.GetFamilyInfo;
import ru.ralrovik.mlk.requests.family.GetOwnerMsisdn;
import ru.ralrovik.mlk.requests.family.PostCreateFamily;
import ru.ralrovik.mlk.requests.family.PostDeleteFamilyMember;
import ru.ralrovik.mlk.requests.family.PostInvitationResult;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.services.tariff.ChangeTariffFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(title = R.string.family_title)
@InjectContent(R.layout.fragment_family_main)
public class FamilyMainFragment extends ExtRestFragment<FamilyMainFragment.DataWrapper> {

    /**
     * One static formatter shared by the member and invitation alerts, which put the owner's
     * number into the +7 grouped mask.
     */
    private static final MaskFormatter mPhoneFormatter = MaskFormatter.single().mask("+7 ### ### ## ##");
    protected static final String EXTRA_DATA = "extra_data";
    /**
     * Injected from the arguments bundle under EXTRA_DATA, which getInstance fills; used by the
     * change-tariff link and passed to the organizer tab.
     */
    @Extra(EXTRA_DATA)
    private MainScreenModel.RatePlan mCurrentTariff;

    @Widget(R.id.content_container)
    private FrameLayout mContainer;
    @Resource(R.array.family_tabs)
    private String[] mTabsTitles;

    /**
     * Holds the last non-null result given to setData; because fields outlive the view,
     * onActivityCreated copies it back into mData when the view is recreated.
     */
    private DataWrapper mLastData;

    /**
     * The single scroll listener currently installed, kept so it can be detached before another is
     * added or when the view is destroyed.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    public FamilyMainFragment() {
        markExecuteImplemented();
    }

    public static FamilyMainFragment getInstance(MainScreenModel.RatePlan currentTariff) {
        FamilyMainFragment familyMainFragment = new FamilyMainFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DATA, currentTariff);
        familyMainFragment.setArguments(bundle);
        return familyMainFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so events may arrive while no view exists;
        // onUpdate guards that case with isAdded().
        App.getBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds ButterKnife targets against the view the base class inflated from the
        // @InjectContent layout.
        ButterKnife.inject(this, view);
        enableSwipeRefreshLayout(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Reuse the last loaded data when the view is recreated
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public DataWrapper execute() throws Exception {
        DataWrapper dataWrapper = new DataWrapper();
        dataWrapper.familyInfo = new GetFamilyInfo().execute();
        dataWrapper.ownerMsisdn = new GetOwnerMsisdn().execute();
        dataWrapper.canEnable = new GetCanEnable().execute();
        return dataWrapper;
    }

    @Override
    public void onPostExecute(boolean success) {
        super.onPostExecute(success);
    }

    @Override
    protected void updateUI() {
    }

    @Override
    public void setData(DataWrapper data) {
        // A null result leaves the current layout untouched. Otherwise the enabled flag chooses
        // between the role-specific states and the disabled layout.
        if (data != null) {
            mLastData = data;
            if (mLastData.familyInfo.isEnabled()) {
                bindViewEnabledState();
            } else {
                bindViewDisabledState();
            }
        }
    }

    private void bindViewEnabledState() {
        // Invitation is checked first, so an invited user sees the invitation even if other role
        // flags are set. If no flag is true, nothing is rebound and the container keeps its
        // previous content.
        if (mLastData.familyInfo.isInvited()) {
            bindViewInvitationState();
        } else if (mLastData.familyInfo.isOrganizer()) {
            bindViewOrganizerState();
        } else if (mLastData.familyInfo.isParticipant()) {
            bindViewMemberState();
        }
    }

    /**
     * Unlike the other states, this one has no scroll view. It detaches any old scroll listener,
     * turns pull-to-refresh off and hides the toolbar shadow, which onDestroyView restores.
     * Inflating with a null parent means the XML root's layout params are ignored and addView uses
     * the container's defaults.
     */
    private void bindViewOrganizerState() {
        mContainer.removeAllViews();
        removeScrollListener();
        enableSwipeRefreshLayout(false);
        changeToolbarShadowVisibility(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_organizer_enabled_state, null);
        fillOrganizerUI(view);
        mContainer.addView(view);
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Same sequence as the organizer state, but with refresh and shadow on. The old scroll
     * listener is replaced inside fillMemberUI through setupScrollView.
     */
    private void bindViewMemberState() {
        mContainer.removeAllViews();
        enableSwipeRefreshLayout(true);
        changeToolbarShadowVisibility(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_member_enabled_state, null);
        fillMemberUI(view);
        mContainer.addView(view);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void bindViewDisabledState() {
        mContainer.removeAllViews();
        enableSwipeRefreshLayout(true);
        changeToolbarShadowVisibility(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_disabled_state, null);
        fillDisabledUI(view);
        mContainer.addView(view);
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the disabled layout; fillBlockedUI hides its create and change-tariff buttons and
     * shows the block reason instead.
     */
    private void bindViewBlockedState() {
        mContainer.removeAllViews();
        enableSwipeRefreshLayout(true);
        changeToolbarShadowVisibility(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_disabled_state, null);
        fillBlockedUI(view);
        mContainer.addView(view);
        mContentView.setVisibility(View.VISIBLE);
    }

    private void bindViewInvitationState() {
        mContainer.removeAllViews();
        enableSwipeRefreshLayout(true);
        changeToolbarShadowVisibility(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_invitation_state, null);
        fillInvitationUI(view);
        mContainer.addView(view);
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses one of two branches from the canEnable result of the last load. If creation is
     * allowed, the create button posts PostCreateFamily and reloads on success. Otherwise the
     * button is hidden and the alert box offers a tariff change instead.
     */
    private void fillDisabledUI(View view) {
        TextView description = (TextView) view.findViewById(R.id.description);
        TextView enableAmount = (TextView) view.findViewById(R.id.enable);
        TextView chargeAmount = (TextView) view.findViewById(R.id.charge);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.content_frame);
        TextView actionCreate = (TextView) view.findViewById(R.id.action_create);
        LinearLayout layout = view.findViewById(R.id.alert_container);
        ImageView alert_icon = view.findViewById(R.id.alert_icon);
        TextView changeTariff = view.findViewById(R.id.action_change_tariff);
        TextView alertMessage = view.findViewById(R.id.alert_message);

        if (mData.canEnable) {
            actionCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRestLoader().exec(new PostCreateFamily(), new DialogCallback<String>(getActivity(), "") {
                        @Override
                        public void onSuccess(RequestQueue queue, String data) {
                            update();
                        }
                    });
                }
            });
        } else {
            actionCreate.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            alert_icon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_green));
            // The alert text is a string resource parsed as HTML; LinkMovementMethod is what makes
            // links inside it respond to taps.
            alertMessage.setText(Html.fromHtml(getString(R.string.family_cannot_enable_alert)));
            alertMessage.setMovementMethod(LinkMovementMethod.getInstance());
            changeTariff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the tariff change screen, keyed by the name of the tariff passed to
                    // getInstance.
                    startFragment(ChangeTariffFragment.newInstance(mCurrentTariff.name));
                }
            });
        }

        setupScrollView(scrollView);

        if (!TextUtils.isEmpty(mData.familyInfo.getDescription())) {
            description.setText(mData.familyInfo.getDescription());
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getAmount()))) {
            enableAmount.setText(mData.familyInfo.getFormattedAmount(getActivity()));
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getCharge()))) {
            chargeAmount.setText(String.valueOf(mData.familyInfo.getFormattedCharge(getActivity())));
        }
    }

    private void fillBlockedUI(View view) {
        TextView description = (TextView) view.findViewById(R.id.description);
        TextView enableAmount = (TextView) view.findViewById(R.id.enable);
        TextView chargeAmount = (TextView) view.findViewById(R.id.charge);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.content_frame);
        LinearLayout layout = view.findViewById(R.id.alert_container);
        ImageView alert_icon = view.findViewById(R.id.alert_icon);
        TextView alertMessage = view.findViewById(R.id.alert_message);
        TextView status = view.findViewById(R.id.option_status);

        View buttonContainer = view.findViewById(R.id.change_tariff_btn_container);
        buttonContainer.setVisibility(View.GONE);
        View buttonCreate = view.findViewById(R.id.action_create);
        buttonCreate.setVisibility(View.GONE);

        // The alert box appears only when a block description exists, and it is recolored with the
        // alert background and text colors. Without a description it is hidden.
        if (!TextUtils.isEmpty(mLastData.familyInfo.getBlockDescription())) {
            layout.setVisibility(View.VISIBLE);
            layout.setBackgroundColor(ContextCompat.getColor(layout.getContext(), R.color.family_alert_background));
            alert_icon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.family_alert_text));
            alertMessage.setText(mLastData.familyInfo.getBlockDescription());
            alertMessage.setTextColor(ContextCompat.getColor(alertMessage.getContext(), R.color.family_alert_text));
        } else {
            layout.setVisibility(View.GONE);
        }

        setupScrollView(scrollView);

        if (!TextUtils.isEmpty(mData.familyInfo.getDescription())) {
            description.setText(mData.familyInfo.getDescription());
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getAmount()))) {
            enableAmount.setText(mData.familyInfo.getFormattedAmount(getActivity()));
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getCharge()))) {
            chargeAmount.setText(String.valueOf(mData.familyInfo.getFormattedCharge(getActivity())));
        }

        // The status row shows a check mark and green "enabled" text, or secondary-colored
        // "disabled" text, following the family's enabled flag.
        if (mData.familyInfo.isEnabled()) {
            status.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mark, 0, 0, 0);
            status.setText(getString(R.string.option_service_enabled));
            status.setTextColor(getResources().getColor(R.color.text_green));
        } else {
            status.setText(getString(R.string.option_service_disabled));
            status.setTextColor(getResources().getColor(R.color.textColorSecondary));
        }


    }


    /**
     * Joins the pager to the tab strip; tab labels come from PagerAdapter.getPageTitle, that is,
     * from the family_tabs array.
     */
    private void fillOrganizerUI(View view) {
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager.setAdapter(new PagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
    }

    private void fillMemberUI(View view) {
        TextView description = (TextView) view.findViewById(R.id.description);
        TextView enableAmount = (TextView) view.findViewById(R.id.enable);
        TextView chargeAmount = (TextView) view.findViewById(R.id.charge);
        TextView actionLeave = (TextView) view.findViewById(R.id.action_leave);
        TextView actionRemainders = (TextView) view.findViewById(R.id.remainders_btn);
        LinearLayout layout = view.findViewById(R.id.alert_container);
        TextView alertMessage = view.findViewById(R.id.alert_message);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.content_frame);
        ImageView alertIcon = view.findViewById(R.id.alert_icon);

        // Leaving needs confirmation first. It then removes the current user's phone from the
        // family and reloads only when the server answers true.
        actionLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm(0, R.string.family_leave_confirm_message, new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        getRestLoader().exec(new PostDeleteFamilyMember(MLKSettings.getCurrentUserPhone()), new DialogCallback<Boolean>(getActivity(), "") {
                            @Override
                            public void onSuccess(RequestQueue queue, Boolean data) {
                                if (data) {
                                    update();
                                }
                            }
                        });
                    }
                });
            }
        });

        actionRemainders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The container is emptied after the remainders screen is started; its content is
                // rebuilt on the next setData.
                startFragment(FamilyRemaindersFragment.getInstance(false));
                mContainer.removeAllViews();
            }
        });

        setupScrollView(scrollView);

        if (!TextUtils.isEmpty(mData.familyInfo.getDescription())) {
            description.setText(mData.familyInfo.getDescription());
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getAmount()))) {
            enableAmount.setText(mData.familyInfo.getFormattedAmount(getActivity()));
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getCharge()))) {
            chargeAmount.setText(String.valueOf(mData.familyInfo.getFormattedCharge(getActivity())));
        }
        // The owner box is shown only when an owner number was loaded, with the number run through
        // the phone mask.
        if (!TextUtils.isEmpty(mData.ownerMsisdn)) {
            alertMessage.setText(getString(R.string.family_owner_info, mPhoneFormatter.format(mData.ownerMsisdn)));
            layout.setVisibility(View.VISIBLE);
            alertIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_green));
        }
    }

    private void fillInvitationUI(View view) {
        TextView description = (TextView) view.findViewById(R.id.description);
        TextView enableAmount = (TextView) view.findViewById(R.id.enable);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.content_frame);
        TextView actionAccept = view.findViewById(R.id.action_accept_invitation);
        TextView actionCancel = view.findViewById(R.id.action_cancel_invitation);
        LinearLayout layout = view.findViewById(R.id.alert_container);
        TextView alertMessage = view.findViewById(R.id.alert_message);
        ImageView alertIcon = view.findViewById(R.id.alert_icon);

        // Accept and cancel send the same request with true or false. Either one reloads the
        // screen only when the response is true.
        actionAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRestLoader().exec(new PostInvitationResult(true), new DialogCallback<Boolean>(getActivity(), "") {
                    @Override
                    public void onSuccess(RequestQueue queue, Boolean data) {
                        if (data) {
                            update();
                        }
                    }
                });
            }
        });

        actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRestLoader().exec(new PostInvitationResult(false), new DialogCallback<Boolean>(getActivity(), "") {
                    @Override
                    public void onSuccess(RequestQueue queue, Boolean data) {
                        if (data) {
                            update();
                        }
                    }
                });
            }
        });

        setupScrollView(scrollView);

        if (!TextUtils.isEmpty(mData.familyInfo.getDescription())) {
            description.setText(mData.familyInfo.getDescription());
        }

        if (!TextUtils.isEmpty(String.valueOf(mData.familyInfo.getAmount()))) {
            enableAmount.setText(mData.familyInfo.getFormattedAmount(getActivity()));
        }

        if (!TextUtils.isEmpty(mData.ownerMsisdn)) {
            alertMessage.setText(getString(R.string.member_invitation_info, mPhoneFormatter.format(mData.ownerMsisdn)));
            layout.setVisibility(View.VISIBLE);
            alertIcon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_green));
        }
    }


    // Pull-to-refresh is allowed only while the content is scrolled to the top
    private void setupScrollView(final ScrollView scrollView) {
        // Detaches the previous listener first, so at most one stays installed. A null scroll view
        // leaves none, and refresh keeps whatever state the bind method set.
        removeScrollListener();
        if (scrollView != null) {
            mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (mSwipeRefreshLayout != null) {
                        // Refresh follows the scroll position: scrollY 0 enables the gesture,
                        // while for example scrollY 120 disables it, so a pull inside scrolled
                        // content scrolls instead of refreshing.
                        mSwipeRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
                    }
                }
            };
            scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        }
    }

    private void removeScrollListener() {
        // Removal goes through the container's tree observer. The field is cleared even when there
        // is no container or no listener, so a later call does nothing.
        if (mScrollListener != null && mContainer != null) {
            mContainer.getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        }
        mScrollListener = null;
    }

    @Subscribe
    public void onUpdate(OnUpdateFamilyEvent event) {
        // Ignores events while the fragment is not attached to an activity, because update() needs
        // the fragment's loader and views.
        if (isAdded()) {
            update();
        }
    }

    @Override
    public void onDestroyView() {
        // The scroll listener is removed before the base class tears down the view. The shadow is
        // restored afterwards, because the organizer state may have hidden it.
        removeScrollListener();
        super.onDestroyView();
        changeToolbarShadowVisibility(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus holds no reference after the fragment
        // is destroyed.
        App.getBus().unregister(this);
    }

    /**
     * Non-static inner holder for the three results of one execute() call; it has no logic of its
     * own.
     */
    class DataWrapper {
        FamilyInfo familyInfo;
        String ownerMsisdn;
        boolean canEnable;
    }

    private void changeToolbarShadowVisibility(boolean visibility) {
        // Only a BaseMainActivity host can change the shadow. Any other host, or no host once
        // detached, turns this call into a no-op.
        if (getActivity() != null && getActivity() instanceof BaseMainActivity) {
            ((BaseMainActivity) getActivity()).changeShadowVisibility(visibility);
        }
    }

    @Override
    public void startFragment(final Fragment fragment) {
        // From Lollipop on, the new fragment is started 70 ms later through a Handler on the
        // calling thread's looper. Older versions start it at once.
        if (Utils.isLollipopAndHigher()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FamilyMainFragment.super.startFragment(fragment);
                }
            }, 70);
        } else {
            super.startFragment(fragment);
        }
    }


    /**
     * Index 0 builds the organizer tab from the loaded family info and the current tariff, and
     * index 1 builds the members list. Any other index returns null, so getCount must stay at 2.
     */
    private Fragment getFragmentForIndex(int index) {
        ExtRestFragment fragment = null;
        switch (index) {
            case 0:
                fragment = FamilyOrganizerFragment.getInstance(getData().familyInfo, mCurrentTariff);
                break;
            case 1:
                fragment = FamilyMembersFragment.getInstance();
                break;
        }
        return fragment;
    }

    /**
     * Uses the child fragment manager, so the tab fragments belong to this fragment and go away
     * with it. FragmentPagerAdapter calls getItem only for positions whose fragment is not already
     * in that manager.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int i) {
            return getFragmentForIndex(i);
        }

        @Override
        public int getCount() {
            // Must match both the cases in getFragmentForIndex and the length of mTabsTitles,
            // which getPageTitle indexes directly.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabsTitles[position];
        }


    }

}
