/*
 * Snapshot of the values render copies onto the promo code button, field and label.
 */
package promo.code.ui

import ui.text.UiText

class PromoCodeUiState(
    val enterEnabled: Boolean,
    val enterAlpha: Float,
    val hintText: UiText,
    val endIconResId: Int?,
    val errorText: UiText?,
    val enteredCodeText: UiText
)
