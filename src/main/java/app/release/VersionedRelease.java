/*
 * A core.Source that also supplies a version name annotated non-null.
 */
package app.release;

import core.Source;

public interface VersionedRelease extends Source {

    @annotations.NotNull
    String getVersionName();

}
