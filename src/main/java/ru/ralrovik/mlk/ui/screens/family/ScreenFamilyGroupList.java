/*
 * Abstract list screen for a family group. It shows a notice, loads group info once per init and
 * again on every onScreenShow, and lists the members that a subclass extracts with getItems.
 * Subclasses supply the row holder, notice icon and recycler locator id. They can opt into an
 * empty-list placeholder header, which needs non-empty text from setEmptyText. Notice and empty
 * text are read during init and loading, so their setters must be called before the screen
 * initialises.
 */
package ru.ralrovik.mlk.ui.screens.family;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGroupsInfo;

public abstract class ScreenFamilyGroupList<T extends BaseNavigationScreen.BaseScreenNavigation> extends ScreenFamilyBase<T> {

    private View content;
    private LoaderView loaderView;

    protected RecyclerView recycler;
    protected AdapterRecycler<EntityFamilyGroupMember> adapter;
    private String noticeText;
    private String emptyText;
    private View emptyPlaceholder;
    /**
     * Copied from each successful result, so it stays null until the first load succeeds.
     */
    protected String subscriptionGroupId;

    private LoaderFamilyGroupsInfo loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_family_group_list;
    }

    @Override
    protected void init() {
        super.init();

        loaderView = (LoaderView) findView(R.id.loader);
        content = findView(R.id.content);

        initNotice();
        initList();
        // onScreenShow also calls loadData, so both paths can trigger a load.
        loadData();

        initLocatorsViews();
    }

    private void initLocatorsViews() {
        recycler.setId(getLocatorIdRecycler());
    }

    /**
     * Reads noticeText once here, so setNoticeText only takes effect if it is called before init.
     */
    private void initNotice() {
        new BlockNotice.Builder(activity, getView(), getGroup(), tracker)
            .title(getNoticeTitle())
            .text(noticeText)
            .icon(getNoticeIcon())
            .build()
            .show();
    }

    private void initList() {
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a separator-height gap below every row, the last one included.
                outRect.bottom = getResDimenPixels(R.dimen.uikit_old_separator_line_1x);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_family_member, getHolder());
        recycler.setAdapter(adapter);
    }

    private void showLoading() {
        visible(loaderView);
        gone(content);
    }

    private void hideLoading() {
        gone(loaderView);
        visible(content);
    }

    protected void loadData() {
        showLoading();

        // The loader is created once and reused, so the retry and later loads share it.
        if (loader == null) {
            loader = createLoaderGroupsInfo();
        }

        loader.start(getDisposer(), result -> {
            if (result != null) {
                hideErrorFullsize();

                List<EntityFamilyGroupMember> items = getItems(result);
                // A placeholder header is added only when the list is empty, the subclass opts in
                // and emptyText is non-empty. Otherwise a placeholder from an earlier load is
                // hidden and dropped. Example: an empty first load adds the header, and a later
                // load with three members hides it and shows three rows.
                if (UtilCollections.isEmpty(items) && showEmptyPlaceholder() && !TextUtils.isEmpty(emptyText)) {
                    // Inflated with the recycler as parent and handed to the adapter as its
                    // header.
                    View placeholder = inflate(R.layout.view_family_group_list_empty, recycler);
                    ((TextView) placeholder.findViewById(R.id.text)).setText(emptyText);
                    adapter.setHeader(placeholder);
                    emptyPlaceholder = placeholder;
                } else if (emptyPlaceholder != null) {
                    gone(emptyPlaceholder);
                    emptyPlaceholder = null;
                }

                adapter.setItems(items);
                subscriptionGroupId = result.getSubscriptionGroupId();
            } else {
                showErrorFullsize(R.id.container, () -> loader.refresh());
                toastNoEmpty(loader.getError(), errorUnavailable());
            }

            // Runs after both the success and the error branch, so the loader view never stays up
            // after a result.
            hideLoading();
        });
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        loadData();
    }

    protected class MemberBaseHolder extends AdapterRecyclerBase.RecyclerHolder<EntityFamilyGroupMember> {

        private final TextView name;
        private final TextView phone;
        /**
         * Protected so subclass holders can change the icon, usually through setIcon.
         */
        protected final ImageView icon;

        MemberBaseHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            icon = itemView.findViewById(R.id.icon);
        }

        @Override
        public void init(EntityFamilyGroupMember item) {
            KitTextViewHelper.setTextOrGone(name, item.getName());
            phone.setText(item.getPhoneFormatted());
        }

        protected void setIcon(int resId) {
            icon.setImageResource(resId);
        }
    }

    /**
     * Subclass hooks: the row holder creator, the members taken from a loaded group, the notice
     * icon resource and the id given to the recycler as its locator.
     */
    public abstract AdapterRecyclerBase.Creator<EntityFamilyGroupMember> getHolder();
    public abstract List<EntityFamilyGroupMember> getItems(EntityFamilyGroup groupInfo);
    public abstract int getNoticeIcon();
    public abstract int getLocatorIdRecycler();

    /**
     * Defaults mean no notice title and no empty placeholder unless a subclass overrides them.
     */
    protected String getNoticeTitle() { return null; }
    protected boolean showEmptyPlaceholder() { return false; }

    /**
     * Chainable setters whose values are read during init and data loading.
     */
    public ScreenFamilyGroupList<T> setNoticeText(String noticeText) {
        this.noticeText = noticeText;
        return this;
    }

    public ScreenFamilyGroupList<T> setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }
}
