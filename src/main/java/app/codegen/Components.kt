package app.codegen

import types.ValueType

// The generator's parts that ParameterOrProperty combines: a constructor parameter, a property, and the components holding them
class Parameter(val type: ValueType)

class Property(val parameter: Parameter)

interface ParameterComponent {
    val parameter: Parameter
}

interface PropertyComponent {
    val property: Property
}
