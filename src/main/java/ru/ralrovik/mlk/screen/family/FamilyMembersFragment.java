/*
 * Shows the account's family members as a list with pinned section headers, plus a footer that
 * reports how many more members can be invited and offers an add action. execute() runs the
 * GetFamilyMembers request for the ExtRestFragment base, and any non-null result passed to setData
 * is kept in mLastData and pushed into the adapter by updateUI. An OnUpdateFamilyMembersEvent on
 * the app bus clears mLastData and calls update() to reload. Tapping a member row or the add
 * action opens FamilyMemberDetailsFragment through the parent FamilyMainFragment, in review or add
 * mode. ItemHolder draws each member row and loads its round avatar with Picasso.
 */
package ru.ralrovik.mlk.screen.family;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.events.OnUpdateFamilyMembersEvent;
import ru.ralrovik.mlk.model.family.FamilyMember;
import ru.ralrovik.mlk.model.family.FamilyMemberRowModel;
import ru.ralrovik.mlk.requests.family.GetFamilyMembers;
import ru.ralrovik.mlk.requests.settings.GetAvatarById;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.CircleTransform;
import ru.ralrovik.mlk.utils.CookieImageDownloader;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.PlaceHolders;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@InjectContent(R.layout.pinned_list_no_top_padding)
public class FamilyMembersFragment extends ExtRestFragment<GetFamilyMembers.FamilyMembersResponseWrapper> {

    /**
     * One formatter shared by every row; ItemHolder.set passes each non-empty msisdn through this
     * mask before showing it.
     */
    private static final MaskFormatter mPhoneFormatter = MaskFormatter.single().mask("+7 ### ### ## ##");

    @Widget(android.R.id.list)
    private ListView mList;
    /**
     * Both footer views are looked up in onViewCreated and stay null until then, so updateUI
     * depends on the view having been created.
     */
    private TextView mAddMemberAction;
    private TextView mMembersAvailableLabel;

    /**
     * Created with the fragment and registered in onViewCreated both as the list adapter and as
     * its item click listener, so clicks use the same position mapping as the rows.
     */
    private Adapter mAdapter = new Adapter();

    /**
     * Latest non-null response. It is set to null by onUpdate and copied into the base's mData in
     * onActivityCreated.
     */
    private GetFamilyMembers.FamilyMembersResponseWrapper mLastData;

    public static FamilyMembersFragment getInstance() {
        return new FamilyMembersFragment();
    }

