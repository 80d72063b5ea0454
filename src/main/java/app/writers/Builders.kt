/*
 * Nests a Factory message under Document with one shared default instance and a Builder whose
 * flags, row index and appended sections can change; the Factory's own flags are always 0.
 */
package app.writers

import proto.Schema

/** The constructor message (Document.Factory) and its Builder. */
class Builders {
    class Document {
        class Factory private constructor() {
            val flags = 0

            class Builder {
                var flags = 0
                var rowIndex = 0
                val sections = mutableListOf<Schema.Column>()

                fun addSections(section: Schema.Column) {
                    sections += section
                }
            }

            companion object {
                private val DEFAULT = Factory()

                fun getDefaultInstance() = DEFAULT

                fun newBuilder() = Builder()
            }
        }
    }
}
