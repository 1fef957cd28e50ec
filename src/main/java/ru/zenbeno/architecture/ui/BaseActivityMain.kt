/*
 * Base activity that holds back its own lifecycle hooks until its content is set up and then
 * forwards activity events down to screens and their children. When getBackgroundSplash gives a
 * background, onCreate shows it and runs the splash tasks through disposer, and the task's result
 * calls onActivityCreate, onActivityStart and onActivityResume in that order; otherwise
 * onActivityCreate runs at once. The created flag gates every framework callback, while resumed
 * and stopped decide whether events are forwarded and whether a start counts as a return from
 * background. Each event goes to the active screen's children, the active screen and the children
 * of group, each child tree walked depth first.
 */
package ru.zenbeno.architecture.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.util.Date

import ru.zenbeno.async.tasks.TaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.utils.intent.UtilIntent
import ru.zenbeno.utils.logs.Log

abstract class BaseActivityMain : AppCompatActivity() {

    /**
     * The splash task is executed with it, and its tasks are cancelled on destroy.
     */
    val disposer = TasksDisposer()
    /**
     * Its children get every forwarded event after the active screen and are destroyed in
     * onActivityDestroy.
     */
    val group = Group()
    /**
     * Set only at the end of onActivityCreate; until then framework callbacks are passed to super
     * or ignored.
     */
    private var created = false
    /**
     * Created on first use by post or postDelayed and cleared in onDestroy.
     */
    private var handler: Handler? = null

    /**
     * Set on pause once the activity has resumed, cleared on the next resume; isPaused reads it.
     */
    private var onPauseTime: Long? = null

    /**
     * Активити хотя бы раз возобновила работу.
     */
    private var resumed = false

    /**
     * Активити была остановлена после возобновления; сбрасывается при старте из фона.
     */
    private var stopped = false

    protected abstract fun runSplashTasks()

    protected abstract fun getLayout(): Int

    protected abstract fun getBackgroundWindow(): Int

    protected abstract fun getActiveScreen(): BaseScreen<*>?

    protected open fun getBackgroundSplash(): Int? {
        return null
    }

