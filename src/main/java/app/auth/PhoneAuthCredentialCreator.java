/*
 * Rebuilds a zzmc from a Parcel. It first reads the header to learn where this object's data ends,
 * then reads tagged fields until it reaches that point. Field 1 is kept as a PhoneAuthCredential
 * and field 2 as a string, while any other field id is stepped over, so unknown fields do not stop
 * the read.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.firebase_auth_api.zzmc;
import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A field that is absent from the parcel stays null and is passed to the constructor as
        // null.
        PhoneAuthCredential phoneAuthCredential = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (header & '\uffff') {
                case 1:
                    phoneAuthCredential = ParcelReader.readParcelable(parcel, header, PhoneAuthCredential.CREATOR);
                    break;
                case 2:
                    value = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, using the end offset that readHeader returned.
        ParcelReader.checkEnd(parcel, end);
        return new zzmc(phoneAuthCredential, value);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type is zzmc, matching what createFromParcel returns.
        return new zzmc[size];
    }
}
