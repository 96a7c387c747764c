/*
 * Lets the user sign in under a typed name or sign out. A SignInClient is built over the
 * activity's preferences on each composition. Its user is read once into remembered state, and
 * that state decides whether the signed-in line and the sign-out link show.
 */
package com.velrovan.japanesebible.view.loginscreen

import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.stubs.SignInClient
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

fun MainActivity.signInClient() = SignInClient(prefs)

/** Signs in by name (through the sign-in stand-in), or out. */
@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Sign in") {
    val client = mainActivity.signInClient()
    // Remembered, so the client's user is read only on first composition; sign-out has to clear
    // this state itself.
    val user = remember { mutableStateOf(client.user) }
    val name = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    user.value?.let {
        // The line shows the second element of the user pair.
        Line("Signed in as ${it.second}")
        LinkLine("Sign out") { client.signOut(); user.value = null }
    }
    OutlinedTextField(name.value, { name.value = it }, label = { Text("Your name") })
    Button({
        // A blank or whitespace-only name only sets the status line; any other name signs in and
        // leaves the screen.
        if (name.value.isBlank()) status.value = "Please give your name."
        else {
            client.signIn(name.value)
            // The screen pops right after signIn, so the user state here is not updated.
            navController.popBackStack()
        }
    }) { Text("Sign in") }
    Line(status.value)
}
