/*
 * Declares no members; it serves only as a type tag.
 */
package types;

public interface ValueType {
}
