package core;

/**
 * Marker interface with no members; implementing it only tags a type as a Source.
 */
public interface Source {
}
