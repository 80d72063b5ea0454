/*
 * Fills a Lookup.Table.Pages record for a type parameter and sends extension writing to that same
 * record. Each PageCache owns one pages instance: column entries are stored into it, build hands
 * it to applyToPages, and create sets name, slot, flag and direction before passing it to block.
 * ApplyTypeLambda takes the pages from a PageCache and passes them with the type and context to
 * applyWith.
 */
package app.writers

import proto.Lookup
import model.AppliedType
import model.Column
import model.Direction
import model.Flag
import model.PageStore
import model.TypeProto
import model.TypeResult
import extensions.TypeParameterExtensionWriter
import extensions.applySingleExtension

class TypeParameterWriters {
    class PageCache(
        private val context: HasParameter,
        private val name: String,
        private val columnIndex: Int,
        private val flagValue: Int,
        private val mode: Direction,
        private val block: (Lookup.Table.Pages) -> Unit,
    ) : PageStore() {
        /**
         * One instance per PageCache, shared by column, build, create and any ApplyTypeLambda
         * built on this cache.
         */
        private val pages = Lookup.Table.createPages()

        fun pages() = pages

        override fun column(index: Int): Column =
            context.addColumn(index) { entry -> pages.store(entry) }

        override fun build(type: TypeProto): AppliedType =
            type.applySingleExtension { applyToPages(type, pages, context) }

        override fun create() {
            pages.setName(context.lookup(name))
            pages.setSlot(columnIndex)
            // The flag is only written when it differs from the default instance
            val flagged = Flag.Parameter.FLAG.matches(flagValue)
            if (flagged != Lookup.Table.getDefaultInstance().getFlag()) {
                pages.flag(flagged)
            }
            // Only IN and OUT set a direction; any other mode leaves it unset.
            when (mode) {
                Direction.IN -> pages.setDirection(Lookup.Table.Variance.IN)
                Direction.OUT -> pages.setDirection(Lookup.Table.Variance.OUT)
                else -> {}
            }
            // Runs last, so block sees the name, slot, flag and direction already applied.
            block(pages)
        }
    }

    class ApplyTypeLambda(
        private val type: TypeProto,
        private val builder: PageCache,
        private val context: HasParameter,
    ): (TypeParameterExtensionWriter) -> TypeResult {
        override fun invoke(applyType: TypeParameterExtensionWriter): TypeResult {
            // Uses the builder's own pages, so the extension writes into the same record that
            // create fills.
            val pages = builder.pages()
            return applyType.applyWith(type, pages, context)
        }
    }
}
