/*
 * Marker interface without members; implementing classes need no extra methods.
 */
package types;

public interface AdapterEntry {
}
