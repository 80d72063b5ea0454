package strings

/** The string table a metadata writer files names into; the caller supplies it. */
interface StringTable
