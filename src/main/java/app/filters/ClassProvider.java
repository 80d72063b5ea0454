/*
 * Model interface exposing an optional factory annotation; the nested Factory.create helper
 * returns null for any argument it receives.
 */
package app.filters;

import markers.ModelInterface;
import nullness.NotNull;
import nullness.Nullable;
import spec.AnnotationSpec;

@ModelInterface
public interface ClassProvider {
    @Nullable
    AnnotationSpec getFactory();

    final class Factory {

        @Nullable
        public static AnnotationSpec create(@NotNull ClassProvider type) {
            return null;
        }

    }
}
