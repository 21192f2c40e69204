package com.bs.uc.features.codes.promo_code.presentation

import promocode.PromoCodeState

sealed class PromoCodeEvents {
    /** The code was entered: the input is cleared. */
    object ClearInputEvent : PromoCodeEvents()
}

/** The state while a code is being submitted. */
val SubmitRequest = PromoCodeState(isLoading = true)
