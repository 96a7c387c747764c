package com.velrovan.japanesebible.view.PrayerRequest

/**
 * Aliases; each field holds the same lambda instance as the property it reads.
 */
internal object ComposableSingletonsComment {
    val postEdit = PostEditMenuItem
    val postDelete = PostDeleteMenuItem
    val commentEdit = CommentEditMenuItem
    val commentDelete = CommentDeleteMenuItem
    val editingEdit = EditingEditMenuItem
    val editingDelete = EditingDeleteMenuItem
}
