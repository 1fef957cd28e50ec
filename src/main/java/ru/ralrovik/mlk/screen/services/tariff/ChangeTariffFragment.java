/*
 * Shows a sectioned list of the tariffs the user could switch to. The loading codeblock fetches
 * all tariffs, drops the current ones and groups the rest into an Indexer. The Indexer flattens
 * the groups into numbered header and item rows. setData keeps that Indexer and refreshes the
 * Adapter, which reads it through mData and puts one intro row naming the user's tariff in front,
 * so every list position is shifted by one. Header rows are pinned, and tapping a tariff opens its
 * details fragment.
 */
package ru.ralrovik.mlk.screen.services.tariff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.tariff.TariffModel;
import ru.ralrovik.mlk.requests.tariff.GetTariffList;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.PinnedSectionListView;

@Inject(value = R.layout.fragment_tariff_change, title = R.string.change_tariff_title)
public class ChangeTariffFragment extends RestFragment<ChangeTariffFragment.Indexer> {

	private static final String EXTRA_MY_TARIFF = "extra_my_tariff";

	/**
	 * Last Indexer handed to setData; onActivityCreated restores it into mData. It is null until
	 * the first load finishes.
	 */
	private Indexer mLastData;

	@Widget(value = android.R.id.list, handle = {Type.Adapter, Type.ItemClick})
	private ListView mList;

	@Extra(EXTRA_MY_TARIFF)
	String mMyTariff;

	@Listener
	Adapter mAdapter = new Adapter();

	/**
	 * The given name is only used in the intro row's text.
	 */
	public static ChangeTariffFragment newInstance(String myTariffName) {
		ChangeTariffFragment result = new ChangeTariffFragment();
		Bundle args = new Bundle();
		args.putString(EXTRA_MY_TARIFF, myTariffName);
		result.setArguments(args);
		return result;
	}

