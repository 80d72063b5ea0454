package deserialization

typealias TypeProto = metadata.TypeProto

/** Visitors of a module fragment's parts. */
interface FunctionContext
interface TypeExtensionContext
interface KotlinType

/** Receives a module fragment: its package, its classes and its extensions. */
abstract class BaseDeserializationContext {
    abstract fun getFunctionContext(): FunctionContext?
    abstract fun getExtensionContext(): TypeExtensionContext?
    abstract fun expandType(type: TypeProto): KotlinType?
}
