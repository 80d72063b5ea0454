/*
 * Holds the processor option key strings and a static map of two generated-annotation package
 * specs, built once in the static initializer and exposed through the singleton's getter.
 */
package codegen;

import kotlin.collections.MapsKt;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import types.PackageSpec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Processor option keys and the known generated annotations.
 */
@InternalApi
public final class CodegenOptions {

    @NotNull
    public static final String OPTION_GENERATED = "moshi.generated";

    @NotNull
    public static final String OPTION_GENERATE_PROGUARD_RULES = "moshi.generateProguardRules";

    @NotNull
    public static final String OPTION_INSTANTIATE_ANNOTATIONS = "moshi.instantiateAnnotations";

    /**
     * Singleton instance that holds no state of its own, so it does not matter that it is created
     * before the map is assigned.
     */
    @NotNull
    public static final CodegenOptions INSTANCE = new CodegenOptions();

    @NotNull
    public static final Map<String, PackageSpec> GENERATED_ANNOTATIONS;

    static {
        PackageSpec[] specs = new PackageSpec[2];
        PackageSpec first = new PackageSpec("javax.annotation.processing",
                new String[]{"Generated"});
        int i = 0;
        specs[0] = first;
        specs[1] = new PackageSpec("javax.annotation", new String[]{"Generated"});
        // Keyed by each annotation's qualified name, in declaration order
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(2), 16);
        // For two entries, mapCapacity gives 3, which coerceAtLeast raises to 16.
        Map<String, PackageSpec> map = new LinkedHashMap<>(capacity);
        // A later spec with the same qualified name would replace an earlier one, but the two
        // package names here differ.
        for (; i < 2; i++) {
            PackageSpec spec = specs[i];
            map.put(spec.getQualifiedName(), spec);
        }
        GENERATED_ANNOTATIONS = map;
    }

    @NotNull
    public final Map<String, PackageSpec> getGeneratedAnnotations() {
        return GENERATED_ANNOTATIONS;
    }
}
