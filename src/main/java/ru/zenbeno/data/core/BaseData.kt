/*
 * Runs typed data requests end to end. A DataRequest or DataHttpRequest is built with fluent
 * setters and loaded either on the calling thread through loadSync or on a background task through
 * loadAsync. Both paths check the per-type cache first and fall back to load, which fetches
 * through the subclass loader and hands the response to responseProcessing to parse, validate,
 * cache, sniff and notify subscribers. Subscribers are kept per data key in two maps: listeners
 * registered from the main thread are notified through MainThread posts, and the rest are called
 * inline. The volatile hold flags set by loadHoldOn and loadHoldOff make loading threads block
 * after each response, and they decide whether the request is resent or its task is stopped.
 */
package ru.zenbeno.data.core

import android.text.TextUtils
import androidx.core.util.Pair
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.zenbeno.async.tasks.TaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.async.threading.MainThread
import ru.zenbeno.async.threading.ThreadHelper
import ru.zenbeno.data.config.DataConfigItem
import ru.zenbeno.data.interfaces.IDataListener
import ru.zenbeno.data.interfaces.IDataLoader
import ru.zenbeno.data.interfaces.IDataParser
import ru.zenbeno.data.interfaces.IDataSniffer
import ru.zenbeno.data.interfaces.IDataValidator
import ru.zenbeno.data.parsers.DataParserFactory
import ru.zenbeno.utils.collections.UtilMap
import ru.zenbeno.utils.crypt.UtilCrypt
import ru.zenbeno.utils.logs.Log

/**
 * Subclasses supply, for each data type, the config, loader, validator, cache and caching policy;
 * the request pipeline built on them is shared here.
 */
@SuppressWarnings("WeakerAccess")
abstract class BaseData {
	/**
	 * Subscribers registered from the main thread, as data key to a map of subscriber name to
	 * listener; subscriberAdd fills the outer map lazily under a lock on it.
	 */
	private val subsFg: MutableMap<String, ConcurrentHashMap<String, IDataListener<Any>>> = ConcurrentHashMap()
	/**
	 * Same layout for subscribers registered off the main thread; these are called on whichever
	 * thread delivers the result.
	 */
	private val subsBg: MutableMap<String, ConcurrentHashMap<String, IDataListener<Any>>> = ConcurrentHashMap()
	/**
	 * Optional hook checked in responseProcessing; when it returns false the current task is
	 * stopped instead of notifying subscribers.
	 */
	private var sniffer: IDataSniffer? = null

	protected abstract fun getItemConfig(dataType: String): DataConfigItem

	/**
	 * load passes the config's dataType for the request type here, not the request type itself.
	 */
	protected abstract fun getDataLoader(dataType: String): IDataLoader<DataRequest<*>>

	protected abstract fun getDataValidator(dataType: String): IDataValidator<Any?>

	/**
	 * May return null; cache reads and writes are then skipped, and saveToCache logs an error.
	 */
	protected abstract fun cache(dataType: String): DataCache?

	//-----------

	@Volatile protected var isLoadHold = false
		/**
		 * While true, load blocks after each response unless the request has ignoreHold set, and
		 * responseProcessing and the retry check both skip their work.
		 */
		private set

	/**
	 * Read by waitResend after a hold ends: true makes load repeat the same request.
	 */
	@Volatile private var holdsResend = false

	/**
	 * Read by waitResend after a hold ends: true stops the waiting task through
	 * ThreadHelper.stopTask.
	 */
	@Volatile private var holdsStop = false

	//-----------

	protected fun loadHoldOn() {
		Log.i(TAG, "Hold on")
		// Both outcome flags are reset, so a choice made by an earlier loadHoldOff doesn't apply
		// to this hold.
		isLoadHold = true
		holdsResend = false
		holdsStop = false
	}

	/**
	 * Resend takes priority: when resend is true, stop is ignored. The outcome flags are written
	 * before the volatile isLoadHold is cleared, so a waiter that sees the hold end also sees
	 * them.
	 */
	protected fun loadHoldOff(resend: Boolean, stop: Boolean) {
		if (resend) {
			Log.i(TAG, "Hold off with resend")
			holdsResend = true
			holdsStop = false
		} else {
			Log.i(TAG, "Hold off" + (if (stop) " stop" else "") + " no resend")
			holdsResend = false
			holdsStop = stop
		}

		isLoadHold = false
	}

