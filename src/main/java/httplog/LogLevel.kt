/*
 * Lists the four logging levels; their names are looked up in OkHttp's levels.
 */
package httplog

enum class LogLevel { NONE, BASIC, HEADERS, BODY }
