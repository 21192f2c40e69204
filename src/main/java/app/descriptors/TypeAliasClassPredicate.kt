package app.descriptors

import df.g1_2
import od.r0_2
import od.s0_2

/** True when the type's classifier is an [s0_2] whose [s0_2.b] is an [r0_2]. */
object TypeAliasClassPredicate : Function1<g1_2, Boolean> {

    /**
     * A null classifier fails the is check, so it gives false.
     */
    override fun invoke(it: g1_2): Boolean =
        it.V0().x().let { descriptor ->
            descriptor is s0_2 && descriptor.b() is r0_2
        }
}
