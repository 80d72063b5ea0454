/*
 * Describes a type's generic parameters as an index-keyed map with lookup by position. Holder
 * carries a shared NONE instance whose map is empty, reached through the interface's EMPTY
 * constant and getNone().
 */
package app.filters;

import util.Maps;

import nullness.NotNull;
import spec.TypeParameter;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * 描述类型的泛型参数信息
 */
public interface TypeParameters {
    @NotNull
    Map<Integer, TypeParameter> asMap();

    @NotNull
    TypeParameter get(int index);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        @NotNull
        public static final TypeParameters NONE = new TypeParameters() {
            @NotNull
            public final Map<Integer, TypeParameter> map = Maps.emptyMap();

            @Override
            @NotNull
            public Map<Integer, TypeParameter> asMap() {
                return this.map;
            }

            @Override
            @NotNull
            public TypeParameter get(int index) {
                // With no parameters no index is valid, so lookup throws rather than return null
                // and break the non-null contract.
                throw new NoSuchElementException("No type parameters!");
            }
        };

        @NotNull
        public final TypeParameters getNone() {
            return NONE;
        }
    }

    /**
     * EMPTY is the Holder singleton, not a TypeParameters; call getNone() on it.
     */
    @NotNull
    Holder EMPTY = Holder.INSTANCE;
}
