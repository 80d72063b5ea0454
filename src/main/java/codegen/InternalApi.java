/*
 * Marks internal API: Kotlin callers get a warning unless they opt in, and the marker is kept in
 * class files but not at runtime.
 */
package codegen;

import kotlin.RequiresOptIn;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@RequiresOptIn(
        level = RequiresOptIn.Level.WARNING,
        message = "This is an internal API and may change at any time."
)
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface InternalApi {
}