    public FamilyMembersFragment() {
        super();
        // Done in the constructor, so it is in place before any lifecycle callback of the base
        // class runs.
        markExecuteImplemented();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus registration lasts from onCreate to onDestroy. Events can therefore arrive while
        // no view exists, which is why onUpdate checks isAdded.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The footer is inflated without a parent and attached to the list further down.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_family_members_footer, null);
        mAddMemberAction = (TextView) footer.findViewById(R.id.action_add_member);
        mAddMemberAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FamilyMainFragment) getParentFragment()).startFragment(FamilyMemberDetailsFragment.getInstance(null, FamilyMemberDetailsFragment.ViewMode.MODE_ADD));
            }
        });
        mMembersAvailableLabel = (TextView) footer.findViewById(R.id.members_available);
        // The footer is added before setAdapter, which ListView on older platform versions
        // requires.
        mList.addFooterView(footer);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The assignment must come before the super call for super.onActivityCreated to see the
        // cached response. On first creation mLastData is still null.
        mData = mLastData;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void updateUI() {
        // An empty or missing member list leaves the adapter's previous rows in place rather than
        // clearing them.
        if (!ListUtil.isEmpty(mLastData.memberRowModelList)) {
            mAdapter.setItems(mLastData.memberRowModelList);
        }
        // With membersAvailable 0 the label reads all_members_invited and the add action below is
        // hidden. With 3 the label gets "3" through members_count_available and the add action
        // stays visible.
        if (mLastData.membersAvailable == 0) {
            mMembersAvailableLabel.setText(getString(R.string.all_members_invited));
        } else {
            mMembersAvailableLabel.setText(getString(R.string.members_count_available, String.valueOf(mLastData.membersAvailable)));
        }

        mAddMemberAction.setVisibility(mLastData.membersAvailable == 0 ? View.GONE : View.VISIBLE);
        mContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public GetFamilyMembers.FamilyMembersResponseWrapper execute() throws Exception {
        return new GetFamilyMembers().execute();
    }

    @Subscribe
    public void onUpdate(final OnUpdateFamilyMembersEvent event) {
        // Dropping the cached data first means a later onActivityCreated will not reuse the stale
        // response.
        if (isAdded()) {
            mLastData = null;
            update();
        }
    }

    @Override
    public void setData(final GetFamilyMembers.FamilyMembersResponseWrapper data) {
        // A null result is ignored, so the list keeps showing the previous data.
        if (data != null) {
            mLastData = data;
            updateUI();
        }
    }

    /**
     * Maps the HeadedLists flattening of the member rows onto two view types. Type 0 is a section
     * header that is pinned and not clickable, and type 1 is a FamilyMember row that can be
     * clicked.
     */
    private class Adapter extends BaseAdapter implements AdapterView.OnItemClickListener, PinnedSectionListView.PinnedSectionListAdapter {

        private final HeadedLists mHeadedLists = new HeadedLists();

        public void setItems(List<FamilyMemberRowModel> list) {
            mHeadedLists.setHeadedItemsList(list);
            notifyDataSetChanged();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Must be false because header rows are disabled through isEnabled.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 1;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 0;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover both values that HeadedLists.getType returns here, 0 and 1, or ListView
            // recycling breaks.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return mHeadedLists.getType(position);
        }

        @Override
        public int getCount() {
            return mHeadedLists.getTotalCount();
        }

        @Override
        public Object getItem(int position) {
            return mHeadedLists.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it does not follow a member across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            switch (getItemViewType(position)) {
                // section header
                case 0:
                    if (convertView == null) {
                        // ListView only hands back a recycled view of the same type, so a non-null
                        // convertView here is already a header.
                        convertView = getLayoutInflater().inflate(R.layout.list_option_header, parent, false);
                    }
                    ViewUtils.setTextOrHide(convertView.findViewById(R.id.title), getItem(position));
                    view = convertView;
                    break;
                // family member row
                case 1:
                    // A new holder inflates its own row. A recycled row's tag is read back as its
                    // ItemHolder.
                    ItemHolder holder = convertView == null ? new ItemHolder().inflate(parent) : (ItemHolder) convertView.getTag();
                    view = holder.set((FamilyMember) getItem(position));
                    break;
            }
            // For a type other than 0 or 1, view stays null.
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks on header positions are ignored; only member rows open the details screen.
            if (1 == getItemViewType(position)) {
                FamilyMember member = (FamilyMember) getItem(position);
                ((FamilyMainFragment) getParentFragment()).startFragment(FamilyMemberDetailsFragment.getInstance(member, FamilyMemberDetailsFragment.ViewMode.MODE_REVIEW));
            }
        }
    }

    /**
     * Holds the widgets of one member row. It is reused by the adapter when ListView recycles that
     * row.
     */
    @Inject(R.layout.item_family_member)
    static class ItemHolder extends ListHolder<FamilyMember> {

        @Widget(R.id.name)
        TextView nameLabel;

        @Widget(R.id.phone)
        TextView phoneLabel;

        @Widget(R.id.spent_label)
        TextView spentLabel;

        @Widget(R.id.photo)
        ImageView photoLabel;

        @Widget(R.id.remainders_container)
        LinearLayout remaindersContainer;

        @Widget(R.id.voice_count_label)
        TextView voiceCount;

        @Widget(R.id.sms_count_label)
        TextView smsCount;

        @Widget(R.id.traffic_count_label)
        TextView trafficCount;

        /**
         * Static and shared by all holders, but rebuilt on every set call.
         */
        private static Drawable placeHolder;

        /**
         * One Picasso instance shared by all holders that downloads through
         * CookieImageDownloader.
         */
        private static final Picasso picasso = new Picasso.Builder(App.getContext())
                .downloader(new CookieImageDownloader(App.getContext()))
                .build();

        /**
         * Picasso keeps only a weak reference to a Target, so the holder keeps it strongly.
         * Reusing one target per holder also means a new load for a recycled row replaces the
         * earlier request for that row.
         */
        private ImageLoaderTarget target = new ImageLoaderTarget();

        @Override
        public View set(FamilyMember member) {
            // With a null member the views keep whatever they showed before, and the content view
            // is still returned.
            if (member != null) {

                // An empty name keeps the previous text; the view is hidden further down anyway.
                if (!TextUtils.isEmpty(member.getName())) {
                    nameLabel.setText(member.getName());
                }
                if (!TextUtils.isEmpty(member.getMsisdn())) {
                    phoneLabel.setText(mPhoneFormatter.format(member.getMsisdn()));
                }

                if (!TextUtils.isEmpty(member.getVoiceSpentMU())) {
                    // A spent value of 15 with the unit "min" shows "15 min". With an empty unit
                    // the label keeps its previous text.
                    voiceCount.setText(String.format("%s %s", String.valueOf(member.getVoiceSpent()), member.getVoiceSpentMU()));
                }

                if (!TextUtils.isEmpty(member.getSmsSpentMU())) {
                    smsCount.setText(String.format("%s %s", String.valueOf(member.getSmsSpent()), member.getSmsSpentMU()));
                }

                if (!TextUtils.isEmpty(member.getTrafficSpentMU())) {
                    trafficCount.setText(String.format("%s %s", String.valueOf(member.getTrafficSpent()), member.getTrafficSpentMU()));
                }

                // The first matching role wins. If the member has none of the three roles, the
                // label keeps its previous text.
                if (member.isOrganizer()) {
                    spentLabel.setText(App.getContext().getString(R.string.spent_owner));
                } else if (member.isParticipant()) {
                    spentLabel.setText(App.getContext().getString(R.string.spent_member));
                } else if (member.isInvited()) {
                    spentLabel.setText(App.getContext().getString(R.string.invite_send));
                }

                // size is the same for the placeholder and for the resize. The placeholder radius
                // uses integer division, so a size of 75 gives a radius of 37.
                int size = (int) DeviceInfo.px2dp(App.getContext(), 75.0F);
                placeHolder = PlaceHolders.round(size / 2, ContextCompat.getColor(App.getContext(), android.R.color.white));
                // The avatar URL is built from the member's avatar id. The image is circled,
                // resized to size×size and center-cropped, then handed to the holder's target
                // instead of straight to the ImageView.
                picasso.load(GetAvatarById.getUrl(member.getAvatarId()))
                        .transform(new CircleTransform())
                        .resize(size, size)
                        .placeholder(placeHolder)
                        .centerCrop()
                        .into(target);

                // Invited members hide the remainders block and get a green spent label; everyone
                // else gets the secondary text color.
                remaindersContainer.setVisibility(member.isInvited() ? View.GONE : View.VISIBLE);
                spentLabel.setTextColor(ContextCompat.getColor(App.getContext(), member.isInvited() ? R.color.text_green : R.color.textColorSecondary));
                nameLabel.setVisibility(!TextUtils.isEmpty(member.getName()) ? View.VISIBLE : View.GONE);
                phoneLabel.setVisibility(TextUtils.isEmpty(member.getMsisdn()) ? View.GONE : View.VISIBLE);

            }


            // Returns the row view even when member was null.
            return getContentView();
        }

        /**
         * Every callback checks photoLabel for null before using it. Both the prepare and the
         * failure callbacks show ic_empty_user, so the drawable Picasso passes to onPrepareLoad is
         * not used.
         */
        private class ImageLoaderTarget implements Target {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (photoLabel != null) {
                    photoLabel.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                if (photoLabel != null) {
                    photoLabel.setImageDrawable(ContextCompat.getDrawable(App.getContext(), R.drawable.ic_empty_user));
                }

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                if (photoLabel != null) {
                    photoLabel.setImageDrawable(ContextCompat.getDrawable(App.getContext(), R.drawable.ic_empty_user));
                }
            }
        }

    }
}
