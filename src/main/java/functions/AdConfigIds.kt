package functions

/** A value factory, usable as a `by lazy` initialiser. */
interface AdConfigIds<T> : () -> T
