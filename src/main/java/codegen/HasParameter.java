/*
 * Pairs a parameter with its value type for implementers.
 */
package codegen;

import org.jetbrains.annotations.NotNull;
import types.ValueType;

public interface HasParameter {
    @NotNull
    Parameter parameter();

    @NotNull
    ValueType getType();
}
