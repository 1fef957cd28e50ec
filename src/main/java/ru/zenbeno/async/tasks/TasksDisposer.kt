package ru.zenbeno.async.tasks

import java.util.UUID
import ru.zenbeno.async.interfaces.ITaskCancel

/**
 * список некорутин для прерывания и диспозера
 */
class TasksDisposer {

    /**
     * признак завершения
     */
    @Volatile
    var isDisposed = false
        private set

    /**
     * идентификатор экземпляра диспозера
     */
    private val id: String

    /**
     * список стартовавших некорутин
     */
    private var tasks: MutableList<ITaskCancel>? = null

    /**
     * конструктор диспозера
     */
    init {
        // Random per instance; isNew compares these ids.
        id = UUID.randomUUID().toString()
    }

    /**
     * добавить запущенную некорутину в список
     */
    @Synchronized
    fun addTask(task: ITaskCancel) {
        if (tasks == null) tasks = ArrayList()
        tasks!!.add(task)
    }

    /**
     * отменить работу всех некорутин
     */
    @Synchronized
    fun cancelTasks() {
        // Tasks added after this call are stored but canceled only if cancelTasks runs again.
        isDisposed = true
        if (tasks != null) {
            for (task in tasks!!) task.cancel()
            // Cleared so a second call does not cancel the same tasks twice.
            tasks!!.clear()
        }
    }

    /**
     * сравнение диспозера
     *
     * @param disposer   диспозер
     *
     * @return true, если диспозеры разные или один из них null
     */
    fun isNew(disposer: TasksDisposer?): Boolean {
        // Same instance gives false; null or another disposer gives true.
        return disposer == null || disposer.id != id
    }

    companion object {

        /**
         * сравнение диспозеров
         *
         * @param disposer1   диспозер
         * @param disposer2   диспозер
         *
         * @return true, если диспозеры разные или только один из них null
         */
        fun isNew(disposer1: TasksDisposer?, disposer2: TasksDisposer?): Boolean {
            // Both null gives false, exactly one null gives true, two non-null disposers give true
            // only when ids differ.
            return disposer1 != null && disposer2 != null && disposer1.id != disposer2.id || (disposer1 == null) != (disposer2 == null)
        }
    }
}
