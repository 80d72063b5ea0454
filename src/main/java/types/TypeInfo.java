/*
 * Marker interface with no methods for implementers to provide.
 */
package types;

public interface TypeInfo {
}
