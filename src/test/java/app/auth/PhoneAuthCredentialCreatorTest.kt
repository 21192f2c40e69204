/*
 * Writes a SafeParcel object with an int at field 3, a PhoneAuthCredential at field 1 and a string
 * at field 2. It rewinds the parcel and checks that the creator reads fields 1 and 2 and skips
 * field 3. Robolectric supplies the Android Parcel.
 */
package app.auth

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter as W
import com.google.android.gms.internal.firebase_auth_api.zzmc
import com.google.firebase.auth.PhoneAuthCredential
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneAuthCredentialCreatorTest {
    @Test
    fun readsFieldsOneAndTwoAndSkipsOthers() {
        val p = Parcel.obtain()
        val start = W.beginObjectHeader(p)
        W.writeInt(p, 3, 7)
        W.writeParcelable(p, 1, PhoneAuthCredential("123456"), 0, false)
        W.writeString(p, 2, "tenant", false)
        W.finishObjectHeader(p, start)
        p.setDataPosition(0)
        val read = PhoneAuthCredentialCreator().createFromParcel(p) as zzmc
        assertEquals(listOf("123456", "tenant"), listOf(read.a.smsCode, read.b))
    }
}
