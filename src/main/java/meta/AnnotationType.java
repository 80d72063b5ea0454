/*
 * An empty interface; implementing it adds no methods to a class.
 */
package meta;

public interface AnnotationType {
}
