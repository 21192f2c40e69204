/*
 * Product record that Jackson reads from JSON and that Android passes between components as a
 * Parcelable. Its id also serves as the Identifiable dataId. Unknown JSON fields are ignored, and
 * some JSON names differ from the property names; for example, "ourPrice" fills price.
 */
package com.bs.uc.features.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import identity.Identifiable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Product(
    @param:JsonProperty("productId") val id: String,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("ourPrice") val price: Int,
    @param:JsonProperty("imageUrl") val imageUrl: String
) : Identifiable, Parcelable {

    /**
     * The write order here must match the read order in createFromParcel: id, name, price,
     * imageUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeString(imageUrl)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static CREATOR field to rebuild
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * The non-null assertions throw if a string slot holds null. writeToParcel writes only
         * non-null properties, so its own output reads back complete.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                price = parcel.readInt(),
                imageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    override val dataId: String
        get() = id
}
