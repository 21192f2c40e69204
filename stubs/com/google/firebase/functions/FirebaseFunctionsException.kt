// Stand-in for the Cloud Functions exception with its error code.
package com.google.firebase.functions

class FirebaseFunctionsException(message: String, val code: Code) : Exception(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, FAILED_PRECONDITION, UNAUTHENTICATED, UNAVAILABLE }
}
