/*
 * Declares no members; any class can implement it at no cost.
 */
package model;

public interface Headers {
}
