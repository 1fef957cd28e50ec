/*
 * Lists FAQ questions grouped into expandable categories and filters them by text typed in the
 * search bar. init builds the skeleton placeholder, the search bar and the recycler with its
 * header and footer, then starts the search loader. Every result arrives in onSearchResult, which
 * fills the list and header count, shows the empty-search view, or on a null result shows a
 * retryable error and a toast. Tapping a question routes to detailed.
 */
package ru.ralrovik.mlk.ui.screens.faq;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.ralrovik.mlk.R;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.quararo.faq.logic.entities.EntityFaqCategory;
import ru.ralrovik.mlk.logic.loaders.LoaderFaqSearch;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarSearch;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Generic over Navigation so that subclasses can require a wider navigation type, which is cast
 * back when a question is tapped.
 */
public class ScreenFaq<T extends ScreenFaq.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void detailed(EntityFaq faq);
    }

    private RecyclerView recycler;
    private View searchEmpty;

    private TextView tvHeader;
    private LoaderFaqSearch loaderFaq;
    private AdapterRecyclerExpandable<EntityFaqCategory, EntityFaq> adapter;
    private BlockSkeleton skeleton;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_faq;
    }

    @Override
    protected void init() {
        // initData runs last because its results fill the adapter and header that initRecycler
        // creates and hide the skeleton that initSkeleton builds.
        initSkeleton();
        initSearch();
        initRecycler();
        initData();
    }

    private void initData() {
        // The list stays hidden until a result decides between showing the list or the
        // empty-search view.
        gone(recycler);

        loaderFaq = new LoaderFaqSearch();
        loaderFaq.start(getDisposer(), this::onSearchResult);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        // The header text view is kept so each result can rewrite its count line.
        tvHeader = (TextView) inflate(R.layout.header_faq, recycler);
        adapter = new AdapterRecyclerExpandable<EntityFaqCategory, EntityFaq>(
                R.layout.item_faq_category, CategoryViewHolder::new,
                R.layout.item_faq_question, QuestionViewHolder::new,
                faq -> ((Navigation) navigation).detailed(faq))
                .setHeader(tvHeader)
                .setFooter(inflate(R.layout.footer_space, recycler));
        recycler.setAdapter(adapter);
    }


    private void initSearch() {
        new BlockNavBarSearch(activity, view, getGroup())
                .setTextListener(s -> {
                    trackClick(s);
                    loaderFaq.search(s);
                })
                .setTitle(R.string.screen_title_faq)
                .trackSearchClick(R.string.tracker_click_faq_search);

        searchEmpty = findView(R.id.search_empty);
    }

    private void initSkeleton() {
        skeleton = new BlockSkeleton(activity, view, getGroup());

        View separator = skeleton.getView().findViewById(R.id.separator);

        // The separator is shown only if the skeleton layout contains one.
        if (separator != null) {
            visible(separator);
        }
    }

    private void onSearchResult(LoaderFaqSearch.Result result) {
        hideContentError();
        skeleton.fadeOut();

        // A null result means the load failed; a non-null result with no groups means the search
        // matched nothing.
        if (result != null) {
            List<AdapterRecyclerExpandable.Group<EntityFaqCategory, EntityFaq>> groups = result.groups;

            if (groups.isEmpty()) {
                showDataView(false);
            } else {
                showDataView(true);
                adapter.setItems(groups);
                // The unfiltered list uses the category string and a search uses the result
                // string; both are formatted with result.count.
                tvHeader.setText(getString((result.isDefault ? R.string.faq_category : R.string.faq_search_result), result.count));
            }
        } else {
            // The full-area error appears only when neither the list nor the empty view is on
            // screen yet; otherwise only the toast is shown. Its retry calls loaderFaq.start.
            if (!(isVisible(recycler) || isVisible(searchEmpty))) {
                showContentError(R.id.container, loaderFaq::start);
            }

            toastNoEmpty(loaderFaq.getError(), errorUnavailable());
        }
    }

    /**
     * The list and the empty-search view are always shown opposite to each other.
     */
    private void showDataView(boolean show) {
        visible(recycler, show);
        visible(searchEmpty, !show);
    }

    /**
     * Binds a category name and hands its pointer and top separator views to the fields of the
     * base holder.
     */
    private class CategoryViewHolder extends AdapterRecyclerExpandable.GroupHolder<EntityFaqCategory> {

        private TextView tvName;

        public CategoryViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            pointerRight = view.findViewById(R.id.ivPointerRight);
            separatorTop = view.findViewById(R.id.separator_top);
        }

        @Override
        public void bind(EntityFaqCategory category) {
            tvName.setText(category.getName());
        }
    }

    /**
     * Binds a question's text and hands its separator to the base holder as the bottom separator.
     */
    private class QuestionViewHolder extends AdapterRecyclerExpandable.ChildHolder<EntityFaq> {

        private TextView tvName;

        public QuestionViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void bind(EntityFaq faq) {
            tvName.setText(faq.getQuestion());
        }
    }
}