	protected fun setDataSniffer(sniffer: IDataSniffer) {
		this.sniffer = sniffer
	}

	//----------- Requests

	protected fun requestHttp(dataType: String): DataHttpRequest {
		return DataHttpRequest(dataType)
	}

	/**
	 * Loads once and processes the response. If a hold was active and is released with resend, it
	 * recurses with the same request and drops this result; resends can chain without limit.
	 */
	internal fun <T> load(request: DataRequest<*>): DataResult<T> {
		val dataLoader = getDataLoader(getItemConfig(request.type).dataType!!)
		val response = dataLoader.loadData(request)
		val result = responseProcessing<T>(request, response)

		return if (waitResend(request)) {
			load(request)
		} else result

	}

	/**
	 * True when there is no disposer or it is still live; a retry is allowed only in that case.
	 */
	private fun disposerExists(tasksDisposer: TasksDisposer?): Boolean {
		return tasksDisposer == null || !tasksDisposer.isDisposed
	}

	/**
	 * A retry needs an error result, no active hold and more than one attempt left. For example,
	 * attempts = 3 permits two retries (3 -> 2 -> 1) before the error is returned.
	 */
	private fun attemptsConditionAccepts(request: DataRequest<*>, result: DataResult<*>?): Boolean {
		return result != null && !isLoadHold && result.hasError() && request.attempts > 1
	}

	/**
	 * Blocking path used by DataHttpRequest.load. It serves a fresh cached package without calling
	 * the loader; otherwise it loads and recurses while loadAttempts allows a retry.
	 */
	private fun loadSync(request: DataHttpRequest): DataResult<Any> {
		val useCache = !request.noCache && getItemConfig(request.type).cacheEnable
		val dataPackage: DataPackage? = if (useCache) getFromCache(request) else null
		// A load is needed when caching is off for this request, an update is forced, nothing is
		// cached, or the cached package has outlived the config's cacheExpiredTime.
		val needLoad = !useCache || request.forceUpdate || dataPackage == null || expired(dataPackage)

		return if (needLoad) {
			val result = load<Any>(request)
			if (loadAttempts(null, request, result)) {
				loadSync(request)
			} else result
		} else {
			DataResult(dataPackage, true, needLoad)
		}
	}

	/**
	 * Decrements attempts whenever it returns true, so each approved retry uses up one attempt.
	 */
	internal fun loadAttempts(tasksDisposer: TasksDisposer?, request: DataRequest<*>, result: DataResult<*>?): Boolean {
		if (attemptsConditionAccepts(request, result) && disposerExists(tasksDisposer)) {
			request.attempts = request.attempts - 1
			return true
		} else {
			return false
		}
	}

	/**
	 * run registers the listener when the request names a subscriber, posts any fresh cached
	 * package as an early result, then loads if needed. result then either starts a new loadAsync
	 * for a retry or hands the result to the listener.
	 */
	internal fun <T : Any> loadAsync(tasksDisposer: TasksDisposer?, request: DataRequest<*>, listener: IDataListener<T>?) {
		object : TaskResult<DataResult<T>?>() {
			override fun run(): DataResult<T>? {
				// fromMainThread comes from the task and selects which subscriber map receives the
				// listener.
				if (request.subscriber != null && listener != null) {
					@Suppress("UNCHECKED_CAST")
					subscriberAdd(request, listener as IDataListener<Any>, tasksDisposer, fromMainThread)
				}

				val useCache = !request.noCache && getItemConfig(request.type).cacheEnable
				val dataPackage: DataPackage? = if (useCache) getFromCache(request) else null
				val needLoad = !useCache || request.forceUpdate || dataPackage == null || expired(dataPackage)

				// Fresh cached data is delivered right away, before any reload
				if (dataPackage != null && !expired(dataPackage) && !request.forceUpdate) {
					// On this branch needLoad is also false, so run returns null, and result
					// ignores that null.
					postResult(DataResult(dataPackage, true, needLoad))
				}

				return if (needLoad) load<T>(request) else null

			}

			/**
			 * A failed task gives the listener a DataResult built from the request type with a
			 * null error argument.
			 */
			override fun error(e: Exception) {
				if (listener != null) listener.result(DataResult(request.type, null))
			}

			override fun result(result: DataResult<T>?) {
				if (result != null) {
					// The retry reuses the request, whose attempts loadAttempts has already
					// decremented; the listener isn't called for the failed attempt.
					if (loadAttempts(tasksDisposer, request, result)) {
						loadAsync(tasksDisposer, request, listener)
					} else if (listener != null) {
						listener.result(result)
					}
				}
			}
		}.execute(tasksDisposer)
	}

