// Stand-in for Firebase Auth's PhoneAuthCredential: the phone sign-in credential, a Parcelable.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneAuthCredential implements Parcelable {
    public final String smsCode;

    public PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public static final Creator<PhoneAuthCredential> CREATOR = new Creator<PhoneAuthCredential>() {
        public PhoneAuthCredential createFromParcel(Parcel parcel) {
            return new PhoneAuthCredential(parcel.readString());
        }

        public PhoneAuthCredential[] newArray(int size) {
            return new PhoneAuthCredential[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels only the SMS code; Firebase's credential also parcels its session info and phone
     * number.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(smsCode);
    }
}
