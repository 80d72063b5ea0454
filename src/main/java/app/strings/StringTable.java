/*
 * Interface for looking up strings by integer id, with a presence check.
 */
package app.strings;

import nullness.NotNull;

public interface StringTable {
    boolean hasString(int id);

    @NotNull
    String lookup(int id);

    @NotNull
    String getString(int id);
}
