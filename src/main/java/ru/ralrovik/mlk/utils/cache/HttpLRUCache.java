/*
 * Caches HTTP responses as files in one directory, with a small in-memory LRU layer in front of
 * the disk. At construction every response file is parsed to rebuild the map from URL to expiry
 * time and file size. put writes a file, records it and then trims the disk total to the byte
 * limit. get drops expired entries and otherwise loads the response through the LRU, which reads
 * it from disk on a miss. Expiry comes from the Cache-Control max-age value.
 */
package ru.ralrovik.mlk.utils.cache;

import android.support.annotation.NonNull;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.IHttpCache;
import eu.branebex.labs.android.robotools.content.ResponseContainer;
import eu.branebex.labs.android.robotools.net.Streams;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpLRUCache implements IHttpCache {

	private final static boolean DEBUG = false;
	private final static String TAG = HttpLRUCache.class.getSimpleName();

	private static final String HTTP_RESPONSE_EXT = ".http_response";

	private final int mMaxSize;
	private final File mDir;
	/**
	 * In-memory layer: sizeOf returns 1, so the capacity of 8 means eight responses, whatever
	 * their size. On a miss, create reads and parses the file; a null result means nothing is
	 * stored in memory and get returns null.
	 */
	private final LruCache<String, ResponseContainer> mLruCache = new LruCache<String, ResponseContainer>(8) {
		@Override
		protected int sizeOf(String key, ResponseContainer value) {
			return 1;
		}

		@Override
		protected void entryRemoved(boolean evicted, String key, ResponseContainer oldValue, ResponseContainer newValue) {
			super.entryRemoved(evicted, key, oldValue, newValue);
		}

		@Override
		protected ResponseContainer create(String url) {
			return getResponse(url);
		}
	};
	/**
	 * The disk index, keyed by each response's own url, holding its expiry time and file length.
	 * Both the size limit and getURLs depend on it.
	 */
	private final Map<String, CacheInfo> mUrl2CacheInfo = new HashMap<>();

	public HttpLRUCache(File dir, int maxSize) {
		mDir = dir;
		mMaxSize = maxSize;
		init();
	}

	/**
	 * Only files ending in .http_response are read. Files that fail to parse are skipped and left
	 * on disk, outside the index.
	 */
	private void init() {
		File[] files = mDir.listFiles();
		if (files != null) {
			List<File> httpResponses = new ArrayList<>();
			for (File f : files) {
				if (f.getName().endsWith(HTTP_RESPONSE_EXT)) {
					httpResponses.add(f);
				}
			}
			for (File hr : httpResponses) {
				ResponseContainer response = parseResponse(hr);
				if (response != null) {
					mUrl2CacheInfo.put(response.url, new CacheInfo(response, hr.length()));
				}
			}
		}
	}

	@Override
	public Collection<String> getURLs() {
		// Returns the HashMap's live key view, so callers that remove entries while iterating must
		// copy it first, as clear does.
		return mUrl2CacheInfo.keySet();
	}

	@Override
	public synchronized boolean put(@NonNull String url, @NonNull ResponseContainer response) {
		boolean stored = false;
		if (!CacheInfo.isObsolete(response)) {
			File f = getFile(url, true);
			if (f != null) {
				String data = response.save();
				if (data != null) {
					if (Streams.writeToFile(data, f)) {
						mUrl2CacheInfo.put(response.url, new CacheInfo(response, f.length()));
						mLruCache.remove(url);
						checkDiscCache();
						stored = true;
					}
				}
			}
		}
		return stored;
	}


	@Override
	public synchronized ResponseContainer get(@NonNull String url) {
		ResponseContainer container = null;
		CacheInfo ci = mUrl2CacheInfo.get(url);
		if (ci != null) {
			// Expired entries are purged from memory, the index and disk here, so get returns null
			// for them.
			if (ci.isObsolete()) {
				mLruCache.remove(url);
				remove(url);
			} else {
				container = mLruCache.get(url);
			}
		}
		return container;
	}

	@Override
	public synchronized boolean clear() {
		// The result is combined with &=, so it turns false if any file delete fails, yet every
		// URL is still removed from the maps.
		boolean result = true;
		// Copied because remove changes the map being iterated.
		Collection<String> urls = new ArrayList<>(mUrl2CacheInfo.keySet());
		for (String url : urls) {
			result &= remove(url);
		}
		return result;
	}

	@Override
	public synchronized boolean remove(String url) {
		File file = getFile(url, false);
		boolean deleted = file.delete();
		mUrl2CacheInfo.remove(url);
		mLruCache.remove(url);
		return deleted;
	}

	private ResponseContainer getResponse(String url) {
		File f = getFile(url, false);
		return f.exists() ? parseResponse(f) : null;
	}

	private ResponseContainer parseResponse(File file) {
		String data = Streams.readStringFromFile(file);
		return data == null ? null : ResponseContainer.parse(data);
	}

	private File getFile(String url, boolean createNew) {
		String name = (encodeFileName(url) + HTTP_RESPONSE_EXT).intern();
		File file = new File(mDir, name);
		// With createNew set, an existing file is returned as-is for overwriting. Null is returned
		// only when creating a new file fails.
		if (createNew && !file.exists()) {
			try {
				if (file.createNewFile()) {
					return file;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			file = null;
		}
		return file;
	}

	private static String encodeFileName(final String fileUrl) {
		try {
			return URLEncoder.encode(fileUrl, "UTF-8");
		} catch (final UnsupportedEncodingException e) {
			throw new RuntimeException("UTF-8 is an unknown encoding!?");
		}
	}


	/**
	 * Evicts the entry with the earliest expiry, repeatedly, until the summed file sizes fit
	 * mMaxSize. The loop ends because each remove shrinks the index, and an empty index sums to 0.
	 */
	private synchronized void checkDiscCache() {
		File[] files = mDir.listFiles();
		if (files != null) {
			while (getCacheSize() > mMaxSize) {
				Map.Entry<String, CacheInfo> entry = findOldest(mUrl2CacheInfo);
				remove(entry.getKey());
			}
		}
	}

	/**
	 * A linear scan keeping the smallest expires; ties keep the entry met first. Returns null for
	 * an empty map.
	 */
	private static Map.Entry<String, CacheInfo> findOldest(Map<String, CacheInfo> url2CacheInfo) {
		Map.Entry<String, CacheInfo> oldest = null;
		for (Map.Entry<String, CacheInfo> entry : url2CacheInfo.entrySet()) {
			if (oldest == null) {
				oldest = entry;
				continue;
			}
			if (oldest.getValue().expires > entry.getValue().expires) {
				oldest = entry;
			}
		}
		return oldest;
	}

	private long getCacheSize() {
		long cacheSize = 0;
		for (CacheInfo ci : mUrl2CacheInfo.values()) {
			cacheSize += ci.size;
		}
		return cacheSize;
	}


	/**
	 * Per-entry bookkeeping. expires is initTime plus the TTL in milliseconds, and size is the
	 * file length in bytes.
	 */
	private static class CacheInfo {
		final long expires;
		final long size;

		CacheInfo(ResponseContainer response, long size) {
			// max-age=60 gives a TTL of 60000, so the entry expires 60 seconds after initTime.
			// With no max-age, the TTL of -1 puts expiry 1 ms before initTime.
			this.expires = response.initTime + getTTL(response);
			this.size = size;
		}

		public static boolean isObsolete(ResponseContainer response) {
			return System.currentTimeMillis() > response.initTime + getTTL(response);
		}

		public long getRemainTime() {
			// Clamped at zero, so isObsolete holds from the expiry instant onward.
			long remain = expires - System.currentTimeMillis();
			if (remain < 0) remain = 0;
			return remain;
		}

		public boolean isObsolete() {
			return getRemainTime() == 0;
		}

		/**
		 * Returns -1 when max-age is absent, empty or unparsable. The value is converted from
		 * seconds to milliseconds.
		 */
		public static long getTTL(ResponseContainer response) {
			try {
				String part = response.getHeaderPart("Cache-Control", "max-age");
				if (TextUtils.isEmpty(part)) {
					return -1;
				}
				return Long.parseLong(part) * 1000;
			} catch (Throwable t) {
				t.printStackTrace();
				return -1;
			}
		}

		@Override
		public String toString() {
			return "CacheInfo{" +
					"size=" + size +
					", remain=" + getRemainTime() / 1000 + "sec}";
		}
	}
}
