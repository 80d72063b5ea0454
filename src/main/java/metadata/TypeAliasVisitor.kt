package metadata

/** Tag naming the extension a visitExtensions call is for. */
interface TypeProto
interface MetadataAnnotation
interface DeclarationExtensionVisitor
interface TypeAliasExtensionVisitor
interface TypeVisitor
interface VersionRequirementVisitor
typealias TypeParameterVisitor = model.PageStore

enum class Variance { INVARIANT, IN, OUT }

/** Receives the parts of a type alias, one callback each; invoke() comes last. */
abstract class TypeAliasVisitor {
    abstract fun visitTypeParameter(flags: Int, name: String, id: Int, variance: Variance): TypeParameterVisitor?
    abstract fun visitUnderlyingType(flags: Int): TypeVisitor?
    abstract fun visitExpandedType(flags: Int): TypeVisitor?
    abstract fun visitAnnotation(annotation: MetadataAnnotation)
    abstract fun visitVersionRequirement(): VersionRequirementVisitor?
    abstract fun visitExtensions(type: TypeProto): TypeAliasExtensionVisitor?
    abstract fun invoke()
}
