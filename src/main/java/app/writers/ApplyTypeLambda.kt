/*
 * Wraps one extension-writing call as a one-argument function: invoking it with an ExtensionWriter
 * passes the captured type, the mapper's declarationBuilder and owner to
 * writeDeclarationExtensions and returns that visitor.
 */
package app.writers

import extensions.ExtensionWriter
import metadata.DeclarationExtensionVisitor
import metadata.TypeProto
import kotlin.jvm.internal.Lambda

internal class ApplyTypeLambda(
    private val type: TypeProto,
    private val typeMapper: TypeMapper,
    private val owner: ColumnSpec
) : Lambda<DeclarationExtensionVisitor?>(1), Function1<ExtensionWriter, DeclarationExtensionVisitor?> {
    override operator fun invoke(extensions: ExtensionWriter): DeclarationExtensionVisitor? {
        return extensions.writeDeclarationExtensions(type, typeMapper.declarationBuilder, owner)
    }
}
