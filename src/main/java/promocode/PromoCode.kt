package promocode

import com.google.firebase.functions.FirebaseFunctionsException
import network.ApiException

typealias PromoCodeEvent = com.bs.uc.features.codes.promo_code.presentation.PromoCodeEvents

data class PromoCodeState(
    val isReferrerSet: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)

/** Turns a failed call into the ApiException the screen shows: a code no user has, or another failure. */
class PromoCodeInput {
    fun map(error: Throwable) = ApiException(
        if ((error as? FirebaseFunctionsException)?.code == FirebaseFunctionsException.Code.NOT_FOUND) ApiException.Reason.NOT_EXISTS else ApiException.Reason.OTHER,
        error,
    )
}
