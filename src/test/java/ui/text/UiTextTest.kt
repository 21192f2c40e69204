/*
 * Resolves each UiText kind against the app's Robolectric context and checks the strings that come
 * out.
 */
package ui.text

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.bs.uc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiTextTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun resourceAndFormattedTextsResolveTheAppStrings() {
        assertEquals("Code copied", UiText.ResourceText(R.string.ref_code_copy_snack_bar_title).resolve(context))
        // FormattedText fills the placeholder in the user_id string with "42".
        assertEquals("Your ID: 42", UiText.FormattedText(R.string.user_id, "42").resolve(context))
        assertEquals("", UiText.PlainText.EMPTY.resolve(context))
    }
}
