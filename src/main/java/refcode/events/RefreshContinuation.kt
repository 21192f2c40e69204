package refcode.events

import com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel
import common.updateValue

// Coroutine body of RefCodeViewModel.refresh
internal suspend fun RefCodeViewModel.refresh() {
    try {
        val referralStats = preferences.getRefCodesStats()
        // This replaces the whole state with the current refCode and the fresh stats, not a
        // partial update.
        mutableState.updateValue {
            RefCodeState(refCode, referralStats)
        }
    } catch (e: Exception) {
        // a failed refresh leaves the state unchanged
    }
}
