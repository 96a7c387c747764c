/*
 * Static information screens and two message forms, each wrapped in ScreenFrame. The about,
 * privacy, terms and donation screens hand a getter lambda to DevelopmentLink. Feedback and
 * talktosupport both go through MessageForm, which checks the message and the address from
 * developmentValue before passing an ACTION_SENDTO mailto intent to a mail app.
 * NotificationHistory lists firedReminders, and RemoteCatalogue is the one-line notice reused by
 * catalogue screens, including MiraclePrayersDetailed here.
 */
package com.velrovan.japanesebible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.AlarmScreens.firedReminders
import com.velrovan.japanesebible.view.commonComponent.DevelopmentLink
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.commonComponent.developmentValue

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = ScreenFrame(navController, "About us") {
    Line(stringResource(R.string.app_name))
    // Reads this app's own package info; flags 0 asks for no extra sections, and only versionName
    // is used.
    Line("Version " + mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName)
    DevelopmentLink("Website") { getVelrovanWebsite() }
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    ScreenFrame(navController, "Privacy policy") { DevelopmentLink("Privacy policy") { getBiblePrivacyPolicy() } }

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    ScreenFrame(navController, "Terms and conditions") { DevelopmentLink("Terms and conditions") { getBibleTermsCondition() } }

/**
 * A hub that links by route to the privacy and terms screens defined above.
 */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Privacy and terms") {
        LinkLine("Privacy policy") { navController.go(Screen.privacy) }
        LinkLine("Terms and conditions") { navController.go(Screen.termsandCondition) }
    }

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Donate") { DevelopmentLink("Donation") { getDontationUrl() } }

/**
 * Both forms share MessageForm and differ only in title and in parameter order (controller first
 * here, activity first in talktosupport), so each caller must match its own signature.
 */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) =
    MessageForm(mainActivity, navController, "Feedback", screenName)

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, screentype: String) =
    MessageForm(mainActivity, navController, "Talk to support", screentype)

/**
 * A message about screen [from] ("null" when no screen was given), sent by e-mail to the address
 * from Development; an empty message is refused.
 */
@Composable
private fun MessageForm(mainActivity: MainActivity, navController: NavHostController, title: String, from: String) =
    ScreenFrame(navController, title) {
        // remember keeps the typed message and the last status across recompositions; both start
        // empty again when the screen leaves composition.
        val message = remember { mutableStateOf("") }
        val status = remember { mutableStateOf("") }
        // The literal "null" marks that there is no source screen; any other value, even an empty
        // one, shows a From line.
        if (from != "null") Line("From: $from")
        OutlinedTextField(message.value, { message.value = it }, Modifier.fillMaxWidth(), label = { Text("Message") })
        Button({
            // The address is fetched on every tap rather than once, so a missing address is
            // reported only when Send is pressed.
            val address = developmentValue { getMailId() }
            // The checks run in order, so a blank message wins over a missing address: an empty
            // message with no address reports "Please write a message.".
            status.value = when {
                message.value.isBlank() -> "Please write a message."
                address == null -> "The support address is not available."
                else -> {
                    // ACTION_SENDTO with a mailto URI addresses mail apps; the subject joins title
                    // and source, for example "Feedback: menu".
                    mainActivity.startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
                            .putExtra(Intent.EXTRA_SUBJECT, "$title: $from").putExtra(Intent.EXTRA_TEXT, message.value)
                    )
                    "Sent to your mail app."
                }
            }
        }) { Text("Send") }
        // Shows the outcome of the last tap; it is empty before the first one.
        Line(status.value)
    }

/** The reminders that have fired, newest first. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Notification history") {
        // The list is read again on every recomposition of this screen.
        val fired = mainActivity.firedReminders()
        if (fired.isEmpty()) Line("No reminder has fired yet.")
        fired.forEach { Line(it) }
    }

/** Says that a catalogue of the app's server is not downloaded here. */
@Composable
fun RemoteCatalogue() = Line("This catalogue comes from the app's server and is not available here.")

/**
 * index is zero-based text: "0" gives the title "Miracle prayer 1", and a non-number leaves the
 * title ending in a blank.
 */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) =
    ScreenFrame(navController, "Miracle prayer ${index.toIntOrNull()?.plus(1) ?: ""}") { RemoteCatalogue() }
