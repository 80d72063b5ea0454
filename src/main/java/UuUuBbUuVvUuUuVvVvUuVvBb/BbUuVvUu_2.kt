package UuUuBbUuVvUuUuVvVvUuVvBb

/**
 * A class named by its canonical name, as Elements.getTypeElement takes it.
 */
data class BbUuVvUu_2(val canonicalName: String) {
    override fun toString(): String = canonicalName
}
