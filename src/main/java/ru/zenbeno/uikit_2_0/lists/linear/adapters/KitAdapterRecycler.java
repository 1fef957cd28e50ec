package ru.zenbeno.uikit_2_0.lists.linear.adapters;

import android.content.Context;
import android.util.Range;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

/**
 * Адаптер для RecyclerView.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class KitAdapterRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	// Item view types are layout ids, so no layout id used by an Item may equal TYPE_HEADER or
	// TYPE_FOOTER.
	private static final int TYPE_HEADER       = 0;
	private static final int TYPE_FOOTER       = 1;
	// A page is requested once a bound position passes lastItemPos minus this value. For example,
	// with lastItemPos 19, binding position 15 or later triggers it.
	private static final int START_UPDATE_OFFSET     = 5;

	private View                              header;
	private View                              footer;
	private List<Item>                        items;
	private SparseArray<Creator>              creators;
	private LayoutInflater                    inflater;
	private KitEventListener pagingListener;
	// itemsCount counts adapter positions, including header and footer. firstItemPos and
	// lastItemPos bound the data positions, and refreshIndexes recomputes all three after every
	// change.
	private int itemsCount = 0;
	private int firstItemPos = 0;
	private int lastItemPos = 0;
	private int pageSize;
	private int offset = 0;
	// Set when a page is requested and cleared by stopUpdating. While it is set, no further
	// request is made.
	private boolean isUpdating;

	/**
	 * Запрашивает следующую страницу, когда привязывается один из последних
	 * элементов списка. Вручную вызывать не нужно.
	 */
	private void checkPaging(int position) {
		// Without the isUpdating guard, every bind near the end would fire the listener again
		// before the page arrives.
		if (pagingListener != null && !items.isEmpty() && !isUpdating && position > lastItemPos - START_UPDATE_OFFSET) {
			isUpdating = true;
			if (footer != null)
				footer.setVisibility(View.VISIBLE);
			pagingListener.event();
		}
	}

	private Item getItem(int position) {
		int type = getItemViewType(position);
		if (type == TYPE_HEADER || type == TYPE_FOOTER)
			return null;
		// Turns an adapter position into a list index by skipping the header slot.
		int pos = header != null ? position - 1 : position;
		return items.get(pos);
	}

	// Valid only for positions between firstItemPos and lastItemPos. getItemViewType keeps to
	// this.
	private int getItemType(int position) {
		int pos = header != null ? position - 1 : position;
		return items.get(pos).getItemType();
	}

	/** Действие, выполняемое после того, как страница была добавлена. */
	private void onPageAdded() {
		stopUpdating();
		if (footer != null)
			footer.setVisibility(View.GONE);
		// offset is the item count expected after all pages so far. A short page ends paging:
		// offset 40 with 35 items drops the listener, while 40 items keeps it.
		offset += pageSize;
		if (offset > items.size())
			pagingListener = null;
	}

	// Rebuilds the layout-id to Creator map from scratch. When several items share a layout id,
	// the first item's creator wins. A null or empty list leaves the map empty.
	private void prepareChanges(List<Item> list) {
		if (creators == null)
			creators = new SparseArray<>();
		else
			creators.clear();
		if (list != null && !list.isEmpty()) {
			for (Item item : list)
				if (creators.indexOfKey(item.getItemType()) < 0)
					creators.put(item.getItemType(), item.creator);
		}
	}

	private void refreshIndexes() {
		if (items == null)
			items = new ArrayList<>();
		itemsCount = items.size();
		if (header != null)
			itemsCount++;
		if (footer != null)
			itemsCount++;
		firstItemPos = header != null ? 1 : 0;
		// With 10 items, a header and a footer, this gives itemsCount 12, firstItemPos 1 and
		// lastItemPos 10. An empty list with neither gives lastItemPos -1.
		lastItemPos = footer != null ? itemsCount - 2 : itemsCount - 1;
	}

	/** Пересчитывает индексы и полностью обновляет список. */
	private void refreshItems() {
		refreshIndexes();
		notifyDataSetChanged();
	}

	/**
	 * Добавляет элемент в конец адаптера.
	 */
	public KitAdapterRecycler addItem(Item item) {
		addItem(item, null);
		return this;
	}

	/**
	 * Добавляет элемент в адаптер.
	 * Если index задан и не больше размера списка, элемент добавится по указанному адресу,
	 * в противном случае — в конец списка.
	 */
	public KitAdapterRecycler addItem(Item item, Integer index) {
		if (items == null)
			items = new ArrayList<>();
		// An index past the end appends. A negative index reaches List.add, which throws.
		if (index != null && index <= items.size())
			items.add(index, item);
		else
			items.add(item);
		prepareChanges(items);
		refreshItems();
		return this;
	}

	/**
	 * Добавляет элемент в начало адаптера.
	 */
	public KitAdapterRecycler addItemFirst(Item item) {
		addItem(item, 0);
		return this;
	}

	/**
	 * Добавляет набор объектов в конец адаптера.
	 */
	public KitAdapterRecycler addItems(List<Item> collection) {
		addItems(collection, null);
		return this;
	}

	/**
	 * Добавляет набор объектов в адаптер.
	 * Если index задан и не больше размера списка, коллекция добавится по указанному адресу,
	 * в противном случае — в конец списка.
	 */
	public KitAdapterRecycler addItems(List<Item> collection, Integer index) {
		if (items == null)
			items = new ArrayList<>();
		if (collection != null) {
			if (index != null && index <= items.size())
				items.addAll(index, collection);
			else
				items.addAll(collection);
		}
		prepareChanges(items);
		refreshItems();
		// Any addItems call counts as a page arrival while paging is on, including addItemsFirst
		// and the first setItems.
		if (pagingListener != null)
			onPageAdded();
		return this;
	}

	/**
	 * Добавляет набор элементов в начало адаптера.
	 */
	public KitAdapterRecycler addItemsFirst(List<Item> list) {
		addItems(list, 0);
		return this;
	}

	public void clearItems() {
		if (items != null)
			items.clear();
		// The paging listener and pageSize are kept, and paging restarts from offset 0.
		offset = 0;
		refreshItems();
	}

	@Override
	public int getItemCount() {
		return itemsCount;
	}

	@Override
	public int getItemViewType(int position) {
		return position < firstItemPos ? TYPE_HEADER :
			position > lastItemPos ? TYPE_FOOTER :
				getItemType(position);
	}

	public int getOffset() {
		return offset;
	}

	/** Возвращает текущее количество страниц, отображенных в списке. */
	public int getPageCount() {
		// For example, offset 60 with pageSize 20 gives 3.
		return offset / pageSize;
	}

	/** Возвращает количество элементов, загружаемых в пагинации за раз. */
	public int getPageSize() {
		return pageSize;
	}

	public boolean hasSeveralItemTypes() {
		return creators != null && creators.size() > 1;
	}

	// The inflater is built from the first context passed and reused for later calls.
	protected View inflate(Context context, int layoutId, ViewGroup parent) {
		if (inflater == null)
			inflater = LayoutInflater.from(context);
		return inflater.inflate(layoutId, parent, false);
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	public boolean isHeaderOrFooter(int position) {
		int type = getItemViewType(position);
		return type == TYPE_HEADER || type == TYPE_FOOTER;
	}

	/**
	 * Возвращает true, если элемент может быть перемещен
	 * потягиванием в режиме реордеринга.
	 */
	public boolean isItemDragAllowed(int position) {
		Item item = getItem(position);
		return item != null && item.dragAllowed;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
		int type = getItemViewType(position);
		if (type == TYPE_HEADER || type == TYPE_FOOTER)
			return;
		// Data positions get holders from creators, so this cast holds for them.
		RecyclerHolder holder = (RecyclerHolder)h;
		holder.init(getItem(position).object);
		if (holder.separatorBottom != null)
			holder.separatorBottom.setVisibility(position == lastItemPos ? View.GONE : View.VISIBLE);
		// Every data bind checks paging, so scrolling toward the end drives page requests.
		checkPaging(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_HEADER) {
			return new RecyclerView.ViewHolder(header) {};
		} else if (viewType == TYPE_FOOTER) {
			return new RecyclerView.ViewHolder(footer) {};
		} else {
			// viewType is the layout id, so it serves both as the creators key and as the layout
			// to inflate.
			Creator creator = creators.get(viewType);
			return creator.create(inflate(parent.getContext(), viewType, parent));
		}
	}

	/**
	 * Moves the item at adapter position from to adapter position to, as a drag does.
	 */
	public void moveItem(int from, int to) {
		int pos = header != null ? 1 : 0;
		items.add(to - pos, items.remove(from - pos));
		notifyItemMoved(from, to);
	}

	/**
	 * Удаляет элемент по указанному адресу. Идентичен операции<br>
	 * <code>{@link List#remove(int) list.remove(index)}</code>.
	 */
	public KitAdapterRecycler removeItemAt(int index) {
		if (items != null && index >= 0 && index < items.size()) {
			items.remove(index);
			prepareChanges(items);
			refreshItems();
		}
		return this;
	}

	/**
	 * Удаляет фрагмент элементов. Аналогичен операции<br>
	 * <code>{@link List#subList(int, int) list.subList(start, start + count)}.{@link List#clear() clear()}</code>.
	 */
	public KitAdapterRecycler removeItemsAt(int start, int count) {
		if (items != null && count > 0) {
			// Range is inclusive at both ends, hence the -1: start 3 with count 2 removes indexes
			// 3 and 4. Indexes outside the list are ignored.
			Range<Integer> range = Range.create(start, start + count - 1);
			// Walking backward keeps previousIndex equal to the original index after each removal.
			ListIterator<Item> it = items.listIterator(items.size());
			while (it.hasPrevious()) {
				int index = it.previousIndex();
				it.previous();
				if (range.contains(index))
					it.remove();
			}
			prepareChanges(items);
			refreshItems();
		}
		return this;
	}

	public KitAdapterRecycler removePaging() {
		pagingListener = null;
		return this;
	}

	/**
	 * Замена элемента по указанному адресу. Идентична операции<br>
	 * <code>{@link List#set(int, Object) list.set(index, item)}</code>.
	 */
	public KitAdapterRecycler replaceItemAt(int index, Item item) {
		if (items != null && index >= 0 && index < items.size()) {
			items.set(index, item);
			// The replacement may bring a new layout id, so creators are rebuilt.
			prepareChanges(items);
			refreshItems();
		}
		return this;
	}

	public KitAdapterRecycler setBottomPaging(
			int pageSize,
			View footer,
			KitEventListener pagingListener) {
		return setBottomPaging(pageSize, footer, pagingListener, null);
	}

	/**
	 * Задает пагинацию внизу списка.
	 *
	 * @param pageSize          размер одной страницы
	 * @param footer            заглушка подгрузки страниц
	 * @param pagingListener    реакция на добавление страниц снизу
	 * @param offset            точка отсчета для первой страницы
	 */
	public KitAdapterRecycler setBottomPaging(
			int pageSize,
			View footer,
			KitEventListener pagingListener,
			Integer offset) {
		this.pageSize = pageSize;
		setFooter(footer);
		// The footer stays hidden until checkPaging requests a page.
		this.footer.setVisibility(View.GONE);
		int initialSize = offset != null ? offset.intValue() : items.size();
		// The offset is rounded up to a page boundary. A partial count means the last page is
		// already loaded, so paging stays off. For example, 45 items with pageSize 20 give offset
		// 60 and no listener.
		int remainder = initialSize % pageSize;
		if (remainder > 0) {
			this.offset = initialSize + pageSize - remainder;
			this.pagingListener = null;
		} else {
			this.offset = initialSize;
			this.pagingListener = pagingListener;
		}
		return this;
	}


	/**
	 * Устанавливает подвал списка.
	 * @return this
	 */
	public KitAdapterRecycler setFooter(View footer) {
		this.footer = footer;
		refreshItems();
		return this;
	}

	/**
	 * Устанавливает заголовок списка.
	 * @return this
	 */
	public KitAdapterRecycler setHeader(View header) {
		this.header = header;
		refreshItems();
		return this;
	}

	/**
	 * Заменяет все элементы адаптера переданной коллекцией. Если адаптер уже содержал элементы,
	 * вместо полного обновления уведомляет об изменённых, добавленных в конец
	 * или удалённых с конца позициях.
	 */
	public KitAdapterRecycler setItems(List<Item> list) {
		// An empty adapter takes the addItems path: a full refresh that counts as a page when
		// paging is on.
		if (items == null || items.isEmpty()) {
			this.items = new ArrayList<>();
			addItems(list);
			return this;
		}
		// Creators are rebuilt from the new list before any holder for a new type is created.
		prepareChanges(list);
		final int oldSize = items.size();
		final boolean hasNewItems = list != null && !list.isEmpty();
		items.clear();
		if (hasNewItems) {
			final int newSize = list.size();
			items.addAll(list);
			refreshIndexes();
			// Only the tail beyond the shorter list is inserted or removed. For example, old 10
			// and new 7 give 7 changed and 3 removed starting at firstItemPos + 7.
			if (oldSize >= newSize) {
				notifyItemRangeChanged(firstItemPos, newSize);
				if (oldSize != newSize) {
					notifyItemRangeRemoved(firstItemPos + newSize, oldSize - newSize);
				}
			} else {
				notifyItemRangeChanged(firstItemPos, oldSize);
				notifyItemRangeInserted(firstItemPos + oldSize, newSize - oldSize);
			}
		} else {
			refreshIndexes();
			notifyItemRangeRemoved(firstItemPos, oldSize);
		}
		return this;
	}


	// Call this when a page request ends without addItems; otherwise paging stays blocked.
	public void stopUpdating() {
		isUpdating = false;
	}

	/**
	 * Обёртка над View для обращения по итемам списка.
	 * @param <T> тип данных, передаваемых адаптеру
	 */
	public static abstract class RecyclerHolder<T> extends RecyclerView.ViewHolder {
		/** Полоса для разделения списка. */
		protected View separatorBottom;
		/** Основное представление итема списка. */
		public View view;

		public RecyclerHolder(View view) {
			super(view);
			this.view = view;
		}

		/**
		 * Заполняет холдер данными.<br>
		 * Разделитель {@link #separatorBottom} скрывается адаптером у последнего элемента.
		 */
		public abstract void init(T obj);
	}

	/**
	 * Интерфейс-фабрика для создания холдера адаптера
	 * из наследников класса {@link RecyclerHolder}.
	 * @param <T> тип данных, передаваемых адаптеру
	 */
	@FunctionalInterface
	public interface Creator<T> {
		RecyclerHolder<T> create(View view);
	}

	/** Элемент списка: макет, данные и фабрика холдера. Идентификатор макета служит типом элемента. */
	public static class Item<T> {
		private final int         layoutId;
		private final T           object;
		private final Creator<T>  creator;
		private final boolean dragAllowed;

		public Item(int layoutId, T object, Creator<T> creator) {
			// Items can be dragged unless stated otherwise.
			this(layoutId, object, creator, true);
		}

		public Item(int layoutId, T object, Creator<T> creator, boolean dragAllowed) {
			this.layoutId = layoutId;
			this.object = object;
			this.creator = creator;
			this.dragAllowed = dragAllowed;
		}

		private int getItemType() {
			return layoutId;
		}

		public T getObject() {
			return object;
		}
	}
}
