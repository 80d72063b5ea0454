package app.codegen

import types.ValueType

/**
 * Each case exposes type, whichever of parameter or property it holds.
 */
sealed class ParameterOrProperty {
    abstract val type: ValueType

	data class ParameterOnly (override val parameter: Parameter) : ParameterOrProperty(), ParameterComponent { override val type: ValueType = parameter.type }

	data class PropertyOnly (override val property: Property) : ParameterOrProperty(), PropertyComponent { override val type: ValueType = property.parameter.type }

	/**
	 * With both present, type comes from the parameter, not from the property's own parameter.
	 */
	data class ParameterProperty (override val parameter: Parameter, override val property: Property) : ParameterOrProperty(), ParameterComponent, PropertyComponent { override val type: ValueType = parameter.type }
}
