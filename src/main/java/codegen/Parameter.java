/*
 * Declares an empty marker interface that has no members.
 */
package codegen;

public interface Parameter {
}
