/*
 * Turns persisted shop items into display items. Each current price is joined with the currency
 * symbol using a space delimiter. Each old price is turned into a Spannable struck through by an
 * ObliqueStrikeSpan sized from ShopItemParams. Every item gets a tracker id equal to its 1-based
 * position in the input list.
 */
package ru.ralrovik.mlk.logic.entities.online_shop.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShopItem;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopMainItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;

public class EntityWidgetShelfAppOnlineShopItemAdapter extends EntityAdapter<IWidgetShelfAppOnlineShopPersistenceEntity, EntityWidgetShelfAppOnlineShopItem.Builder> {

	private final ShopItemParams params;
	private final FormatterConcat formatterConcat;

	/**
	 * strikeWidth and strikeOffset are public and mutable, and preparePriceOld reads them each
	 * time it builds a span. A change made after construction therefore affects items adapted
	 * later, while priceSymbol stays fixed.
	 */
	public static class ShopItemParams {
		private final String priceSymbol;
		public int strikeWidth;
		public int strikeOffset;

		public ShopItemParams(int strikeWidth, int strikeOffset, String symbol) {
			this.strikeWidth = strikeWidth;
			this.strikeOffset = strikeOffset;
			this.priceSymbol = symbol;
		}
	}

	public EntityWidgetShelfAppOnlineShopItemAdapter(ShopItemParams params) {
		super();
		this.params = params;
		formatterConcat = new FormatterConcat().setDelimiter(" ");
	}

	@Nullable
	private Spannable preparePriceOld(String oldPrice) {
		// A null or empty old price yields no old-price text at all.
		if (TextUtils.isEmpty(oldPrice)) {
			return null;
		}

		String stringPriceOld = formatterConcat.format(oldPrice, params.priceSymbol);
		SpannableString result = new SpannableString(stringPriceOld);

		ObliqueStrikeSpan span = new ObliqueStrikeSpan.Builder()
				.setStrikeWidth(params.strikeWidth)
				.setStrikeOblique(false)
				.setStrikeOffset(params.strikeOffset)
				.build();

		// The span runs from 0 to oldPrice.length(), so it covers only the leading amount. For
		// "990" that is the first 3 characters, and the delimiter and price symbol after it are
		// not struck.
		result.setSpan(span, 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return result;
	}

	public List<EntityWidgetShelfAppOnlineShopItem> adapt(List<IWidgetShelfAppOnlineShopMainItemPersistenceEntity> persistences) {
		// Returns null rather than an empty list for null or empty input. The shop adapter passes
		// that null on as a missing catalog.
		if (UtilCollections.isEmpty(persistences)) {
			return null;
		}

		List<EntityWidgetShelfAppOnlineShopItem> entities = new ArrayList<>();

		// cnt is incremented before use, so tracker ids follow list order starting at "1": the
		// third item gets "3".
		int cnt = 0;
		for (IWidgetShelfAppOnlineShopMainItemPersistenceEntity persistence : persistences) {
			cnt++;
			entities.add(EntityWidgetShelfAppOnlineShopItem.Builder.anEntityWidgetShelfAppOnlineShopItem()
				.name(persistence.getGoodName())
				.iconUrl(persistence.getGoodImg())
				.price(formatterConcat.format(persistence.getPrice(), params.priceSymbol))
				.priceOld(preparePriceOld(persistence.getOldPrice()))
				.url(persistence.getUrl())
				.trackerId(String.valueOf(cnt))
				.build());
		}

		return entities;
	}
}
