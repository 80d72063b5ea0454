/*
 * Marker interface without methods, so implementers need supply no code.
 */
package model;

public interface Storage {
}
