/*
 * Wraps OkHttp's HttpLoggingInterceptor. The builder collects the level, Logcat priority, prefix
 * and tag, and build() then sends each line to Log.println.
 */
package httplog

import android.util.Log
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络日志拦截器：按级别把请求与响应写入 Logcat
 */
object HttpLogInterceptor {
    class Builder {
        private var level = LogLevel.NONE
        private var colorLevel = Log.INFO
        private var prefix = ""
        private var tag = "HttpLog"

        fun setLevel(level: LogLevel) = apply { this.level = level }
        fun setColorLevel(colorLevel: Int) = apply { this.colorLevel = colorLevel }
        fun setPrefix(prefix: String) = apply { this.prefix = prefix }
        fun tag(tag: String) = apply { this.tag = tag }

        /**
         * Level.valueOf(level.name) needs LogLevel names to match HttpLoggingInterceptor.Level
         * names. With the default empty prefix, each logged line starts with a space.
         */
        fun build(): Interceptor = HttpLoggingInterceptor { Log.println(colorLevel, tag, "$prefix $it") }
            .setLevel(HttpLoggingInterceptor.Level.valueOf(level.name))
    }
}
