package ru.quararo.auth.api

import android.app.Activity

import ru.zenbeno.architecture.ui.BaseScreen
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

/**
 * Presentation contract of the auth feature for other modules. getScreenMainClass gives only the
 * class, so callers can recognise the main screen without building one. The screen getters return
 * screens ready to be placed by the caller's router. logout navigates by itself; logoutAll reports
 * through its listener.
 */
interface FeatureAuthPresentationApi {

    /**
     * Добавляет слушателя начала показа приветственного окна.
     */
    fun addWelcomeStartListener(listener: KitEventListener)

    /**
     * Добавляет слушателя завершения показа приветственного окна.
     */
    fun addWelcomeFinishListener(listener: KitFinishListener)

    /**
     * Возвращает класс экрана аутентификации.
     */
    fun getScreenMainClass(): Class<*>

    /**
     * Возвращает стартовый экран аутентификации.
     */
    fun getStartScreen(): BaseScreen<*>

    /**
     * Возвращает экран аутентификации.
     */
    fun getScreenMain(): BaseScreen<*>

    /**
     * Возвращает экран входа в приложение по ПИН-коду.
     */
    fun getScreenPincode(): BaseScreen<*>

    /**
     * Выполняет выход из учетной записи и переходит на экран аутентификации.
     *
     * @param showDialog показать ли диалог с сообщением о выходе
     */
    fun logout(disposer: TasksDisposer, showDialog: Boolean)

    /**
     * Показывает модальное окно выхода из всех номеров профиля.
     */
    fun logoutAll(activity: Activity, group: Group, listener: KitValueListener<Boolean>)
}
