/*
 * Turns stored promo banner records into EntityPromoBanner objects for a given set of screen ids.
 * adapt walks the stored list and passes each record to prepareBanner. prepareBanner drops records
 * that fail isBannerOk; otherwise it fills a builder, turning the place string into position flags
 * and the open type into link options. Relative image paths are made absolute using the configured
 * API base URL.
 */
package ru.quararo.promobanner.logic.entities.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.quararo.promobanner.logic.entities.EntityPromoBannerImpl;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannerPersistenceEntity;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityPromoBannerAdapter {

	private final ApiConfigProvider apiConfigProvider;

	@Inject
	public EntityPromoBannerAdapter(ApiConfigProvider apiConfigProvider) {
		this.apiConfigProvider = apiConfigProvider;
	}

	public List<EntityPromoBanner> adapt(IPromoBannersPersistenceEntity promoBanners, List<String> screenIds) {
		// A null container gives null, while an empty banner list or an empty screen id list gives
		// an empty list, so callers can tell the two cases apart.
		if (promoBanners == null) return null;

		List<EntityPromoBanner> result = new ArrayList<>();

		if (UtilCollections.isEmpty(promoBanners.banners()) || UtilCollections.isEmpty(screenIds)) return result;

		for (IPromoBannerPersistenceEntity banner : promoBanners.banners()) {
			EntityPromoBannerImpl converted = prepareBanner(banner, screenIds);
			if (converted != null) result.add(converted);
		}

		return result;
	}

	private boolean hasImage(IPromoBannerPersistenceEntity entity) {
		return !TextUtils.isEmpty(entity.imageUrl()) || !TextUtils.isEmpty(entity.lottie());
	}

	private boolean isBannerOk(IPromoBannerPersistenceEntity entity, List<String> screenIds) {
		// A record passes only when all of these hold: it is non-null, it has a non-empty banner
		// id, it has an image or Lottie URL, it targets one of the requested screens, and it
		// passes the main screen rule.
		return entity != null && !TextUtils.isEmpty(entity.bannerId()) && hasImage(entity) && screenIds.contains(entity.screenId()) && isMainScreenBannerOk(entity, screenIds);
	}

	// On the main screen only banners placed above stories or at the top are allowed
	private boolean isMainScreenBannerOk(IPromoBannerPersistenceEntity entity, List<String> screenIds) {
		// The rule checks the requested list, not the record's own screen. With screenIds ["MAIN",
		// "PROFILE"], a "SECOND" banner whose screenId is "PROFILE" is rejected as well.
		return !screenIds.contains("MAIN") || "ABOVE_STORIES".equals(entity.place()) || "TOP".equals(entity.place());
	}

	public String getIconUrl(String iconUrl) {
		String baseUrl = apiConfigProvider.url();
		// With base URL B, "img/a.png" becomes B + "/img/a.png". Any value starting with "http",
		// including "https", passes through unchanged, as does null.
		return iconUrl != null && !iconUrl.startsWith("http") ? baseUrl + "/" + iconUrl : iconUrl;
	}

	private EntityPromoBannerImpl prepareBanner(IPromoBannerPersistenceEntity banner, List<String> screenIds) {
		if (!isBannerOk(banner, screenIds)) return null;

		EntityPromoBannerImpl.Builder builder = EntityPromoBannerImpl
			.Builder
			.anEntityPromoBanner()
			.bannerId(banner.bannerId())
			.imageUrl(getIconUrl(banner.imageUrl()))
			.lottieUrl(banner.lottie())
			.screenId(banner.screenId())
			.place(banner.place())
			.closeButton(banner.closeButton())
			.isPositionTop("TOP".equals(banner.place()))
			.isPositionAboveStories("ABOVE_STORIES".equals(banner.place()))
			.isPositionSecond("SECOND".equals(banner.place()))
			.isPositionUnderTop("UNDER_TOP".equals(banner.place()))
			.unlimited(banner.unlimited())
			.link(banner.bannerLink())
			.isLinkExternal("Browser".equals(banner.openType()));

		if ("Stories".equals(banner.openType())) {
			builder.storyId(banner.bannerLink());
		}

		return builder.build();
	}
}
