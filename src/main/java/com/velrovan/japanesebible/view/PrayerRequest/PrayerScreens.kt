/*
 * Prayer request screens built on the shared service. Requestview lists all requests and posts new
 * ones, MyPrayer lists the user's own, and PrayerDetailview shows one request with amen, praying
 * and comment actions. A tap in a list passes the post's fields to the detail screen as route
 * arguments. The detail screen reloads the post by id and falls back to those arguments when the
 * reload gives null. The two list screens need a signed-in user, and Comment reads the
 * selectedPost variable, which must be set before navigating there.
 */
package com.velrovan.japanesebible.view.PrayerRequest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.stubs.PrayerPost
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.loginscreen.signInClient
import java.time.Instant

/** The request whose comments Comment shows. */
var selectedPost = 0

/**
 * A getter, so every use reads MainActivity.prayerService at that moment.
 */
val service get() = MainActivity.prayerService

@Composable
fun SignInFirst(navController: NavHostController) {
    Line("Sign in to pray with others.")
    LinkLine("Sign in") { navController.go(Screen.login) }
}

/** Opens a request's detail with the arguments its route reads. */
private fun NavHostController.openPost(p: PrayerPost, mine: Boolean, fromRequests: Boolean, index: Int) = go(
    Screen.prayerDetail, p.name, p.postId, p.time, p.amen, p.praying, service.comments(p.postId).size, p.text, p.tags,
    if (fromRequests) 1 else 0, if (mine) 1 else 0, index, p.userId
)

@Composable
private fun PostLines(navController: NavHostController, posts: List<PrayerPost>, userId: String, fromRequests: Boolean) {
    // An empty list shows only this notice.
    if (posts.isEmpty()) Line("No prayer request yet.")
    // Each row asks service for its comment count on every recomposition; i is the position in
    // this list and becomes the detail title number i+1.
    posts.forEachIndexed { i, p ->
        LinkLine("${p.name}: ${p.text}  (Amen ${p.amen} · Praying ${p.praying} · Comments ${service.comments(p.postId).size})") {
            navController.openPost(p, p.userId == userId, fromRequests, i)
        }
    }
}

/** All prayer requests, newest first, and a form to post one; an empty request is refused. */
@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Prayer requests") {
    // Without a user the frame shows SignInFirst instead of the form.
    val user = mainActivity.signInClient().user ?: return@ScreenFrame SignInFirst(navController)
    // Loaded once; only a successful post reloads it here.
    val posts = remember { mutableStateOf(service.posts()) }
    val text = remember { mutableStateOf("") }
    val tags = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Your prayer request") })
    OutlinedTextField(tags.value, { tags.value = it }, Modifier.fillMaxWidth(), label = { Text("Tags") })
    Button({
        // Blank tags fall back to "prayer"; a null from addPost shows the empty-request prompt and
        // keeps the typed text.
        if (service.addPost(user.first, user.second, text.value, tags.value.ifBlank { "prayer" }) == null) status.value = "Please write your request."
        else {
            // Clears the text and the status before reloading, so the new post appears under an
            // empty form; the tags are kept for the next request.
            text.value = ""
            status.value = ""
            posts.value = service.posts()
        }
    }) { Text("Post") }
    Line(status.value)
    LinkLine("My prayers") { navController.go(Screen.myPrayer) }
    PostLines(navController, posts.value, user.first, true)
}

@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "My prayers") {
    val user = mainActivity.signInClient().user ?: return@ScreenFrame SignInFirst(navController)
    // Read straight from service on every recomposition, without remember.
    PostLines(navController, service.postsOf(user.first), user.first, false)
}

/**
 * A request: amen and praying add one each, comments open Comment; one's own (edit_status 1) can be
 * edited and deleted, after which back goes to the list it came from (fromprayerreq).
 */
@Composable
fun PrayerDetailview(
    mainActivity: MainActivity, navController: NavHostController, name: String, postid: String, timeofpoststatus: String,
    countofamen: Int, countofpraying: Int, countofcommand: Int, posttext: String, tagsids: String, userid: String,
    status: Int, indexofprayer: Int, fromprayerreq: Int
) = ScreenFrame(navController, "Prayer request ${indexofprayer + 1}") {
    // A non-number id becomes -1 for every service call below.
    val id = postid.toIntOrNull() ?: -1
    val post = remember { mutableStateOf(service.post(id)) }
    val edit = remember { mutableStateOf(posttext) }
    // p is null when service has no such post; each line below then falls back to the route
    // arguments.
    val p = post.value
    Line(name)
    Line(p?.text ?: posttext)
    Line("Tags: $tagsids")
    // Epoch milliseconds printed in UTC by Instant.toString and cut to minutes: 0 gives
    // "1970-01-01 00:00". A non-number skips the line.
    timeofpoststatus.toLongOrNull()?.let { Line(Instant.ofEpochMilli(it).toString().take(16).replace('T', ' ')) }
    // The comment count comes from service only while the post still exists.
    Line("Amen ${p?.amen ?: countofamen} · Praying ${p?.praying ?: countofpraying} · Comments ${p?.let { service.comments(id).size } ?: countofcommand}")
    Row {
        // The counts change only in service; reloading post makes the new numbers show.
        TextButton({ service.amen(id); post.value = service.post(id) }) { Text("Amen") }
        TextButton({ service.praying(id); post.value = service.post(id) }) { Text("Praying") }
        // Comment reads selectedPost, so it is set before navigating.
        TextButton({ selectedPost = id; navController.go(Screen.comment) }) { Text("Comment") }
    }
    // Editing needs both the status flag and a signed-in id equal to the owner's id.
    if (status == 1 && mainActivity.signInClient().user?.first == userid) {
        // Pops back to the list named by fromprayerreq; false keeps that list itself on the stack.
        val back = { navController.popBackStack(if (fromprayerreq == 1) Screen.requestView.route else Screen.myPrayer.route, false) }
        OutlinedTextField(edit.value, { edit.value = it }, Modifier.fillMaxWidth(), label = { Text("Edit your request") })
        Row {
            // Reloads only when editPost returns true; otherwise the shown text stays as it was.
            TextButton({ if (service.editPost(id, userid, edit.value)) post.value = service.post(id) }) { Text("Save") }
            // Leaves at once after the delete call without checking its result.
            TextButton({ service.deletePost(id, userid); back() }) { Text("Delete request") }
        }
    }
}
