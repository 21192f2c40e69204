/*
 * Wraps the given code in a CopyRefCode event and sends it through the view model's event channel.
 */
package refcode.events

import com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel

// Coroutine body of RefCodeViewModel.handleOnRefCodeCopyCLicked
internal suspend fun RefCodeViewModel.copyRefCode(refCode: String) {
    eventChannel.send(RefCodeEvents.CopyRefCode(refCode))
}
