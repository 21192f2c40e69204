// Stand-in: the Cloud Functions client is d9.e_2.
package com.google.firebase.functions

typealias FirebaseFunctions = d9.e_2
