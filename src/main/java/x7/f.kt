/*
 * A one-argument function whose invoke runs one of two checks, chosen by l. With l 0 it takes the
 * list built from the A_2 that the argument's r returns and gives back its first l8.c_2, or null.
 * With l 1 it returns true only for a y7.c_2 whose M() is 1 and whose container's name from
 * a8.d_2.g is a key of d_2.j. The shared instance m is made with the Int constructor.
 */
package x7

import B7.A_2
import O5.c0_2
import y7.w_2

class f : kotlin.jvm.internal.Lambda<Any?>, kotlin.jvm.functions.Function1<Any?, Any?> {

    // Selects which of the two checks invoke performs.
    val l: Int

    /**
     * The arity goes to the Lambda base; l is 0 whatever number is passed.
     */
    constructor(arity: Int) : super(arity) {
        l = 0
    }

    /**
     * source is not kept; it only selects mode 1, with arity 1.
     */
    constructor(source: l_2) : super(1) {
        l = 1
    }

    override fun invoke(arg: Any?): Any? {
        when (l) {
            0 -> {
                val module = arg as w_2
                // The cast to List fails if c0_2.p returns anything else.
                val fragments = c0_2.p((module.r(g_2.f_2) as A_2).p, A_2.s[0]) as List<*>
                val list = ArrayList<Any?>()
                // The filter keeps list order, so the result is the earliest l8.c_2, or null when
                // there is none.
                for (fragment in fragments) {
                    if (fragment is l8.c_2) {
                        list.add(fragment)
                    }
                }
                return list.firstOrNull() as l8.c_2?
            }
            else -> {
                val descriptor = arg as y7.c_2
                var isMain = false
                // When M() is not 1 the result stays false. Otherwise the container must be a
                // y7.e_2 or the cast throws.
                if (descriptor.M() == 1) {
                    val container = descriptor.m_4()
                    val classDescriptor = container as y7.e_2
                    val tag = d_2.a
                    val fqName: X7.e_2 = a8.d_2.g(classDescriptor)
                    if (d_2.j.containsKey(fqName)) {
                        isMain = true
                    }
                }
                return isMain
            }
        }
    }

    companion object {
        /**
         * f(1) matches the Int constructor, so m has l = 0 and runs the first branch.
         */
        @JvmField
        val m: f = f(1)
    }
}
