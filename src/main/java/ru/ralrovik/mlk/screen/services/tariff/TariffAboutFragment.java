/*
 * Shows a tariff's details as an expandable list. execute fetches the model for the tariff id
 * stored by getInstance, and setData keeps any non-null result and calls updateUI. updateUI turns
 * that model, through createAdapterData, into parent items. There is one collapsible section per
 * params entry and, when features exist, a header row followed by one section per feature, whose
 * single child is its description. The nested Adapter builds view holders that switch between
 * header and section layouts, and between feature and parameter layouts, by item type. Links in
 * any rendered HTML open through linkCallback.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.tariff.TariffDetailModel;
import ru.ralrovik.mlk.requests.tariff.GetTariffById;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.text.LinkMovementMethodValid;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.details)
@InjectContent(value = R.layout.recycler_view)
public class TariffAboutFragment extends ExtRestFragment<TariffDetailModel> {

    /**
     * Read under the same EXTRA_DATA key that getInstance writes into the arguments, and passed to
     * GetTariffById in execute.
     */
    @Extra(EXTRA_DATA)
    private String mTariffId;

    @Widget(R.id.list)
    private RecyclerView mList;

    /**
     * The latest non-null model from setData, and the only source createAdapterData reads.
     */
    private TariffDetailModel mLastData;
    private Adapter mAdapter;
    private static final String EXTRA_DATA = "extra_data";

    public TariffAboutFragment() {
        super();
        markExecuteImplemented();
    }

    /**
     * The tariff code goes into the arguments bundle instead of a constructor parameter, so the
     * public no-argument constructor stays usable when Android recreates the fragment.
     */
    public static TariffAboutFragment getInstance(String tariffCode) {
        TariffAboutFragment fragment = new TariffAboutFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DATA, tariffCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared by feature and parameter texts: it opens each clicked URL with an ACTION_VIEW intent
     * so the system picks an app to show it.
     */
    private LinkMovementMethodValid.LinkCallback linkCallback = new LinkMovementMethodValid.LinkCallback() {
        @Override
        public void onLinkClick(String url) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView lays out no items without a layout manager, so this must be set before
        // updateUI attaches the adapter.
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void updateUI() {
        // The item list is built from mLastData only when the adapter is first created. Later
        // calls only ask the existing adapter to redraw the items it already holds.
        if (mAdapter == null) {
            mAdapter = new Adapter(createAdapterData());
            mList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(TariffDetailModel data) {
        // A null result is ignored, so the last model and the list on screen stay as they were.
        if (data != null) {
            this.mLastData = data;
            updateUI();
        }
    }

    @Override
    public TariffDetailModel execute() throws Exception {
        return new GetTariffById(mTariffId).execute();
    }

    /**
     * Builds the parents in order: params sections first, in the map's iteration order, then the
     * header and feature sections. For example, params {"Calls": [a, b], "SMS": [c]} with features
     * [("Roaming", "<b>text</b>")] gives Calls (PARAMS, 2 children), SMS (PARAMS, 1 child), an
     * empty HEADER, and Roaming (FEATURE, 1 child). A null mLastData gives an empty list.
     */
    private List<AdapterItem> createAdapterData() {
        final List<AdapterItem> adapterData = new ArrayList<>();
        if (mLastData != null) {
            if (mLastData.params != null)
                for (Map.Entry<String, ArrayList<TariffDetailModel.ParamsDetails>> data : mLastData.params.entrySet()) {
                    List<IListSectionChild> child = new ArrayList<>();
                    // This compiles because ParamsDetails is an IListSectionChild. Its elements go
                    // into a new list, so each section owns its own child list.
                    child.addAll(data.getValue());
                    AdapterItem item = new AdapterItem(data.getKey(), child, IListSectionChild.Type.PARAMS);
                    adapterData.add(item);
                }
            if (!ListUtil.isEmpty(mLastData.features)) {
                // The header item has no name and no children, so it has nothing to expand, and
                // the parent holder shows only its header container for it.
                adapterData.add(new AdapterItem("", Collections.<IListSectionChild>emptyList(), IListSectionChild.Type.HEADER));
                for (Pair<String, String> desc : mLastData.features) {
                    List<IListSectionChild> childItems = new ArrayList<>();
                    // The pair's second value becomes the one child's text, and the first becomes
                    // the section title.
                    childItems.add(new ChildFeatureItem(desc.second));
                    AdapterItem item = new AdapterItem(desc.first, childItems, IListSectionChild.Type.FEATURE);
                    adapterData.add(item);
                }
            }
        }
        return adapterData;
    }

    /**
     * The contract for child rows. getType picks the layout in ChildSectionViewHolder.bind;
     * FEATURE rows use only getTitle, while the others use title, value and unit. Here HEADER is
     * used only as a parent item type.
     */
    public interface IListSectionChild {
        String getTitle();

        String getValue();

        String getUnit();

        Type getType();

        enum Type {FEATURE, PARAMS, HEADER}
    }

    /**
     * One parent row. type decides whether it is drawn as a header or as a titled section, and
     * childItems are the rows shown under it when it is expanded.
     */
    static class AdapterItem implements ParentListItem {

        private List<IListSectionChild> childItems;

        String itemName;

        IListSectionChild.Type type;

        AdapterItem(String name, List<IListSectionChild> child, IListSectionChild.Type type) {
            itemName = name;
            this.childItems = child;
            this.type = type;
        }


        @Override
        public List getChildItemList() {
            return childItems;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Every section starts collapsed, so bind first draws each arrow pointing down.
            return false;
        }
    }

    /**
     * Wraps one feature description. Value and unit are empty because feature rows show only the
     * title.
     */
    static class ChildFeatureItem implements IListSectionChild {


        String title;

        ChildFeatureItem(String text) {
            title = text;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getValue() {
            return "";
        }

        @Override
        public String getUnit() {
            return "";
        }

        @Override
        public Type getType() {
            return Type.FEATURE;
        }
    }


    /**
     * An inner, non-static class so its holders can reach getActivity and the fragment's
     * linkCallback.
     */
    class Adapter extends ExpandableRecyclerAdapter<Adapter.ParentSectionViewHolder, Adapter.ChildSectionViewHolder> {


        public Adapter(@NonNull List<? extends ParentListItem> parentItemList) {
            super(parentItemList);
        }

        @Override
        public ParentSectionViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
            // Each parent row is inflated from the activity's inflater with no parent view group.
            return new ParentSectionViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_tariff_about_parent_section, null));
        }

        @Override
        public ChildSectionViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
            return new ChildSectionViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_tariff_about_child_section, null));
        }

        @Override
        public void onBindParentViewHolder(ParentSectionViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
            // The instanceof check skips binding for any parent that is not an AdapterItem,
            // leaving its holder as it was.
            if (parentListItem instanceof AdapterItem) parentViewHolder.bind((AdapterItem) parentListItem);
        }

        @Override
        public void onBindChildViewHolder(ChildSectionViewHolder childViewHolder, int position, Object childListItem) {
            // Only IListSectionChild objects are bound; any other child object leaves the row's
            // views unchanged.
            if (childListItem instanceof IListSectionChild)
                childViewHolder.bind((IListSectionChild) childListItem);
        }


        class ParentSectionViewHolder extends ParentViewHolder {

            @InjectView(R.id.arrow)
            protected ImageView arrow;

            @InjectView(R.id.header_container)
            View headerContainer;

            @InjectView(R.id.section_container)
            View sectionContainer;

            @InjectView(R.id.title)
            protected TextView titleLabel;

            public ParentSectionViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }

            public void bind(AdapterItem item) {
                // FEATURE and PARAMS items get the titled section with an arrow. A HEADER shows
                // only headerContainer, and its title and arrow are left untouched.
                boolean isSectionExist = item.type == IListSectionChild.Type.FEATURE || item.type == IListSectionChild.Type.PARAMS;
                if (isSectionExist) {
                    if (!TextUtils.isEmpty(item.itemName))
                        titleLabel.setText(Html.fromHtml(item.itemName));
                    // The arrow points up for an expanded section and down for a collapsed one.
                    arrow.setImageDrawable(isExpanded() ? ContextCompat.getDrawable(arrow.getContext(), R.drawable.ic_arrow_up) : ContextCompat.getDrawable(arrow.getContext(), R.drawable.ic_arrow_down));
                }
                sectionContainer.setVisibility(isSectionExist ? View.VISIBLE : View.GONE);
                headerContainer.setVisibility(!isSectionExist ? View.VISIBLE : View.GONE);
            }


            @Override
            public void onExpansionToggled(boolean expanded) {
                super.onExpansionToggled(expanded);
                // This maps the flag the opposite way from bind: expanded true gives the down
                // arrow and false the up arrow.
                arrow.setImageDrawable(expanded ? ContextCompat.getDrawable(arrow.getContext(), R.drawable.ic_arrow_down) : ContextCompat.getDrawable(arrow.getContext(), R.drawable.ic_arrow_up));
            }
        }

        class ChildSectionViewHolder extends ChildViewHolder {

            @InjectView(R.id.feature_desc)
            TextView featureDesc;

            @InjectView(R.id.feature_desc_container)
            View featureDescContainer;

            @InjectView(R.id.param_container)
            View paramContainer;

            @InjectView(R.id.param_title)
            TextView paramTitle;

            @InjectView(R.id.param_value)
            TextView paramValue;

            @InjectView(R.id.param_unit)
            TextView paramUnit;

            public ChildSectionViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }

            public void bind(IListSectionChild item) {
                // FEATURE rows show only the HTML description. Every other type uses the parameter
                // layout with title, value and unit.
                if (item.getType() == IListSectionChild.Type.FEATURE) {

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        // Html.fromHtml turns tags into spans, and the movement method makes the
                        // link spans clickable and routes them to linkCallback.
                        featureDesc.setText(Html.fromHtml(item.getTitle()));
                        //hyperlink
                        featureDesc.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                    }
                    featureDescContainer.setVisibility(View.VISIBLE);
                    paramContainer.setVisibility(View.GONE);
                } else {

                    if (!TextUtils.isEmpty(item.getTitle())) {
                        paramTitle.setText(Html.fromHtml(item.getTitle()));
                        paramTitle.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                    }

                    if (!TextUtils.isEmpty(item.getValue())) {
                        paramValue.setText(Html.fromHtml(item.getValue()));
                    }

                    if (!TextUtils.isEmpty(item.getUnit())) {
                        paramUnit.setText(Html.fromHtml(item.getUnit()));
                        paramUnit.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                    }

                    // Visibility follows emptiness. For example, title "Minutes", value "300" and
                    // an empty unit show the title and value and hide the unit.
                    paramTitle.setVisibility(!TextUtils.isEmpty(item.getTitle()) ? View.VISIBLE : View.GONE);
                    paramValue.setVisibility(!TextUtils.isEmpty(item.getValue()) ? View.VISIBLE : View.GONE);
                    paramUnit.setVisibility(!TextUtils.isEmpty(item.getUnit()) ? View.VISIBLE : View.GONE);
                    paramContainer.setVisibility(View.VISIBLE);
                    featureDescContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
