/*
 * Debounces values: each update cancels the pending task, merges the new value into the stored one
 * with onUpdate and reschedules onRun after the delay. A burst of updates within the delay ends in
 * one onRun call with the merged result.
 */
package com.belledor.piriidcore.helper

import java.util.Timer
import java.util.TimerTask

class ConsecutiveJobTask<T>(
    startValue: T,
    private val debounce: Long,
    private val onRun: (T) -> Unit,
    private val onUpdate: (T, T) -> T
) {
    private val timer = Timer()
    private var task: TimerTask
    private var value: T

    init {
        task = createTask(startValue)
        value = startValue
        schedule(task)
    }

    fun updateValue(newValue: T) {
        task.cancel()
        value = onUpdate(value, newValue)
        task = createTask(value)
        schedule(task)
    }

    private fun createTask(storedValue: T): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread with the value captured when the task
                // was created.
                onRun(storedValue)
            }
        }
    }

    private fun schedule(task: TimerTask) {
        timer.schedule(task, debounce)
    }
}
