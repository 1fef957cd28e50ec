/*
 * Base activity that sets the content view from getLayoutId in onCreate, keeps the window's decor
 * view and then calls init. The disposer and group exist from construction, and onDestroy cancels
 * the disposer's tasks.
 */
package ru.zenbeno.architecture.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import ru.zenbeno.async.tasks.TasksDisposer

abstract class BaseSingleActivity : AppCompatActivity() {
    @JvmField
    protected var disposer: TasksDisposer
    @JvmField
    protected var group: Group

    /**
     * Only stored and handed out through getLock and setLock.
     */
    private var lock: LockDialog? = null
    @JvmField
    protected var view: View? = null
    private var handler: Handler? = null

    protected abstract fun getLayoutId(): Int
    protected abstract fun init()

    init {
        disposer = TasksDisposer()
        group = Group()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Holds the window's decor view, not the root of the inflated layout.
        view = window.decorView
        init()
    }

    protected fun getLock() = lock

    protected fun setLock(lock: LockDialog?) {
        this.lock = lock
    }

    override fun onDestroy() {
        disposer.cancelTasks()
        super.onDestroy()
    }

    /**
     * A null runnable is ignored; the handler is created on the main looper on first use.
     */
    protected fun post(run: Runnable?) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        run?.let { handler?.post(it) }
    }

    /**
     * The delay is in milliseconds, widened to Long for the handler.
     */
    protected fun postDelayed(run: Runnable?, delay: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        run?.let { handler?.postDelayed(it, delay.toLong()) }
    }

    protected fun toast(text: String?) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
