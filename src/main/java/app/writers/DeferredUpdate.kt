/*
 * Gathers sections and a row index into one Document.Factory builder through callbacks passed to
 * the base class's helpers; run() then copies non-default flags and applies the caller's action to
 * that builder.
 */
package app.writers

import model.ExtendedType
import model.RowFactory
import model.SectionHandle
import model.TypeProto
import model.UpdateBase

internal class DeferredUpdate(
  val pageCache: PageCache,
  val flags: Int,
  val action: Builders.Document.Factory.Builder.() -> Unit,
): UpdateBase() {

  val builder = Builders.Document.Factory.newBuilder()

  override fun wrapType(type: TypeProto): ExtendedType = 
    TypeWrapper.wrap(type, ApplySingleExtension(type, this, pageCache))

  override fun addSection(index: Int, name: String): SectionHandle {
    return newSection(pageCache, index, name) {SectionProto ->
      builder.addSections(SectionProto.build())
    }
  }

  override fun createRowFactory(): RowFactory {
    // Each reported index overwrites the previous one.
    return newRowFactory(pageCache) { rowIndex: Int ->
      builder.rowIndex = rowIndex
    }
  }

  override fun run() {
    // Only set flags when they differ from the default instance
    if( flags != Builders.Document.Factory.getDefaultInstance().flags )
      builder.flags = flags

    // The action runs last, so it can read or overwrite anything set before it.
    action(builder)
  }
}
