/*
 * Marker interface with no members; implementing it only tags a type as a Component.
 */
package core;

public interface Component {
}
