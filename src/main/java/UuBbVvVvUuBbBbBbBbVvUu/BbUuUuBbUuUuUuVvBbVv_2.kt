package UuBbVvVvUuBbBbBbBbVvUu

/**
 * A property with its kind: 0 declared, 1 fake override, 2 delegated, 3 synthesized.
 */
class BbUuUuBbUuUuUuVvBbVv_2(val name: String, val kind: Int)
