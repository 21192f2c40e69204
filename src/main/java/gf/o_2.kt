/*
 * Declares o_2, an interface made only of abstract methods with no bodies or defaults. A class
 * that implements it must supply every method here and also P, which it inherits from p_2. Most
 * methods take or return the gf types m, i_2, j_2, d_2, g_2, k_2, l_2 and n_2. Parameters typed m
 * accept any c_2, h_2 or q_2 value, because each of those interfaces extends m.
 */
package gf

/**
 * Extending p_2 lets any o_2 be passed wherever a p_2 is expected.
 */
interface o_2 : p_2 {
    fun A(type: i_2): Boolean

    fun B(type: i_2): Boolean

    fun C(marker: m): Boolean

    fun D(marker: m, index: Int): n_2

    fun E(type: d_2): Boolean

    fun F(type: i_2): Boolean

    /**
     * This takes the narrower q_2 type, unlike the methods that take m. Passing a plain m here
     * needs a cast.
     */
    fun G(marker: q_2): n_2

    fun H(type: i_2): j_2

    fun I(type: j_2): Collection<i_2>

    fun J(type: i_2): Int

    fun K(first: m, second: m): Boolean

    fun L(argument: l_2): Boolean

    fun M(arguments: k_2): Int

    fun N(marker: m): Collection<i_2>

    fun O(marker: m): Boolean

    fun R(parameter: n_2): Int

    fun S(type: j_2, marker: m): List<j_2>

    fun U(type: j_2): k_2

    fun V(argument: l_2): Int

    /**
     * The c_2 result is also an m, so it can be passed straight to the methods that take a marker.
     */
    fun W(type: d_2): c_2

    fun X(type: i_2): Boolean

    fun Z(type: i_2): i_2

    fun a(type: j_2, flag: Boolean): j_2

    fun a0(parameter: n_2, marker: m): Boolean

    fun b(type: g_2): j_2

    fun b0(marker: m): Boolean

    fun c(type: g_2): j_2

    fun c0(marker: m): Int

    fun d(type: j_2): d_2

    fun e(type: i_2): j_2

    fun e0(type: d_2): b_2

    fun f0(marker: m): n_2

    fun g(type: j_2): m

    fun g0(types: List<i_2>): i_2

    fun h(type: i_2, index: Int): l_2

    fun h0(type: j_2, value: b_2): j_2

    fun i(marker: m): Boolean

    fun j(type: i_2): Boolean

    fun j0(arguments: k_2, index: Int): l_2

    fun k(marker: m): Boolean

    fun k0(type: j_2): Boolean

    fun l(argument: l_2): i_2

    fun l0(type: j_2): Boolean

    fun m(type: j_2): e_2

    fun m0(type: j_2): Boolean

    fun n(type: i_2): g_2

    fun n0(marker: m): Boolean

    fun o(type: g_2): f_2

    fun o0(type: j_2, index: Int): l_2

    fun p(type: j_2): Boolean

    fun p0(type: i_2): j_2

    fun q(type: i_2): m

    fun q0(type: i_2): Boolean

    fun r(type: i_2, flag: Boolean): i_2

    fun r0(type: j_2): Boolean

    fun s(type: i_2): l_2

    fun s0(type: d_2): i_2

    fun t(marker: m): Boolean

    fun u(type: i_2): Boolean

    fun v(type: e_2): j_2

    fun w(type: j_2): Boolean

    fun x(type: d_2): Boolean

    fun y(type: i_2): Boolean

    /**
     * This accepts only the c_2 subtype. A general m value will not compile here without a cast.
     */
    fun z(marker: c_2): l_2
}
