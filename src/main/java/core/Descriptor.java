/*
 * Marker interface with no members; implementing it only tags a type as a Descriptor.
 */
package core;

public interface Descriptor {
}
