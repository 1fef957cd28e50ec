package com.bralatro.mcc.api.scriptprocessor

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask

/**
 * Follows a script run; the index is the position of the test in the script.
 */
interface ScriptProcessorManagerListener {
    fun onScriptStarted(tests: ArrayList<BaseTest>?)
    fun onScriptComplete(results: ArrayList<TestResult>?)
    fun onTaskStarted(index: Int, task: TestTask)
    fun onTaskProgressUpdated(index: Int, task: TestTask, result: TestResult)
    fun onTaskComplete(index: Int, task: TestTask, result: TestResult?)
    fun onTaskError(index: Int, task: TestTask, e: Exception?, result: TestResult)
    fun onTaskTimedOut(index: Int, task: TestTask, result: TestResult)
}
