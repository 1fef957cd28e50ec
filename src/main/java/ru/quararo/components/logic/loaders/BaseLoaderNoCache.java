package ru.quararo.components.logic.loaders;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import ru.quararo.components.logic.controllers.ProfileRepository;
import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.logs.Log;

/**
 * Результат загрузки в методе {@link BaseLoaderNoCache#load()} не кэшируется автоматически.
 * Определяет загрузку с возможностью перезапуска после изменения профиля
 * {@link BaseLoaderNoCache#subscribeOnAccountChange(TasksDisposer)}
 */

public abstract class BaseLoaderNoCache<T> extends BaseAction<T> {

	protected final ProfileRepository profileRepository;

	/**
	 * Set by refresh() and cleared in startRunning.
	 */
	private boolean refresh = false;
	protected T data;
	protected ITaskResult<T> callbackResult;

	private String subscriber;

	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	private ITaskCancel compositeDisposableClearTask;
	private TasksDisposer compositeDisposableClearDisposer;

	public BaseLoaderNoCache(ProfileRepository profileRepository) {
		super();
		this.profileRepository = profileRepository;
	}

	/**
	 * Установить подписчика.
	 * @param subscriber - строка подписчика
	 * @return self
	 */
	public <L extends BaseLoaderNoCache<T>> L setSubscriber(String subscriber) {
		this.subscriber = subscriber;
		// Unchecked cast: the caller's L must match this loader's actual class, or the assignment
		// fails with ClassCastException.
		return (L) this;
	}

	public boolean hasData() {
		return data != null;
	}

	public T getData() {
		return data;
	}

	protected String getSubscriber() {
		return subscriber;
	}

	/**
	 * Старт загрузки данных
	 * @param disposer - объект, в который добавляется отмена загрузки
	 * @param callbackResult - результат загрузки
	 */
	public void start(TasksDisposer disposer, ITaskResult<T> callbackResult) {
		execute(disposer, callbackResult);
	}

	/**
	 * Старт загрузки данных
	 * @param disposer - объект, в который добавляется отмена загрузки
	 */
	public void start(TasksDisposer disposer) {
		execute(disposer);
	}

	/**
	 * Старт загрузки данных
	 */
	public void start() {
		execute();
	}

	@Override
	protected void preExecute() {
		super.preExecute();

		// Previous data is dropped on each run, so hasData() stays false until the new result
		// arrives.
		data = null;
	}

	@Override
	protected <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callbackResult) {
		return super.execute(disposer, callbackResult);
	}

	@Override
	protected void startRunning(ITaskResult<T> callbackResult) {
		super.startRunning(callbackResult);
		// Cleared after the superclass has started running, so a later plain start() reports
		// isRefresh() as false.
		refresh = false;
	}

	@Override
	protected final void run(ITaskResult<T> callbackResult) {
		// Stored before load() so that results sent from load() reach this callback.
		this.callbackResult = callbackResult;
		load();
	}

	protected abstract void load();

	/**
	 * Дублирует {@link BaseLoaderNoCache#data(Object)}
	 * @param data - данные загрузки
	 */
	protected void result(T data) {
		data(data);
	}

	/**
	 * Дублирует {@link BaseLoaderNoCache#error(String, String)}
	 * @param error - текстовая ошибка загрузки
	 * @param errorCode - код ошибки загрузки
	 */
	protected void result(String error, String errorCode) {
		error(error, errorCode);
	}

	/**
	 * Передает данные загрузки вместе с ошибкой
	 * @param data - данные загрузки
	 * @param error - текстовая ошибка загрузки
	 * @param errorCode - код ошибки загрузки
	 * @see BaseLoaderNoCache#data(Object)
	 */
	protected void result(T data, String error, String errorCode) {
		// The error fields are set before data() fires the callback, so the callback sees the data
		// and the error together.
		this.error = error;
		this.errorCode = errorCode;
		data(data);
	}

	/** @deprecated use {@link BaseLoaderNoCache#result(Object)} **/
	@Deprecated
	protected void data(T data) {
		this.data = data;
		sendData();
	}

	protected void sendData() {
		// Without a callback the data is only kept, for getData().
		if (callbackResult != null) {
			callbackResult.result(data);
		}
	}

	/** @deprecated use {@link BaseLoaderNoCache#result(String, String)} **/
	@Deprecated
	public void error(String error) {
		error(error, null);
	}

	/** @deprecated use {@link BaseLoaderNoCache#result(String, String)} **/
	@Deprecated
	protected void error(String error, String errorCode) {
		// Data is cleared so that hasData() is false after a failure.
		this.data = null;
		super.error(error, errorCode);
	}

	/**
	 * Перезапускает загрузку; {@link BaseLoaderNoCache#isRefresh()} = true до начала выполнения
	 */
	public void refresh() {
		refresh = true;
		execute();
	}

	/**
	 * {@link BaseLoaderNoCache#refresh()}
	 */
	public void refresh(TasksDisposer disposer, ITaskResult<T> callbackResult) {
		refresh = true;
		execute(disposer, callbackResult);
	}

	public boolean isRefresh() {
		return refresh;
	}

	/**
	 * Перезапускает загрузку через {@link BaseLoaderNoCache#refresh()} при смене активного номера
	 * в {@link ProfileRepository}
	 * @param disposer - {@link TasksDisposer} для отписки
	 * @return self
	 */
	public <L extends BaseLoaderNoCache<T>> L subscribeOnAccountChange(TasksDisposer disposer) {
		// Each change of the active number calls the no-argument refresh().
		profileRepository.getPhoneActiveChanged(disposer, this::refresh);
		return (L) this;
	}

	/**
	 * Drops the running subscriptions, so their results are not delivered.
	 */
	public void cancel() {
		compositeDisposable.clear();
	}

	protected void addDisposable(Disposable disposable) {
		addDisposable(disposable, true);
	}

	/**
	 * Clearing first disposes earlier subscriptions, so only the newest one stays live. The clear
	 * task is added to each new disposer once. While the disposer is null, registration waits for
	 * a later call.
	 */
	private void addDisposable(Disposable disposable, boolean compositeDisposableClear) {
		if (compositeDisposableClear) compositeDisposable.clear();
		compositeDisposable.add(disposable);

		if (disposer != null && compositeDisposableClearDisposer != disposer) {
			compositeDisposableClearDisposer = disposer;
			compositeDisposableClearTask = compositeDisposable::clear;
			disposer.addTask(compositeDisposableClearTask);
		}
	}

	protected void defaultObservableErrorHandler(Throwable throwable) {
		Log.e(getClass().getSimpleName(), throwable);
		// Logs the throwable, then reports an error with no message or code, which also clears
		// data.
		error(null);
	}
}
