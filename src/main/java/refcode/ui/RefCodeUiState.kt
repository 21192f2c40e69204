/*
 * Holds display-ready texts for the screen, each with a plain-text default so no arguments are
 * needed.
 */
package refcode.ui

import ui.text.UiText

data class RefCodeUiState(
    val refCode: UiText = UiText.PlainText(""),
    val friendsInvited: UiText = UiText.PlainText(""),
    val coinsEarned: UiText = UiText.PlainText("")
)
