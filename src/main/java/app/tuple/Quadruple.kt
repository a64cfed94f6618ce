package app.tuple

import java.io.Serializable

data class Quadruple(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Quadruple) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    /**
     * Nulls count as 0 and each field is folded in with factor 31, so instances that are equal
     * under equals always share a hash code.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
