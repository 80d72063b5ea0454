/*
 * Forwards to kotlinx.coroutines delay; zero or negative millis return immediately.
 */
package timing

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
