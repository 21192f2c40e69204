/*
 * Describes one offer wall read from JSON by Jackson, which skips unknown fields, and resolves
 * which provider SDK the wall belongs to from its name.
 */
package com.bs.uc.features.ad

import androidx.annotation.DrawableRes
import com.bs.uc.R
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import ui.Identifiable

@JsonIgnoreProperties(ignoreUnknown = true)
data class OfferWall(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("placement")
    val placement: String?,
) : Identifiable {

    override val dataId: String
        get() = name

    enum class Provider(
        val key: String,
        @DrawableRes val logoResId: Int,
    ) {
        TAPJOY(key = "tapjoy", logoResId = R.drawable.logo_tapjoy),
        FYBER(key = "fyber", logoResId = R.drawable.logo_fyber),
        IRONSOURCE(key = "ironsource", logoResId = R.drawable.logo_ironsource),
    }

    /**
     * Resolved once at construction; single throws unless exactly one Provider key equals name, so
     * an unrecognised name makes the object fail to build.
     */
    val provider = Provider.values().single { it.key == name }

}
