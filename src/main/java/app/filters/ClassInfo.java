/*
 * Read-only model of a class, giving its type descriptor, attributes keyed by AttributeKey,
 * methods keyed by MethodKey, and its annotations, each declared non-null.
 */
package app.filters;

import types.AttributeKey;
import types.MethodKey;
import types.TypeInfo;

import markers.ModelInterface;
import nullness.NotNull;
import spec.AnnotationSpec;

import java.util.Collection;
import java.util.Map;

@ModelInterface
public interface ClassInfo {
    @NotNull
    TypeInfo getDescriptor();

    @NotNull
    Map<AttributeKey, AttributeInfo> getAttributes();

    @NotNull
    Map<MethodKey, MethodInfo> getMethods();

    @NotNull
    Collection<AnnotationSpec> getAnnotations();
}
