/*
 * An empty interface that only tags implementing types.
 */
package types;

public interface MethodKey {
}