	/**
	 * Blocks the calling thread, polling every MILLIS_TO_SLEEP ms, until the hold is lifted;
	 * requests with ignoreHold set pass straight through. It returns the resend choice made by
	 * loadHoldOff.
	 */
	private fun waitResend(request: DataRequest<*>): Boolean {
		if (isLoadHold && !request.ignoreHold) {
			Log.i(TAG, "Wait start hold off for request type " + request.type)
			while (isLoadHold) {
				ThreadHelper.sleep(MILLIS_TO_SLEEP)
			}

			if (holdsStop) {
				ThreadHelper.stopTask()
				Log.i(TAG, "Wait finish hold off stop for request " + request.type)
			}

			Log.i(TAG, "Wait finish hold off for request " + request.type)
			return holdsResend
		}

		return false
	}

	//-----------

	protected abstract fun cacheEnabled(request: DataRequest<*>): Boolean

	/**
	 * Age in ms is compared strictly against the seconds setting: with 60 s, a package saved 60
	 * 001 ms ago is expired, but one saved exactly 60 000 ms ago is not.
	 */
	protected fun expired(data: DataPackage): Boolean {
		return Date().time - data.date.time > getItemConfig(data.dataType).cacheExpiredTime * MILLIS
	}

	/**
	 * Returns null when the config has no valueType, the request has no dataKey, or the type has
	 * no cache.
	 */
	protected fun getFromCache(request: DataRequest<*>): DataPackage? {
		val valueType = getItemConfig(request.type).valueType
		if (valueType != null && request.dataKey != null) {
			val cache = cache(request.type)
			return cache?.getData(request.dataKey!!, valueType)
		}
		return null
	}

	/**
	 * Writes only when the subclass policy, the config and the request all allow caching and the
	 * parsed value is non-null; the cache is looked up by the config's dataType.
	 */
	private fun saveToCache(config: DataConfigItem, request: DataRequest<*>, data: DataPackage) {
		if (cacheEnabled(request) && config.cacheEnable && !request.noCache && data.value != null) {
			val cache = cache(config.dataType!!)
			cache?.saveData(data) ?: Log.e(TAG, "Cache is not initialized for data type " + config.dataType)
		}
	}

	protected fun removeFromCache(request: DataRequest<*>) {
		removeFromCache(request.dataKey, request.type)
	}

	/**
	 * A null key or a missing cache makes this a no-op.
	 */
	protected fun removeFromCache(dataKey: String?, dataType: String) {
		if (dataKey != null) {
			val cache = cache(dataType)
			cache?.deleteData(dataKey)
		}
	}

	//-----------

	@Suppress("UNCHECKED_CAST")
	protected fun <T> responseParse(config: DataConfigItem, response: DataResponse?): Pair<T, DataError<Any>?> {
		// Parses the body with the parser for the config's format, then validates any non-list
		// data. It returns the data cast to T (null if the cast fails) paired with any validation
		// error.
		var result: Pair<T, DataError<Any>?>? = null
		val errorInfo = "[dataType=" + config.dataType + "]"
		val data: Any?

		var error: DataError<Any>? = null

		val str = response?.getBody()
		var parser: IDataParser? = null
		if (response != null && str != null) {
			parser = DataParserFactory.getDataParser(config.format)
		}

		// Without a body or a parser the data is null, and it still goes to the validator.
		data = if (str != null && parser != null) parser.parse<Any>(str, config.valueType!!) else null

		// List results skip validation. If the validator throws, error stays null and the data is
		// treated as a success; a missing response is an error.
		if (data !is List<*>) {
			try {
				val dataValidator = getDataValidator(config.dataType!!)
				// With a null response the !! throws, which is how control reaches the catch that
				// sets DataError.EMPTY.
				error = dataValidator.findError(response!!, data) as DataError<Any>?
			} catch (e: Exception) {
				Log.e(TAG, "Validation data error $errorInfo", e)
				if (response == null) error = DataError.EMPTY
			}
		}

		result = Pair(data as? T, error)

		return result
	}

