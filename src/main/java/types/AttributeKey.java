/*
 * Declares nothing, so any type may implement it freely.
 */
package types;

public interface AttributeKey {
}
