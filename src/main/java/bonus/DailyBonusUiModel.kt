package bonus

import ui.text.UiText

/** The daily-bonus block: its description, the countdown while waiting, the amount when ready. */
data class DailyBonusUiModel(
    val timerText: UiText? = null,
    val amount: Int? = null,
    val descriptionText: UiText = UiText.PlainText.EMPTY,
) {
    val text get() = descriptionText
    val remainingTime get() = timerText
    val bonus get() = amount
}