    private fun childs(): Collection<Child> {
        return group.getChilds()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createSplashTask(): TaskResult<Void?> {
        return object : TaskResult<Void?>() {
            /**
             * Logged, then the activity is created as after the tasks' result, so it does not stay
             * on the splash.
             */
            override fun error(e: Exception) {
                Log.e(TAG, "Splash tasks execute error", e)
                result(null)
            }

            override fun result(result: Void?) {
                onActivityCreate()
                onActivityStart()
                onActivityResume()
            }

            override fun run(): Void? {
                runSplashTasks()
                return null
            }
        }
    }

    private fun screenChilds(): Collection<Child> {
        return getActiveScreen()?.childs ?: listOf()
    }

    /**
     * Each child is asked before its own children, and the walk stops at the first child that
     * handles the event.
     */
    private fun sendBackPressed(childs: Collection<Child>): Boolean {
        for (child in childs) {
            if (child.onActivityBackPressed()) {
                return true
            }
            if (sendBackPressed(child.childs)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike the back and intent walks, this one never stops early: every child in the tree is
     * told.
     */
    private fun sendConfigurationChanged(childs: Collection<Child>, newConfig: Configuration) {
        for (child in childs) {
            child.onActivityConfigurationChanged(newConfig)
            sendConfigurationChanged(child.childs, newConfig)
        }
    }

    private fun sendNewIntent(childs: Collection<Child>, intent: Intent): Boolean {
        for (child in childs) {
            if (child.onActivityNewIntent(intent)) {
                return true
            }
            if (sendNewIntent(child.childs, intent)) {
                return true
            }
        }
        return false
    }

    private fun sendPause(childs: Collection<Child>) {
        for (child in childs) {
            child.onActivityPause()
            sendPause(child.childs)
        }
    }

    private fun sendResultIntent(childs: Collection<Child>, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        for (child in childs) {
            if (child.onActivityResultIntent(requestCode, resultCode, data)) {
                return true
            }
            if (sendResultIntent(child.childs, requestCode, resultCode, data)) {
                return true
            }
        }
        return false
    }

    private fun sendResume(childs: Collection<Child>) {
        for (child in childs) {
            child.onActivityResume()
            sendResume(child.childs)
        }
    }

    private fun sendStartFromBackground(childs: Collection<Child>) {
        for (child in childs) {
            child.onActivityStartFromBackground()
            sendStartFromBackground(child.childs)
        }
    }

    private fun time(): Long {
        return Date().time
    }

    /**
     * Example: paused at t and checked at t + 6000 ms with second = 5 gives 6000 > 5000, so true;
     * it is false while no pause is recorded.
     */
    protected fun isPaused(second: Int): Boolean {
        return onPauseTime?.let { time() - it > second * THOUSAND_MILLIS } ?: false
    }

    /**
     * Marks the intent itself, so the same intent object handed in again is treated as a duplicate
     * and skipped.
     */
    protected fun isNewIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        return if (intent.hasExtra(MARKER)) {
            Log.i(TAG, "Skip duplicate completed intent: ${UtilIntent.toString(intent)}")
            false
        } else {
            intent.putExtra(MARKER, true)
            true
        }
    }

    /**
     * Результат для этого requestCode обрабатывается без проверки intent на повтор.
     */
    @Suppress("SameParameterValue")
    protected open fun isNullableIntent(requestCode: Int): Boolean {
        return false
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun onActivityBackPressed(): Boolean {
        if (!resumed) {
            return false
        }
        val activeScreenBack = getActiveScreen()?.onActivityBackPressed() == true
        val screenChildsBack = sendBackPressed(screenChilds())
        val activityChildsBack = sendBackPressed(childs())
        return screenChildsBack || activeScreenBack || activityChildsBack
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun onActivityConfigurationChanged(newConfig: Configuration) {
        if (!resumed) {
            return
        }
        val activeScreen = getActiveScreen()
        sendConfigurationChanged(screenChilds(), newConfig)
        activeScreen?.onActivityConfigurationChanged(newConfig)
        sendConfigurationChanged(childs(), newConfig)
    }

    /**
     * Когда активити создана, все переменные и сервисы у неё существуют.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    protected open fun onActivityCreate() {
        Log.i(TAG, "onActivityCreate")
        // After CREATE_DELAY ms the window background is switched from the splash background to
        // the normal one.
        postDelayed({ window.setBackgroundDrawableResource(getBackgroundWindow()) }, CREATE_DELAY)
        setContentView(getLayout())
        created = true
    }

    /**
     * Если дочерние объекты завершат свой жизненный цикл некорректно, ошибки обработаются
     * и не выбросятся дальше, в родительский класс.
     */
    protected fun onActivityDestroy() {
        // Only the children of group are destroyed here; an exception from one child ends the
        // loop, so the remaining children are not destroyed.
        try {
            disposer.cancelTasks()
            val childs = childs()
            for (child in childs) {
                child.destroy()
            }
        }
        catch (e: Exception) {
            Log.w(TAG, "Activity destroy has errors!", e)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun onActivityNewIntent(intent: Intent): Boolean {
        if (!resumed) {
            return false
        }
        val activeScreenNew = getActiveScreen()?.onActivityNewIntent(intent) == true
        val screenChildsNew = sendNewIntent(screenChilds(), intent)
        val activityChildsNew = sendNewIntent(childs(), intent)
        return screenChildsNew || activeScreenNew || activityChildsNew
    }

    /**
     * Активити стала на паузу.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    protected open fun onActivityPause() {
        Log.i(TAG, "onActivityPause")
        if (!resumed) {
            return
        }
        // The pause time is taken before forwarding, so isPaused can measure from the moment of
        // pausing.
        onPauseTime = time()
        sendPause(screenChilds())
        getActiveScreen()?.onActivityPause()
        sendPause(childs())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun onActivityPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Unless isNullableIntent allows it, a null data or one already marked as handled counts
        // as a skip, and the result goes only to super.
        val skip = !isNullableIntent(requestCode) && !isNewIntent(data)
        if (!created || skip || !onActivityResultIntent(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun onActivityResultIntent(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (!resumed) {
            return false
        }
        val activeScreenResultIntent = getActiveScreen()?.onActivityResultIntent(requestCode, resultCode, data) == true
        val screenChildsResultIntent = sendResultIntent(screenChilds(), requestCode, resultCode, data)
        val activityChildsResultIntent = sendResultIntent(childs(), requestCode, resultCode, data)
        return screenChildsResultIntent || activeScreenResultIntent || activityChildsResultIntent
    }

    /**
     * Активити возобновила работу на переднем плане.
     * Если метод был вызван, значит все переменные и сервисы у активити уже созданы.
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    protected open fun onActivityResume() {
        Log.i(TAG, "onActivityResume")
        // The first resume, from the create path, only sets the flag, so children never get a
        // resume for the initial start.
        if (resumed) {
            onPauseTime = null
            sendResume(screenChilds())
            getActiveScreen()?.onActivityResume()
            sendResume(childs())
        }
        resumed = true
    }

    protected fun onActivityStart() {
        // stopped is only set after a resume, so the first start after creation takes the else
        // branch.
        if (stopped) {
            Log.i(TAG, "onActivityStartFromBackground")
            stopped = false
            sendStartFromBackground(screenChilds())
            getActiveScreen()?.onActivityStartFromBackground()
            sendStartFromBackground(childs())
        }
        else {
            Log.i(TAG, "onActivityStartFromCreate")
        }
    }

    /**
     * Активити остановлена.
     */
    protected fun onActivityStop() {
        Log.i(TAG, "onActivityStop")
        if (resumed) {
            stopped = true
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Falls back to the default back handling when the activity is not set up yet or no
        // receiver handled the press.
        if (!created || !onActivityBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (created) {
            onActivityConfigurationChanged(newConfig)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is not restored: the activity finishes and starts itself again, and the return
        // skips the rest of setup.
        if (savedInstanceState != null) {
            Log.i(TAG, "Restart activity by InstanceState!")
            restart()
            return
        }
        // Window features must be requested before content is added, which happens later in
        // onActivityCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val backgroundSplash = getBackgroundSplash()
        if (backgroundSplash != null) {
            window.setBackgroundDrawableResource(backgroundSplash)
            val runTask = createSplashTask().execute(disposer)
            // When execute returns null, creation does not wait for the task and continues below.
            if (runTask != null) {
                return
            }
        }
        onActivityCreate()
    }

    override fun onDestroy() {
        // Dropping queued callbacks keeps the delayed background change from running after
        // destroy.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // When creation never finished, for example while splash tasks are still running, only the
        // tasks are cancelled.
        if (created) {
            onActivityDestroy()
        } else {
            disposer.cancelTasks()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // The intent is marked by isNewIntent here, so a repeated delivery of the same object goes
        // to super instead of the receivers.
        if (!created || !isNewIntent(intent) || !onActivityNewIntent(intent)) {
            super.onNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        if (created) {
            onActivityPause()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (created) {
            onActivityPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        if (created) {
            onActivityResume()
        }
    }

    override fun onStart() {
        super.onStart()
        if (created) {
            onActivityStart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (created) {
            onActivityStop()
        }
    }

    protected fun post(run: Runnable?) {
        // The handler runs on the main looper; a null runnable is ignored.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        run?.let { handler?.post(it) }
    }

    protected fun postDelayed(run: Runnable?, delayMillis: Int) {
        if (handler == null) handler = Handler(Looper.getMainLooper())
        run?.let { handler?.postDelayed(it, delayMillis.toLong()) }
    }

    protected fun restart() {
        // A fresh instance of the same activity class is started in a new task after this one
        // finishes.
        val i = Intent(this, javaClass)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
        startActivity(i)
    }

    protected fun toast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The events an activity-level receiver can get, matching the set this class forwards to its
     * children.
     */
    interface IActivityListener {

        fun onActivityBackPressed(): Boolean

        fun onActivityConfigurationChanged(newConfig: Configuration)

        fun onActivityNewIntent(intent: Intent): Boolean

        fun onActivityPause()

        fun onActivityResultIntent(requestCode: Int, resultCode: Int, data: Intent?): Boolean

        fun onActivityResume()

        fun onActivityStartFromBackground()
    }

    companion object {
        @Suppress("SpellCheckingInspection")
        private const val MARKER = "completed"
        private const val TAG = "BaseActivityMain"
        /**
         * Milliseconds between creation and the switch to the window background.
         */
        private const val CREATE_DELAY = 100
        private const val THOUSAND_MILLIS = 1000L
    }
}