	@SuppressWarnings("unchecked")
	protected open fun <T> responseProcessing(request: DataRequest<*>, response: DataResponse?): DataResult<T> {
		// On success it wraps the parsed value in a DataPackage under the request's dataKey, keeps
		// the raw response on it and caches it; on a validation error it returns an error result
		// and caches nothing.
		val config = getItemConfig(request.type)
		val result = responseParse<T>(config, response)
		val error: DataError<Any>? = result.second
		var data: DataPackage? = null
		var dataResult: DataResult<T>

		if (error == null) {
			data = DataPackage(request.dataKey, request.type, result.first)
			data.response = response
			saveToCache(config, request, data)
		}

		dataResult = if (error != null) {
			DataResult(request.type, error)
		} else {
			DataResult(data)
		}

		// A null sniffer, or one returning true, lets notification go ahead unless the request
		// opted out or a hold is active. The request's own subscriber is passed so it is left out
		// of the fan-out.
		if (sniffer?.data(dataResult as DataResult<Any>) == false) {
			Log.w(TAG, "Sniffer stopped result processing for request " + request.type)
			ThreadHelper.stopTask()
		} else if (!request.noSubscribers && !isLoadHold) {
			subscribersNotify(dataResult as DataResult<Any>, request.subscriber)
		}

		return dataResult
	}

	internal fun subscriberAdd(request: DataRequest<*>, listener: IDataListener<Any>, tasksDisposer: TasksDisposer?, fromMainThread: Boolean) {
		// The request must carry a subscriber name, or the !! calls below throw.
		val dataKey = request.dataKey!!

		if (fromMainThread) {
			// Map creation is locked so two threads can't each install a map and lose each other's
			// listeners; the later read is unlocked because nothing here removes outer entries.
			synchronized(subsFg) {
				if (subsFg[dataKey] == null) {
					subsFg[dataKey] = ConcurrentHashMap()
				}
			}
			val map = subsFg[dataKey]
			if (map != null) {
				addConcreteSubscriber(map, listener, request.subscriber!!, tasksDisposer)
			}
		} else {
			synchronized(subsBg) {
				if (subsBg[dataKey] == null) {
					subsBg[dataKey] = ConcurrentHashMap()
				}
			}
			val map = subsBg[dataKey]
			if (map != null) {
				addConcreteSubscriber(map, listener, request.subscriber!!, tasksDisposer)
			}
		}
	}

	private fun addConcreteSubscriber(listeners: ConcurrentHashMap<String, IDataListener<Any>>, listener: IDataListener<Any>, subscriber: String, tasksDisposer: TasksDisposer?) {
		// The disposer gets a removal task only the first time a name appears under this key. A
		// later listener with the same name replaces the earlier one.
		if (!listeners.containsKey(subscriber) && tasksDisposer != null) {
			tasksDisposer.addTask {
				listeners.remove(subscriber)
			}
		}
		listeners[subscriber] = listener
	}

	/**
	 * Only successful results are sent, to every subscriber of the result's key except the one
	 * named by requestSubscriber.
	 */
	protected fun subscribersNotify(result: DataResult<Any>, requestSubscriber: String?) {
		if (result.isSuccess()) {
			if (!subsFg.isEmpty()) {
				subsOperating(subsFg[result.key], result, requestSubscriber, true)
			}

			if (!subsBg.isEmpty()) {
				subsOperating(subsBg[result.key], result, requestSubscriber, false)
			}
		}
	}

	private fun subsOperating(subs: Map<String, IDataListener<Any>>?, result: DataResult<Any>, requestSubscriber: String?, fg: Boolean) {
		if (subs != null) {
			for ((key, value) in subs) {
				if (subsConditionsAccepted(requestSubscriber, key)) {
					if (fg) {
						subsFgAction(result, key, value)
					} else {
						subsBgAction(result, key, value)
					}
				}
			}
		}
	}

