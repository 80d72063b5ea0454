/*
 * Holds two message families with mutable builders. The module-fragment builder appends function
 * and extension contexts. The type-alias builder collects flags and a name, two types, and lists
 * of type parameters, version requirements and annotations. Every list keeps call order and
 * accepts duplicates. The type-alias message itself keeps no state.
 */
package proto;

import deserialization.FunctionContext;
import deserialization.TypeExtensionContext;
import java.util.ArrayList;
import java.util.List;
import metadata.MetadataAnnotation;

/** The module-fragment message (TypeTableProto) and the type-alias message (TypeAliasMessage), with their builders. */
public final class MetadataProto {
    public static final class TypeTableProto {
        public static Builder createTypeTable() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Functions and extensions go into separate lists, each in the order added; nothing
             * checks for repeats.
             */
            private final List<FunctionContext> functions = new ArrayList<>();
            private final List<TypeExtensionContext> extensions = new ArrayList<>();

            public void addFunction(FunctionContext function) {
                functions.add(function);
            }

            public void addExtension(TypeExtensionContext extension) {
                extensions.add(extension);
            }
        }
    }

    public static final class TypeAliasMessage {
        /**
         * One default instance is shared by every caller; it is created when the class loads.
         */
        private static final TypeAliasMessage DEFAULT = new TypeAliasMessage();

        public static TypeAliasMessage getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The message stores nothing, so every instance, the default included, reports flags as 0.
         */
        public int getFlags() {
            return 0;
        }

        public static final class Builder {
            /**
             * Both flags and name start at 0 until their setters run; name is an int, not text.
             */
            private int flags;
            private int name;
            /**
             * Both types stay null until set, and a second set call replaces the first value.
             */
            private Schema.ColumnSpec underlyingType;
            private Schema.ColumnSpec expandedType;
            private final List<Lookup.Table.Pages> typeParameters = new ArrayList<>();
            private final List<Integer> versionRequirements = new ArrayList<>();
            private final List<MetadataAnnotation> annotations = new ArrayList<>();

            public int getFlags() {
                return flags;
            }

            public void setFlags(int flags) {
                this.flags = flags;
            }

            public int getName() {
                return name;
            }

            public void setName(int name) {
                this.name = name;
            }

            public void setUnderlyingType(Schema.ColumnSpec type) {
                underlyingType = type;
            }

            public void setExpandedType(Schema.ColumnSpec type) {
                expandedType = type;
            }

            /**
             * Returns the builder's own list, not a copy, so a caller that adds to it changes this
             * builder just as addTypeParameter does.
             */
            public List<Lookup.Table.Pages> getTypeParameters() {
                return typeParameters;
            }

            public void addTypeParameter(Lookup.Table.Pages typeParameter) {
                typeParameters.add(typeParameter);
            }

            /**
             * Each requirement is an int appended in call order, so adding 3 twice stores two
             * entries.
             */
            public void addVersionRequirement(int versionRequirement) {
                versionRequirements.add(versionRequirement);
            }

            public void addAnnotation(MetadataAnnotation annotation) {
                annotations.add(annotation);
            }
        }
    }
}
