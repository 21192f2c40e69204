package gf

// Markers of the type-system parts that o_2 and p_2 take and give: kinds of types (i_2, j_2,
// d_2, e_2, f_2, g_2), type arguments (l_2) and their lists (k_2), type parameters (n_2) and
// capture statuses (b_2).
interface b_2
interface d_2
interface e_2
interface f_2
interface g_2
interface i_2
interface j_2
interface k_2
interface l_2
interface n_2
