// Stands in for the forJrking drawable DSL's shape kinds (com.github.forjrking.drawable.Shape), under
// the names the app's shape builder (app.drawable.shape.GradientBuilder) and bindings use.
package com.github.forjrking.drawable

enum class Shape {
    RECTANGLE,
    Oval,
    Line
}
