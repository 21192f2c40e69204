/*
 * Tests JsonUtils helpers under Robolectric: a permission check against the activity's grants, a
 * copy of a JSONObject, an emptiness test for strings, and a lowercase normalization with a
 * default for null.
 */
package app.util

import android.app.Activity
import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonUtilsTest {
    @Test
    fun hasPermissionChecksActivityGrants() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only CAMERA is granted, so READ_CONTACTS must come back false.
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        assertTrue(JsonUtils.hasPermission(activity, "android.permission.CAMERA"))
        assertFalse(JsonUtils.hasPermission(activity, "android.permission.READ_CONTACTS"))
    }

    @Test
    fun copyFieldsMakesAnIndependentCopy() {
        val fields = JSONObject().put("a", 1).put("b", "x")
        // Adding a key to the copy must leave the source untouched: the source keeps its two keys
        // while the copy has three.
        val copy = JsonUtils.copyFields(fields).put("c", 2)
        assertEquals("{\"a\":1,\"b\":\"x\"}", fields.toString())
        assertEquals(3, copy.length())
        assertEquals("x", copy.get("b"))
    }

    @Test
    fun isEmptyForNullAndEmpty() {
        // null and "" both count as empty; any non-empty text does not.
        assertTrue(JsonUtils.isEmpty(null) && JsonUtils.isEmpty(""))
        assertFalse(JsonUtils.isEmpty("a"))
    }

    @Test
    fun normalizeLowercasesOrDefaults() {
        assertEquals("abc", JsonUtils.normalize("AbC"))
        // A null name maps to a fixed default string instead of failing.
        assertEquals("\$default_instance", JsonUtils.normalize(null))
    }
}
