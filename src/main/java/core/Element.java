/*
 * Marker interface with no members; implementing it only tags a type as an Element.
 */
package core;

public interface Element {
}