	private fun subsConditionsAccepted(requestSubscriber: String?, key: String): Boolean {
		// Null excludes nobody; with subscribers a and b and requestSubscriber a, only b is
		// called.
		return requestSubscriber == null || key != requestSubscriber
	}

	private fun subsFgAction(result: DataResult<Any>, key: String, value: IDataListener<Any>) {
		Log.i(TAG, "Notify foreground subscriber $key with data type: ${result.type}")
		val mainThread = MainThread.getInstance()
		// When no MainThread instance is available, the foreground subscriber isn't called.
		mainThread?.post { subsAction(result, value) }
	}

	private fun subsBgAction(result: DataResult<Any>, key: String, value: IDataListener<Any>) {
		Log.i(TAG, "Notify background subscriber $key with data type: ${result.type}")
		subsAction(result, value)
	}

	/**
	 * Listener exceptions are logged and swallowed, so one failing subscriber doesn't stop
	 * delivery to the rest.
	 */
	private fun subsAction(result: DataResult<Any>, value: IDataListener<Any>) {
		try {
			value.result(result)
		} catch (e: Exception) {
			Log.e(TAG, "Subscriber error!", e)
		}
	}

	//-----------

	@Suppress("UNCHECKED_CAST")
	abstract inner class DataRequest<R : DataRequest<R>> protected constructor(val type: String) {
		/**
		 * R is the concrete subclass, so the fluent setters return it. Being inner, each request
		 * is bound to one BaseData whose cache, loaders and subscribers it uses.
		 */
		val id: String = UUID.randomUUID().toString()
		/**
		 * Memoized dataKey, computed on first read and never refreshed, so args changed afterwards
		 * don't alter the key.
		 */
		private var cachedDataKey: String? = null

		var noCache = false
		var forceUpdate = false
		var ignoreHold = false
		var noSubscribers = false

		/**
		 * Defaults to 0, which allows no retries.
		 */
		var attempts: Int = 0
		var subscriber: String? = null

		fun attempts(attempts: Int): R {
			this.attempts = attempts
			return this as R
		}

		fun <T : Any> load(tasksDisposer: TasksDisposer?, listener: IDataListener<T>?) {
			loadAsync(tasksDisposer, this, listener)
		}

		fun noCache(): R {
			noCache = true
			return this as R
		}

		fun forceUpdate(): R {
			this.forceUpdate = true
			return this as R
		}

		fun ignoreHold(): R {
			this.ignoreHold = true
			return this as R
		}

		fun noSubscribers(): R {
			noSubscribers = true
			return this as R
		}

		/**
		 * Null or empty names are ignored, and any earlier subscriber is kept.
		 */
		fun subscribe(subscriber: String?): R {
			if (!TextUtils.isEmpty(subscriber)) {
				this.subscriber = subscriber
			}
			return this as R
		}

		/**
		 * Registers the listener immediately without loading; the map is chosen by the calling
		 * thread.
		 */
		fun <T : Any> subscribe(subscriber: String?, tasksDisposer: TasksDisposer?, listener: IDataListener<T>) {
			if (TextUtils.isEmpty(subscriber)) {
				return
			}

			this.subscriber = subscriber
			subscriberAdd(this, listener as IDataListener<Any>, tasksDisposer, ThreadHelper.isMainThread())
		}

		/**
		 * Sends the cached result to subscribers
		 */
		fun subscribersNotify() {
			// No subscriber is excluded, so the request's own subscriber is notified too.
			val data = getFromCache(this)
			if (data != null) {
				this@BaseData.subscribersNotify(DataResult(data, true, false), null as String?)
			}
		}

		/**
		 * Sends the cached result to subscribers, or a new package with the given entity if nothing is cached
		 */
		fun <T> subscribersNotify(entity: T) {
			// The fallback package is only sent, never cached.
			val data = getFromCache(this) ?: DataPackage(dataKey, type, entity)
			this@BaseData.subscribersNotify(DataResult(data, true, false), null as String?)
		}

		/**
		 * Only replaces the value of a package that is already cached and saves it back; with
		 * nothing cached it does nothing.
		 */
		fun <T> updateCache(entity: T) {
			if (cacheEnabled(this)) {
				val cache = getFromCache(this)
				cache?.value = entity
				if (cache != null) cache(type)?.saveData(cache)
			}
		}

		fun deleteFromCache(): R {
			removeFromCache(this)
			return this as R
		}

		/**
		 * MD5 of the type, the config hash and the request hash, so two HTTP requests of one type
		 * with equal args share a cache entry and a subscriber map.
		 */
		val dataKey: String?
			get() {
				if (cachedDataKey != null) return cachedDataKey

				val raw = type + getItemConfig(type).hash() + hash()
				cachedDataKey = UtilCrypt.md5(raw)
				return cachedDataKey
			}

		protected abstract fun hash(): String
	}