	/**
	 * Always reports four rows, each inflated from tariff_horizontal_block_item; onBindViewHolder
	 * and ViewHolder.bind set nothing on them.
	 */
	private class HorizontalBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.tariff_horizontal_block_item, null);
			return new ViewHolder(convertView);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		}

		@Override
		public int getItemCount() {
			return 4;
		}

		private class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View itemView) {
				super(itemView);
			}

			public void bind() {
			}
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Must run before super.onActivityCreated so the adapter, which reads mData, sees the
		// previously loaded Indexer; on the first creation this assigns null.
		mData = mLastData;
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public Codeblock<Indexer> getLoadingCodeblock() {
		return new Codeblock<Indexer>() {
			@Override
			public Indexer execute() throws Exception {
				// Executed synchronously inside the codeblock. Only tariffs whose isCurrent() is
				// false are kept, so the user's own tariff never appears in the list.
				List<TariffModel> allTariffs = new GetTariffList().execute();
				List<TariffModel> noCurrentTariffs = new ArrayList<>();
				for (TariffModel tm : allTariffs) {
					if (!tm.isCurrent()) {
						noCurrentTariffs.add(tm);
					}
				}
				return new Indexer(noCurrentTariffs);
			}
		};
	}

	@Override
	public void setData(Indexer data) {
		// Only mLastData is written here; the adapter reads mData, and notifyDataSetChanged makes
		// the ListView ask it for counts and views again.
		mLastData = data;
		mList.setVisibility(View.VISIBLE);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Maps flat list positions to rows: each group gets a header row followed by its tariffs.
	 * Example: A and C in group X and B in group Y give 0=header X, 1=A, 2=C, 3=header Y, 4=B, and
	 * a count of 5. mTypes covers every position, mHeaders only header positions and mItems only
	 * item positions.
	 */
	static class Indexer {
		static final int TYPE_ITEM = 0;
		static final int TYPE_HEADER = 1;

		private SparseArray<String> mHeaders = new SparseArray<>();
		private SparseArray<TariffModel> mItems = new SparseArray<>();
		private SparseIntArray mTypes = new SparseIntArray();
		private int mCount;

		public Indexer(List<? extends TariffModel> list) {
			// LinkedHashMap keeps the groups in the order their first tariff appears in the input
			// list.
			Map<String, List<TariffModel>> data = new LinkedHashMap<>();

			for (TariffModel option : list) {
				List<TariffModel> to = data.get(option.groupName);
				if (to == null) {
					to = new ArrayList<>();
					data.put(option.groupName, to);
				}
				to.add(option);
			}

			for (Map.Entry<String, List<TariffModel>> entry : data.entrySet()) {
				appendBlock(entry);
			}
		}

		public int getItemViewType(int position) {
			// SparseIntArray.get returns 0 for an unknown position, so out-of-range positions read
			// as TYPE_ITEM.
			return mTypes.get(position);
		}

		public int getCount() {
			return mCount;
		}

		public String getHeader(int position) {
			// Returns null for any position that is not a header.
			return mHeaders.get(position);
		}

		public TariffModel getItem(int position) {
			// Returns null for any position that is not an item.
			return mItems.get(position);
		}

		private void appendBlock(Map.Entry<String, List<TariffModel>> entry) {
			List<TariffModel> group = entry.getValue();
			// Skips groups without tariffs so no header is emitted with nothing under it.
			if (group == null || group.isEmpty()) return;
			// mCount only grows, so each key appended is larger than all earlier ones, which is
			// the case SparseArray.append handles by adding at the end.
			mHeaders.append(mCount, entry.getKey());
			mTypes.append(mCount, TYPE_HEADER);
			mCount++;
			for (TariffModel item : group) {
				mTypes.append(mCount, TYPE_ITEM);
				mItems.append(mCount, item);
				mCount++;
			}
		}
	}

	/**
	 * Adapter position 0 is the intro row; position p > 0 is Indexer position p - 1. For example,
	 * adapter position 1 is Indexer position 0, the first header.
	 */
	private class Adapter extends BaseAdapter implements AdapterView.OnItemClickListener, PinnedSectionListView.PinnedSectionListAdapter {

		/**
		 * -1 equals Adapter.IGNORE_ITEM_VIEW_TYPE, so the ListView does not recycle the intro
		 * row's view and never mixes it up with the Indexer types 0 and 1.
		 */
		private static final int TYPE_CONTENT = -1;

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			// The intro row and header rows are not clickable. The null check comes first because
			// getItemViewType dereferences mData for every position except 0.
			return mData != null && getItemViewType(position) == Indexer.TYPE_ITEM;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// Headers stay pinned at the top while their section scrolls.
			return viewType == Indexer.TYPE_HEADER;
		}

		@Override
		public int getViewTypeCount() {
			return 3;
		}

		@Override
		public int getItemViewType(int position) {
			// Position 0 is the intro row shown above the indexed tariff list
			return position == 0 ? TYPE_CONTENT : mData.getItemViewType(position - 1);
		}

		@Override
		public int getCount() {
			// The + 1 accounts for the intro row; without data the list is empty, including the
			// intro row.
			return mData == null ? 0 : mData.getCount() + 1;
		}

		@Override
		public Object getItem(int position) {
			// Returns the header String, the TariffModel or null, depending on the row type.
			switch (getItemViewType(position)) {
				case Indexer.TYPE_HEADER:
					return mData.getHeader(position - 1);
				case Indexer.TYPE_ITEM:
					return mData.getItem(position - 1);
				case TYPE_CONTENT:
					return null;
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View result = null;
			switch (getItemViewType(position)) {
				case TYPE_CONTENT:
					if (convertView == null) {
						convertView = getLayoutInflater().inflate(R.layout.list_tariff_content, parent, false);
					}
					TextView text = (TextView) convertView.findViewById(R.id.subtitle);
					// Fills the intro text with the user's tariff name taken from the arguments.
					text.setText(getString(R.string.tariff_change_content, mMyTariff));
					result = convertView;
					break;
				case Indexer.TYPE_ITEM:
					// A recycled item view must carry its ItemHolder as its tag; a new view gets
					// its holder from inflate(parent).
					ItemHolder holder = convertView == null ? (ItemHolder) new ItemHolder().inflate(parent) : (ItemHolder) convertView.getTag();
					result = holder.set((TariffModel) getItem(position));
					break;
				case Indexer.TYPE_HEADER:
					if (convertView == null) {
						convertView = getLayoutInflater().inflate(R.layout.list_tariff_header, parent, false);
					}
					View title = convertView.findViewById(R.id.title);
					ViewUtils.setTextOrHide(title, getItem(position));
					result = convertView;
					break;
			}

			return result;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Only item rows return a TariffModel, so taps on the intro row or on a header do
			// nothing.
			if (getItem(position) instanceof TariffModel) {
				startFragment(TariffDetailsFragment.newInstance((TariffModel) getItem(position)));
			}
		}
	}

	/**
	 * Binds a single tariff to a list_tariff row.
	 */
	@Inject(R.layout.list_tariff)
	static class ItemHolder extends ListHolder<TariffModel> {

		@Widget(R.id.title)
		private TextView mTitle;

		@Widget(R.id.subtitle)
		private TextView mSubtitle;

		@Widget(R.id.family_badge)
		private View familyBadge;

		@Override
		public View set(TariffModel data) {
			mTitle.setText(data.name);
			familyBadge.setVisibility(data.withFamilyBadge() ? View.VISIBLE : View.GONE);
			// Both branches set visibility because a recycled row may still be hidden from an
			// earlier tariff that had no description.
			if (data.descr == null) {
				mSubtitle.setVisibility(View.GONE);
			} else {
				mSubtitle.setVisibility(View.VISIBLE);
				mSubtitle.setText(data.descr);
			}
			return getContentView();
		}
	}
}
