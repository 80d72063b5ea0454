/*
 * Models a type parameter as a stateless Table with one shared default, plus a mutable Pages
 * builder. Pages records an int name, a slot, a flag, a variance and upper-bound builders in call
 * order. Each createPages call returns a fresh, unlinked Pages.
 */
package proto;

import java.util.ArrayList;
import java.util.List;

/** The type-parameter message (Table) and its builder (Pages). */
public final class Lookup {
    public static final class Table {
        public enum Variance { IN, OUT, INV }

        private static final Table DEFAULT = new Table();

        public static Table getDefaultInstance() {
            return DEFAULT;
        }

        public static Pages createPages() {
            return new Pages();
        }

        /**
         * Table holds no fields, so this returns false for every instance, the default included.
         */
        public boolean getFlag() {
            return false;
        }

        public static final class Pages {
            private int name;
            private int slot;
            private boolean flag;
            /**
             * If setDirection is never called, the parameter reads as INV.
             */
            private Variance direction = Variance.INV;
            private final List<Schema.ColumnSpec.Builder> upperBounds = new ArrayList<>();

            /**
             * Stores the builder itself, not a built copy, so later edits to that builder still
             * show here.
             */
            public void store(Schema.ColumnSpec.Builder upperBound) {
                upperBounds.add(upperBound);
            }

            public int getName() {
                return name;
            }

            public void setName(int name) {
                this.name = name;
            }

            public int getSlot() {
                return slot;
            }

            public void setSlot(int slot) {
                this.slot = slot;
            }

            public boolean getFlag() {
                return flag;
            }

            public void flag(boolean flag) {
                this.flag = flag;
            }

            public Variance getDirection() {
                return direction;
            }

            public void setDirection(Variance direction) {
                this.direction = direction;
            }
        }
    }
}