	inner class DataHttpRequest(type: String) : DataRequest<DataHttpRequest>(type) {
		var headers: MutableMap<String, String>? = null
		var fields: MutableMap<String, String>? = null
		var args: MutableMap<String, String>? = null
		var file: File? = null
		var fileFieldName: String? = null
		var body: Any? = null
		var bodyType: Class<*>? = null
		var multipart: MutableMap<String, Any>? = null

		/**
		 * Creates the map on first use.
		 */
		fun header(key: String, value: String): DataHttpRequest {
			if (headers == null) headers = HashMap()
			headers?.put(key, value)
			return this
		}

		/**
		 * Merges only when both maps exist; otherwise the field is replaced by the argument, so
		 * passing null clears headers that were already set.
		 */
		fun headers(headers: MutableMap<String, String>?): DataHttpRequest {
			if (this.headers != null && headers != null) this.headers?.putAll(headers)
			else this.headers = headers
			return this
		}

		fun field(key: String, value: String): DataHttpRequest {
			if (fields == null) fields = HashMap()
			fields?.put(key, value)
			return this
		}

		/**
		 * Same merge-or-replace rule as headers.
		 */
		fun fields(fields: MutableMap<String, String>?): DataHttpRequest {
			if (this.fields != null && fields != null) this.fields?.putAll(fields)
			else this.fields = fields
			return this
		}

		fun arg(key: String, value: String): DataHttpRequest {
			if (args == null) args = HashMap()
			args?.put(key, value)
			return this
		}

		/**
		 * Skips null or empty values.
		 */
		fun argNonNull(key: String, value: String?): DataHttpRequest {
			if (TextUtils.isEmpty(value)) {
				return this
			}
			return arg(key, value.toString())
		}

		/**
		 * Same merge-or-replace rule as headers.
		 */
		fun args(args: MutableMap<String, String>?): DataHttpRequest {
			if (this.args != null && args != null) this.args?.putAll(args)
			else this.args = args
			return this
		}

		fun file(fileFieldName: String?, file: File?): DataHttpRequest {
			this.fileFieldName = fileFieldName
			this.file = file
			return this
		}

		/**
		 * Blocks the calling thread; caching, retries and holds apply as in loadSync.
		 */
		fun <T> load(): DataResult<T> {
			@Suppress("UNCHECKED_CAST")
			return loadSync(this) as DataResult<T>
		}

		@Suppress("UNCHECKED_CAST")
		fun <T> loadFromCache(): DataResult<T>? {
			// Reads the cache only and ignores expiry; returns null when nothing is stored.
			val data = getFromCache(this)
			return if (data != null) DataResult<T>(data, true, false)
			else null
		}

		fun body(body: Any?, type: Class<*>?): DataHttpRequest {
			this.body = body
			this.bodyType = type
			return this
		}

		/**
		 * Only args feed the data key; headers, fields, body and file don't.
		 */
		override fun hash(): String {
			var result = ""
			if (args != null) result = result + UtilMap.hash(args!!).toString()
			return result
		}
	}

	//-----------

	companion object {
		private const val TAG = "BaseData"
		/**
		 * Poll interval in ms used by waitResend.
		 */
		private const val MILLIS_TO_SLEEP = 100
		/**
		 * Converts the config's cacheExpiredTime from seconds to ms.
		 */
		private const val MILLIS = 1000L
	}
}
