/*
 * Exposes a settings protobuf message, storage and headers, each annotated non-null, plus a config
 * annotated nullable that callers must check.
 */
package app.release;

import core.Component;
import core.Element;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public interface ReleaseProvider extends Component, Element, ReleaseInfo {

    @annotations.NotNull
    MessageLite getSettings();

    @annotations.NotNull
    model.Storage getStorage();

    @annotations.NotNull
    model.Headers getHeaders();

    @annotations.Nullable
    VersionedRelease getConfig();


}
