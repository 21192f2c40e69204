package androidx.appcompat.widget

/** The value passed along an interceptor chain. */
data class a0_2(val value: Any?)
