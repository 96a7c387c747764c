/*
 * Renders the comment thread of the request held in selectedPost and lets the signed-in user add,
 * edit or delete. The post and its comments are loaded from service once into remembered state,
 * and refresh reloads them after every change. editing records what the text field targets: 0 for
 * the request itself, or a comment id. OwnMenu supplies the per-row Edit and Delete popup, with
 * labels from ComposableSingletonsComment.
 */
package com.velrovan.japanesebible.view.PrayerRequest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.loginscreen.signInClient

/** The Edit and Delete menu of one's own request or comment. */
@Composable
private fun OwnMenu(edit: @Composable RowScope.() -> Unit, delete: @Composable RowScope.() -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) =
    Box {
        // Each OwnMenu remembers its own open flag, so only the tapped row's menu expands.
        val open = remember { mutableStateOf(false) }
        TextButton({ open.value = true }) { Text("⋮") }
        DropdownMenu(open.value, { open.value = false }) {
            DropdownMenuItem({ open.value = false; onEdit() }, content = edit)
            DropdownMenuItem({ open.value = false; onDelete() }, content = delete)
        }
    }

/**
 * The comments of the selected request, and a new one. One's own request and comments have the
 * Edit and Delete menu; while one is edited, its Edit and Delete stand under the field.
 */
@Composable
fun Comment(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Comments") {
    // user.first is compared with the owner ids and sent with every change; user.second goes only
    // to addComment.
    val user = mainActivity.signInClient().user ?: return@ScreenFrame SignInFirst(navController)
    // Loaded once when the screen enters composition; a later change to selectedPost is not picked
    // up until refresh runs.
    val post = remember { mutableStateOf(service.post(selectedPost)) }
    val comments = remember { mutableStateOf(service.comments(selectedPost)) }
    val text = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    // What is being edited: the request (0) or a comment's id; null while writing a new comment.
    val editing = remember { mutableStateOf<Int?>(null) }
    // A post that service no longer returns ends the screen with this notice.
    val p = post.value ?: return@ScreenFrame Line("This request is no longer there.")
    // Clearing editing and text puts the field back into new-comment mode after any send, edit or
    // delete.
    fun refresh() {
        post.value = service.post(selectedPost)
        comments.value = service.comments(selectedPost)
        editing.value = null
        text.value = ""
    }
    // Maps the editing convention back to service calls: 0 deletes the whole request, and any
    // other id deletes that comment.
    fun delete(id: Int) = if (id == 0) service.deletePost(p.postId, user.first) else service.deleteComment(id, user.first)
    Row {
        Text("${p.name}: ${p.text}", Modifier.weight(1f))
        // Deleting the request also leaves the screen, because there is nothing left to comment
        // on.
        if (p.userId == user.first) OwnMenu(ComposableSingletonsComment.postEdit, ComposableSingletonsComment.postDelete,
            { editing.value = 0; text.value = p.text }, { delete(0); navController.popBackStack() })
    }
    comments.value.forEach { c ->
        Row {
            Text("${c.name}: ${c.text}", Modifier.weight(1f))
            if (c.userId == user.first) OwnMenu(ComposableSingletonsComment.commentEdit, ComposableSingletonsComment.commentDelete,
                { editing.value = c.commentId; text.value = c.text }, { delete(c.commentId); refresh() })
        }
    }
    OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(if (editing.value == null) "Your comment" else "Edit") })
    val id = editing.value
    if (id == null) Button({
        // A null from addComment counts as a refusal and shows the prompt; the typed text stays
        // for another try.
        if (service.addComment(p.postId, user.first, user.second, text.value) == null) status.value = "Please write a comment."
        else { status.value = ""; refresh() }
    }) { Text("Send") }
    else Row {
        TextButton({
            // The edit result is not checked; refresh runs either way and ends edit mode.
            if (id == 0) service.editPost(p.postId, user.first, text.value) else service.editComment(id, user.first, text.value)
            refresh()
        }, content = ComposableSingletonsComment.editingEdit)
        TextButton({ delete(id); if (id == 0) navController.popBackStack() else refresh() }, content = ComposableSingletonsComment.editingDelete)
    }
    Line(status.value)
}
