/*
 * Contract for objects that supply a non-null text description.
 */
package app.model;

import annotation.NotNull;

public interface Describable {

    @NotNull
    String getDescription();
}
