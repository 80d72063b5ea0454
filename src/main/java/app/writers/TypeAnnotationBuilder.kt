/*
 * Builds a TypeAliasMessage as a TypeAliasVisitor receives a type alias's parts. Each visit method
 * gives a child writer a callback that stores the finished piece on one shared builder, so
 * underlying and expanded types, type parameters, version requirements, extensions and annotations
 * all end up in the same message. invoke sets the flags and the owner-resolved name, then hands
 * the builder to applyType.
 */
package app.writers

import extensions.applySingleExtension
import metadata.MetadataAnnotation
import metadata.TypeAliasExtensionVisitor
import metadata.TypeAliasVisitor
import metadata.TypeParameterVisitor
import metadata.TypeProto
import metadata.TypeVisitor
import metadata.Variance
import metadata.VersionRequirementVisitor
import proto.MetadataProto.TypeAliasMessage

internal class TypeAnnotationBuilder(
    private val owner: ColumnSpec,
    private val flags: Int,
    private val name: String,
    private val applyType: Function1<TypeAliasMessage.Builder, Unit>
) : TypeAliasVisitor() {
    /**
     * Single builder that invoke and every visit callback write into.
     */
    val builder: TypeAliasMessage.Builder = TypeAliasMessage.newBuilder()

    override fun invoke() {
        // Flags are only written when they differ from the message default.
        if (flags != TypeAliasMessage.getDefaultInstance().flags) {
            builder.setFlags(flags)
        }

        builder.setName(owner.resolveName(name))
        // applyType runs last, so it sees the builder with flags and name already set.
        applyType(builder)
    }

    /**
     * setUnderlyingType replaces any earlier value, so a repeated visit keeps only the last type
     * built.
     */
    override fun visitUnderlyingType(flags: Int): TypeVisitor? =
        writeType(owner, flags) { builder.setUnderlyingType(it.build()) }

    override fun visitVersionRequirement(): VersionRequirementVisitor? =
        writeVersionRequirement(owner) { builder.addVersionRequirement(it) }

    override fun visitTypeParameter(flags: Int, name: String, id: Int, variance: Variance): TypeParameterVisitor? =
        writeTypeParameter(owner, flags, name, id, variance) { builder.addTypeParameter(it) }

    override fun visitExpandedType(flags: Int): TypeVisitor? =
        writeType(owner, flags) { builder.setExpandedType(it.build()) }

    override fun visitExtensions(type: TypeProto): TypeAliasExtensionVisitor? =
        applySingleExtension(type) { writeTypeAliasExtensions(type, builder, owner) }

    override fun visitAnnotation(annotation: MetadataAnnotation) {
        builder.addAnnotation(writeAnnotation(annotation, owner.strings))
    }
}
