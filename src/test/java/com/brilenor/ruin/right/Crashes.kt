package com.brilenor.ruin.right

// What reaches this thread's uncaught-exception handler while work runs: on a device, each of these ends the app
fun crashesDuring(work: () -> Unit): List<Throwable> {
    val thread = Thread.currentThread()
    val before = thread.uncaughtExceptionHandler
    val crashes = mutableListOf<Throwable>()
    thread.setUncaughtExceptionHandler { _, e -> crashes += e }
    try { work() } finally { thread.uncaughtExceptionHandler = before }
    return crashes
}
