package properties

/**
 * A property with its kind: 0 declared, 1 fake override, 2 delegated, 3 synthesized.
 */
class Property(val name: String, val kind: Int)
