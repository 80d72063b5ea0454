/*
 * Pairs a nullable parameter with its value type for implementers.
 */
package codegen;

import org.jetbrains.annotations.NotNull;
import types.ValueType;

public interface HasNullableParameter {
    @NotNull
    NullableParameter nullableParameter();

    @NotNull
    ValueType getType();
}
