/*
 * Builds value-parameter and type messages from mutable builders. Each build copies the builder's
 * lists, so a builder can be built, changed and built again without altering earlier results. A
 * type message can hold nested type messages, so types nest to any depth.
 */
package proto;

import java.util.ArrayList;
import java.util.List;

/** The value-parameter message (Column) and the type message (ColumnSpec), each with its Builder. */
public final class Schema {
    public static final class Column {
        /**
         * Built once from an empty builder at class load: flags 0 and all three lists empty.
         */
        private static final Column DEFAULT = new Builder().build();
        private final int flags;
        private final List<Integer> refs;
        private final List<ColumnSpec> columnSpecs;
        private final List<ColumnSpec> foreignSpecs;

        /**
         * Copies each list. For example, addRef(1), build(), then addRef(2) leaves that Column
         * with refs [1] while the builder holds [1, 2].
         */
        private Column(Builder builder) {
            flags = builder.flags;
            refs = new ArrayList<>(builder.refs);
            columnSpecs = new ArrayList<>(builder.columnSpecs);
            foreignSpecs = new ArrayList<>(builder.foreignSpecs);
        }

        public static Column getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getFlags() {
            return flags;
        }

        /**
         * Returns the Column's own list rather than a copy.
         */
        public List<Integer> getRefs() {
            return refs;
        }

        public static final class Builder {
            private int flags;
            private final List<Integer> refs = new ArrayList<>();
            private final List<ColumnSpec> columnSpecs = new ArrayList<>();
            private final List<ColumnSpec> foreignSpecs = new ArrayList<>();

            public int getFlags() {
                return flags;
            }

            public void setFlags(int flags) {
                this.flags = flags;
            }

            public void addRef(int ref) {
                refs.add(ref);
            }

            public void addColumnSpec(ColumnSpec spec) {
                columnSpecs.add(spec);
            }

            public void addForeignSpec(ColumnSpec spec) {
                foreignSpecs.add(spec);
            }

            public Column build() {
                return new Column(this);
            }
        }
    }

    public static final class ColumnSpec {
        private final List<Integer> refs;
        private final List<ColumnSpec> nested;

        /**
         * Copies only one level deep: nested ColumnSpec objects are shared by reference with the
         * builder.
         */
        private ColumnSpec(Builder builder) {
            refs = new ArrayList<>(builder.refs);
            nested = new ArrayList<>(builder.nested);
        }

        public static final class Builder {
            private final List<Integer> refs = new ArrayList<>();
            private final List<ColumnSpec> nested = new ArrayList<>();

            public void addRef(int ref) {
                refs.add(ref);
            }

            public void addNested(ColumnSpec spec) {
                nested.add(spec);
            }

            /**
             * Every call makes a separate snapshot, so one builder may be built repeatedly.
             */
            public ColumnSpec build() {
                return new ColumnSpec(this);
            }
        }
    }
}
