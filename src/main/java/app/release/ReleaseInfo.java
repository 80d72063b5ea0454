/*
 * Marker interface that adds nothing to core.Element; ReleaseProvider extends it.
 */
package app.release;

import core.Element;

public interface ReleaseInfo extends Element {
}
