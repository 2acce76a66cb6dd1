/*
 * Describes a captured type by its projection: supertypes are computed once, on first request, and
 * copies made from one origin constructor count as equal.
 */
package ksp.types

import org.jetbrains.kotlin.types.TypeProjection

/**
 * Конструктор захваченного типа для проекции [projection].
 * Супертипы вычисляются лениво через [supertypesComputation].
 */
class NewCapturedTypeConstructor(
    val projection: TypeProjection,
    var supertypesComputation: (() -> List<*>)? = null,
    val original: NewCapturedTypeConstructor? = null,
    val typeParameter: y7.N_2? = null
) : b8.b_2 {

    /**
     * Publication mode may run the computation on several threads but keeps the first result.
     */
    private val supertypes by lazy(LazyThreadSafetyMode.PUBLICATION) { supertypesComputation?.invoke() }

    override fun a(): TypeProjection = projection

    // Экземпляры равны, если у них общий исходный конструктор
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NewCapturedTypeConstructor
        // A copy and its origin both resolve to the origin, so they compare equal.
        return (original ?: this) === (other.original ?: other)
    }

    /**
     * Copies hash as their origin, matching equals.
     */
    override fun hashCode(): Int = original?.hashCode() ?: super.hashCode()

    override fun k(): v7.h_2 = M8.d_2.i(projection.type)

    override fun l(): Boolean = false

    override fun m(): y7.g_2? = null

    override fun n(): Collection<*> = supertypes ?: emptyList<Any?>()

    override fun o(): List<*> = emptyList<Any?>()

    override fun toString(): String = "CapturedType($projection)"
}
