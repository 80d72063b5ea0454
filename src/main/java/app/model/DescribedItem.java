/*
 * Pairs a label with a Describable source whose description buildLabel returns.
 */
package app.model;

import annotation.NotNull;

public abstract class DescribedItem {

    @NotNull
    public Describable getSource() {
        return source;
    }
    @NotNull
    public String buildLabel() {
        return getSource().getDescription();
    }

    @NotNull
    public String label;
    @NotNull
    public Describable source;

    @Override
    @NotNull
    public String toString() {
        String description = buildLabel();
        // Label "Box" with description "red" gives "Box (red)"; an empty description gives just
        // "Box".
        return description.length() > 0 ? label + " (" + description + ")" : label;
    }
}
