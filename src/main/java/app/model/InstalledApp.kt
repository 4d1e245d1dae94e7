/*
 * Holds one installed app, keeping its icon as an Android Drawable and its size and source as
 * Strings.
 */
package app.model

import android.graphics.drawable.Drawable

// 설치된 앱 정보
data class InstalledApp(
    val icon : Drawable,
    val packageName : String,
    val source : String,
    val name : String,
    val size : String) {

    override fun toString() : String =
        "InstalledApp(icon=$icon, packageName=$packageName, source=$source, name=$name, size=$size)"
}
