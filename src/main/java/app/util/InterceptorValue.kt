package app.util

/** The value passed along an interceptor chain. */
data class InterceptorValue(val value: Any?)
