/*
 * Main FAQ screen: categories with expandable question lists, plus a search bar in the nav bar
 * that feeds queries to the loader. init sets up the skeleton placeholder, the search block, then
 * the recycler with its adapter, and only then starts the loader, because the result callback
 * touches the skeleton, adapter, header and empty view. Each loader result goes through
 * onSearchResult, which shows the groups, an empty-search view or a full-size error.
 * setDependencyProvider must run before init, since init uses the injected loader and tracker.
 */
package ru.quararo.faq.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarSearch;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.faq.R;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqComponent;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProvider;
import ru.quararo.faq.logic.entities.EntityFaqCategory;
import ru.quararo.faq.logic.loader.LoaderFaqSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;

public class ScreenFaq extends ScreenFeature<ScreenFaq.Navigation> {

    @Inject protected LoaderFaqSearch loaderFaq;
    @Inject protected FeatureTrackerDataApi tracker;

    private RecyclerView recycler;
    private BlockSkeleton skeleton;
    private AdapterRecyclerExpandable<EntityFaqCategory, EntityFaq> adapter;
    private TextView tvHeader;
    private View searchEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.faq_screen_main;
    }

    @Override
    protected void init() {
        initSkeleton();
        initSearch();
        initRecycler();
        initData();
    }

    private void initData() {
        // The recycler starts hidden while the skeleton shows. onSearchResult later picks either
        // the list or the empty view.
        gone(recycler);

        // The same callback handles both the default list and search results, which it tells apart
        // by result.isDefault.
        loaderFaq.start(getDisposer(), this::onSearchResult);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // With no item animator, expanding groups or replacing items shows no change animation.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The header view is kept in a field so that onSearchResult can rewrite its text with the
        // result count.
        tvHeader = (TextView) inflate(R.layout.faq_header, recycler);
        // Tapping a question row calls navigation.detailed with that entity. The header and footer
        // views frame the group rows.
        adapter = new AdapterRecyclerExpandable<EntityFaqCategory, EntityFaq>(R.layout.faq_item_category, CategoryViewHolder::new, R.layout.faq_item_question, QuestionViewHolder::new, question -> navigation.detailed(question))
                .setHeader(tvHeader)
                .setFooter(inflate(R.layout.components_footer_space, recycler));
        recycler.setAdapter(adapter);
    }

    private void initSearch() {
        new BlockNavBarSearch(activity, getView(), getGroup(), tracker)
            .setTextListener(text -> {
                // Each text the listener reports is tracked and then passed to the loader as a new
                // query.
                tracker.trackClick(text);
                loaderFaq.search(text);
            })
            .setTitle(R.string.faq_screen_title)
            .trackSearchClick(R.string.faq_tracker_click_search);

        searchEmpty = findView(R.id.search_empty);
    }

    private void initSkeleton() {
        skeleton = new BlockSkeleton(activity, getView(), getGroup());

        // The separator is made visible only if the skeleton layout contains one; the null check
        // lets layouts without it pass.
        View faqTitle = skeleton.getView().findViewById(R.id.separator);
        if (faqTitle != null) {
            visible(faqTitle);
        }
    }

    private void onSearchResult(LoaderFaqSearch.FaqSearchResult result) {
        // Any earlier full-size error is cleared first, so a successful retry or search replaces
        // it.
        hideErrorFullsize();

        skeleton.fadeOut();

        // A null result is treated as a failure. A non-null one carries the groups, a count and
        // whether it is the default list.
        if (result != null) {
            List<AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> groups = result.groups;

            // An empty group list shows the search-empty view instead of the list and leaves the
            // header text as it was.
            if (groups.isEmpty()) {
                showDataView(false);
            } else {
                showDataView(true);
                adapter.setItems(groups);
                // The header uses the category string for the default list and the search-result
                // string otherwise, both formatted with result.count. For example, a search result
                // with count 3 shows the search-result text filled with 3.
                tvHeader.setText(getString(result.isDefault ? R.string.faq_category : R.string.faq_search_result, result.count));
            }
        } else {
            // The full-size error, whose retry restarts the loader, appears only when neither the
            // list nor the empty view is on screen, meaning nothing has been shown yet. Otherwise
            // the old content stays and only the toast appears.
            if (!isVisible(recycler) && !isVisible(searchEmpty)) {
                showErrorFullsize(R.id.container, loaderFaq::start, tracker);
            }

            // The toast is built from the loader's error and errorUnavailable() in both failure
            // cases.
            toastNoEmpty(loaderFaq.getError(), errorUnavailable());
        }
    }

    private void showDataView(boolean isFaq) {
        // The two views are always set to opposite states, so exactly one of them is visible after
        // a result.
        visible(recycler, isFaq);
        visible(searchEmpty, !isFaq);
    }

    public ScreenFaq setDependencyProvider(ScreenFaqDependencyProvider dependencyProvider) {
        ScreenFaqComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenFaq setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////             HOLDER             ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    private static class QuestionViewHolder extends AdapterRecyclerExpandable.ChildHolder<EntityFaq> {

        private final TextView tvName;

        public QuestionViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            // Fills the base holder's separatorBottom field from this row's own layout.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntityFaq item) {
            tvName.setText(item.getQuestion());
        }
    }

    private static class CategoryViewHolder extends AdapterRecyclerExpandable.GroupHolder<EntityFaqCategory> {

        private final TextView tvName;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            // Fills the base group holder's pointer and top-separator fields from this row's
            // layout.
            pointerRight = itemView.findViewById(R.id.ivPointerRight);
            separatorTop = itemView.findViewById(R.id.separator_top);
        }

        @Override
        public void bind(EntityFaqCategory item) {
            tvName.setText(item.getName());
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////      NAVIGATION      /////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * Invoked by the adapter's child click with the tapped question.
         */
        void detailed(EntityFaq entityFaq);
    }
}
