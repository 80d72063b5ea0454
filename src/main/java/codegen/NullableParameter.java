/*
 * Declares an empty marker interface with no members at all.
 */
package codegen;

public interface NullableParameter {
}
