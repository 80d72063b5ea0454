/*
 * Contract for looking up adapter entries, either as one map or by qualified name.
 */
package codegen;

import org.jetbrains.annotations.NotNull;
import types.AdapterEntry;

import java.util.Map;

public interface AdapterIndex {
    @NotNull
    Map<String, AdapterEntry> getEntries();

    @NotNull
    AdapterEntry get(@NotNull String adapterQualifiedName);
}
