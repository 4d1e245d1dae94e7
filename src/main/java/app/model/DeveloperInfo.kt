/*
 * Wraps the JSON apps array as a list of DeveloperApp entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DeveloperInfo(
    @SerializedName("apps") val developerApps: List<DeveloperApp>
)
