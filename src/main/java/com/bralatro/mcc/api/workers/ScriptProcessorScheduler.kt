package com.bralatro.mcc.api.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.tools.BralatroTools
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Scheduler class to run the script processor using the WorkManager API.
 */
class ScriptProcessorScheduler(
    private val context: Context
) {
    /**
     * Schedule a periodic work task using the WorkManager API
     *
     * @param delay The delay to wait before scheduling the work
     * @param keepExisting Whether to keep an existing work schedule if present. If this is set
     * to true and there is already existing periodic work, the existing periodic work will not be
     * replaced.
     */
    private fun schedulePeriodicWork(delay: Long, periodicity: Long, keepExisting: Boolean, runNow: Boolean) {
        var startDelay = delay
        val workTag = "script_work"

        // A non-zero delay is used as given, and the date built from it only feeds the log. With
        // zero delay, runNow starts the work at once and any other call waits 90000 ms (90 s).
        if (startDelay != 0L) {
            // set initial delay to wait for the test script
            val startTime = Date(System.currentTimeMillis() + startDelay)
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime.time
            BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Scheduled script processor manager to start again on - ${calendar.time}");
        } else {
            // no delay to start script, except if we decide to run now
            if (runNow) startDelay = 0
            else startDelay = 90000 // always delay by at least one minute
        }

        // Set periodicity to be never less than 15 min
        val period = if (periodicity > PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            // Shorter requests are raised to WorkManager's minimum of 15 minutes. For example,
            // 600000 ms becomes 900000 ms.
            periodicity
        } else {
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
        }


        // This is integer division, so 1350000 ms logs as 22 minutes.
        BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Scheduled script processor manager periodicity set to: ${period / 60000} minutes")

        // Where periodicity is number of milliseconds
        // This will schedule a periodic work request to fire every [period] milliseconds.
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(ScriptWorker::class.java, period, TimeUnit.MILLISECONDS)
                .setInitialDelay(startDelay, TimeUnit.MILLISECONDS)
                .build()

        val wm = WorkManager.getInstance(context)

        // REPLACE restarts the schedule with the new delay and period. KEEP applies only when
        // keepExisting is set without runNow, so runNow always replaces the schedule.
        var workPolicy = ExistingPeriodicWorkPolicy.REPLACE

        if (keepExisting && !runNow) {
            workPolicy = ExistingPeriodicWorkPolicy.KEEP
        }

        // Add the work request to the WorkManager instance
        wm.enqueueUniquePeriodicWork(workTag, workPolicy, periodicWorkRequest)
    }

    /**
     * Schedules a one time work task using the WorkManager API
     *
     * @param delay The delay to wait before scheduling the work
     */
    fun enqueueOneTimeWorkRequest(delay: Long) {
        // This shares the unique name of the periodic schedule. REPLACE makes an earlier pending
        // request under that name give way to this one.
        val workTag = "script_work"

        // Will schedule a one time work request to fire after the given delay
        val oneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ScriptWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()

        val wm = WorkManager.getInstance(context)

        // Add the work request to the WorkManager instance
        wm.enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
    }

    /**
     * Schedule a script with a randomizer enabled, using the run time window
     * defined by the start and end time set in the script
     */
    fun isScheduledWithRandomizerToRunNow(parser: ScriptProcessorXmlParser, reschedule : Boolean) : Boolean {
        // Returns true only when now is inside the window and work is scheduled with no delay. It
        // returns false when work is scheduled for a later window or no randomizer is set up.
        if (parser.isRandomizerSetUp) {
            var useLocal = false
            // Local times are used only when both local bounds are present; otherwise the UTC
            // start and end are read.
            if (parser.startTimeLocal != null && parser.endTimeLocal != null){
                useLocal = true
                BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Scheduling the test script using local time")
            }
            else {
                BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Scheduling the test script using UTC time")
            }

            val randomizerPeriodicity: Long
            val scriptTotalDuration = parser.totalDuration
            val parseScriptTotalDuration = parser.periodicity.toLong()
            // The period is the larger of periodicity and total duration. For example, 1800000 and
            // 2700000 give 2700000.
            randomizerPeriodicity = if (parseScriptTotalDuration < scriptTotalDuration) {
                parser.totalDuration.toLong()
            } else {
                parser.periodicity.toLong()
            }

            // set current day
            val currentDate = if (useLocal) GregorianCalendar() else GregorianCalendar(TimeZone.getTimeZone("UTC"))

            // strip out hour and minute from start time and set current calendar time from that
            var s = if (useLocal) parser.startTimeLocal else parser.startTime
            // Times must be "HH:mm", with hours at characters 0-1 and minutes at 3-4. A shorter or
            // non-numeric string throws here.
            val startHour = s.substring(0, 2).toInt()
            val startMinute = s.substring(3, 5).toInt()
            val startTimeCal = if (useLocal) GregorianCalendar() else GregorianCalendar(TimeZone.getTimeZone("UTC"))
            startTimeCal[Calendar.HOUR_OF_DAY] = startHour
            startTimeCal[Calendar.MINUTE] = startMinute
            startTimeCal[Calendar.DAY_OF_MONTH] = currentDate[Calendar.DAY_OF_MONTH]
            startTimeCal[Calendar.MONTH] = currentDate[Calendar.MONTH]
            startTimeCal[Calendar.YEAR] = currentDate[Calendar.YEAR]
            var startTime = startTimeCal.timeInMillis

            // set current day
            s = if (useLocal) parser.endTimeLocal else parser.endTime
            val endHour = s.substring(0, 2).toInt()
            val endMinute = s.substring(3, 5).toInt()

            val endTimeCal = if (useLocal) GregorianCalendar() else GregorianCalendar(TimeZone.getTimeZone("UTC"))
            endTimeCal[Calendar.HOUR_OF_DAY] = endHour
            endTimeCal[Calendar.MINUTE] = endMinute
            endTimeCal[Calendar.DAY_OF_MONTH] = currentDate[Calendar.DAY_OF_MONTH]
            endTimeCal[Calendar.MONTH] = currentDate[Calendar.MONTH]
            endTimeCal[Calendar.YEAR] = currentDate[Calendar.YEAR]
            var endTime = endTimeCal.timeInMillis
            // end time on the current day, before any shift to the next day
            val endTimeSameDay = endTime

            // Check if startTime is after endTime - if so increment endTime by 1 day
            var endTimeShouldBeNextDay = false
            // An end earlier than the start is an overnight window, e.g. 22:00 to 06:00.
            // Calendar's default lenient mode rolls day + 1 into the next month when needed.
            if (startTime > endTime) {
                endTimeCal[Calendar.DAY_OF_MONTH] = currentDate[Calendar.DAY_OF_MONTH] + 1
                endTime = endTimeCal.timeInMillis
                endTimeShouldBeNextDay = true
            }

            // check if now is within startTime and endTime. If it is then we simply
            // schedule the periodic tasks to run with periodicity below.
            val nowTimeCal = if (useLocal) GregorianCalendar() else GregorianCalendar(TimeZone.getTimeZone("UTC"))
            nowTimeCal[Calendar.HOUR_OF_DAY] = nowTimeCal[Calendar.HOUR_OF_DAY]
            nowTimeCal[Calendar.MINUTE] = nowTimeCal[Calendar.MINUTE]
            nowTimeCal[Calendar.DAY_OF_MONTH] = nowTimeCal[Calendar.DAY_OF_MONTH]
            nowTimeCal[Calendar.MONTH] = nowTimeCal[Calendar.MONTH]
            nowTimeCal[Calendar.YEAR] = nowTimeCal[Calendar.YEAR]
            val nowTime = nowTimeCal.timeInMillis


            // we are in a valid time window
            if (nowTime > startTime && nowTime < endTime || endTimeShouldBeNextDay && nowTime < startTime && nowTime < endTimeSameDay) {

                // we need to schedule script process now
                BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Within time frame - starting test script")

                // The delay is zero and keepExisting is true. A running schedule is kept (new ones
                // wait 90 s) unless reschedule is set, which replaces it and starts at once.
                schedulePeriodicWork(
                    0,
                    randomizerPeriodicity,
                    true,
                    reschedule
                )
                return true
            } else {
                BralatroTools.log(ScriptProcessorScheduler::class.java.name, "Outside of acceptable time frame - scheduling test script")

                // we're not in a valid time window so lets schedule for
                // the future time.

                // first increment startTime by one day
                if (nowTime > endTime) {
                    startTimeCal[Calendar.DAY_OF_MONTH] = startTimeCal[Calendar.DAY_OF_MONTH] + 1
                    startTime = startTimeCal.timeInMillis
                }

                // get a date within the specified start time window
                val randomizerWindowAddition = randomizerPeriodicity * Math.random()
                // The extra delay is the period minus a random fraction of it, which lies in (0,
                // period]. For example, period 3600000 and random 0.25 add 2700000 ms after the
                // start time.
                var totalDelay = startTime - nowTime + (randomizerPeriodicity - randomizerWindowAddition).toLong()

                // With keepExisting false the policy is always REPLACE, so the new randomized
                // start overrides the current schedule.
                schedulePeriodicWork(
                    totalDelay,
                    randomizerPeriodicity,
                    false,
                    reschedule
                )
                return false
            }
        } else {
            return false
        }
    }
}
