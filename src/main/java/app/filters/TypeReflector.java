/*
 * Reflection-style model interface that resolves types from package specs, tests annotations and
 * interface status, reads declared fields and sets field values, the last returning a ClassInfo or
 * throwing IllegalAccessException.
 */
package app.filters;

import markers.ModelInterface;
import meta.AnnotationType;
import nullness.NotNull;
import nullness.Nullable;
import spec.PackageSpec;
import types.TypeInfo;

@ModelInterface
public interface TypeReflector {
    @NotNull
    TypeInfo resolveType(@NotNull PackageSpec name);

    boolean hasAnnotation(@NotNull PackageSpec name, @NotNull AnnotationType desc);

    boolean isInterface(@NotNull PackageSpec name);

    @NotNull
    FieldInfo getDeclaredField(@NotNull PackageSpec owner, @NotNull String name) throws NoSuchFieldException;

    boolean isSealed();

    @NotNull
    ClassInfo setFieldValue(@NotNull TypeInfo owner, @NotNull PackageSpec name, @Nullable PackageSpec value) throws IllegalAccessException;
}
