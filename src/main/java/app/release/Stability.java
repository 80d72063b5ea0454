/*
 * Three constants with no fields or behaviour, declared in ordinal order.
 */
package app.release;

public enum Stability {
    STABLE,
    FIR_UNSTABLE,
    IR_UNSTABLE;
}
