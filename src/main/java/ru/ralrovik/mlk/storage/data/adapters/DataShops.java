/*
 * Two synchronous shop lookups. byRadius sends coordinates and radius as string arguments, and
 * detailed fills the {shopId} placeholder.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;
import ru.quararo.shops.storage.data.entities.DataEntityShops;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataShops extends DataAdapter {

	public static DataResult<DataEntityShops> byRadius(String latitude, String longitude, String radius) {
		return Data.requestApi("shops_by_radius")
			.arg("latitude", latitude)
			.arg("longitude", longitude)
			.arg("radius", radius)
			.load();
	}

	/**
	 * String.valueOf turns a null shopId into the text "null" rather than throwing.
	 */
	public static DataResult<DataEntityShopDetailed> detailed(Long shopId) {
		return Data.requestApi("shops_detailed")
			.arg("{shopId}", String.valueOf(shopId))
			.load();
	}

}
