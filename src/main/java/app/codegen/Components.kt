package app.codegen

import types.ValueType

// The generator's parts that SendQdInfo combines: a constructor parameter, a property, and the components holding them
class Parameter(val type: ValueType)

class Nullable(val parameter: Parameter)

interface IParameter {
    val parameter: Parameter
}

interface PropertyComponent {
    val property: Nullable
}
