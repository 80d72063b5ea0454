/*
 * Marker interface joining core.Descriptor with ReleaseProvider; it adds no members.
 */
package app.release;

public interface ReleaseDescriptor extends core.Descriptor, ReleaseProvider {
}
