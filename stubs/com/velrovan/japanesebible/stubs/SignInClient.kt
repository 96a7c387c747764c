// Stand-in for the sign-in service, which can't be had here: signs a user in by name on this
// device and gives the same user id for the same name.
package com.velrovan.japanesebible.stubs

import android.content.SharedPreferences
import java.util.UUID

class SignInClient(private val prefs: SharedPreferences) {
    /** The signed-in user's id and name, or null. */
    val user: Pair<String, String>?
        get() = prefs.getString("userId", null)?.let { it to prefs.getString("userName", "").orEmpty() }

    fun signIn(name: String): String {
        val id = UUID.nameUUIDFromBytes(name.trim().toByteArray()).toString()
        prefs.edit().putString("userId", id).putString("userName", name.trim()).apply()
        return id
    }

    fun signOut() = prefs.edit().remove("userId").remove("userName").apply()
}
