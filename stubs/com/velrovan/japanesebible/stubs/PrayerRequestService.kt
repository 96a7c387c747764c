// Stand-in for the prayer-request server, which can't be had here: an in-process service, created
// by the app, that keeps the posts, their amen and praying counts and their comments in memory.
package com.velrovan.japanesebible.stubs

data class PrayerPost(
    val postId: Int, val userId: String, val name: String, val text: String, val tags: String,
    val time: Long, val amen: Int = 0, val praying: Int = 0
)

data class PrayerComment(val commentId: Int, val postId: Int, val userId: String, val name: String, val text: String)

class PrayerRequestService {
    private val posts = mutableListOf<PrayerPost>()
    private val comments = mutableListOf<PrayerComment>()
    private var lastId = 0

    /** All posts, newest first. */
    fun posts(): List<PrayerPost> = posts.sortedByDescending { it.postId }

    fun postsOf(userId: String) = posts().filter { it.userId == userId }

    fun post(postId: Int) = posts.find { it.postId == postId }

    /** Adds a post; an empty text is refused with null. */
    fun addPost(userId: String, name: String, text: String, tags: String): PrayerPost? {
        if (text.isBlank()) return null
        return PrayerPost(++lastId, userId, name, text.trim(), tags, System.currentTimeMillis()).also { posts += it }
    }

    fun amen(postId: Int) = change(postId) { it.copy(amen = it.amen + 1) }

    fun praying(postId: Int) = change(postId) { it.copy(praying = it.praying + 1) }

    /** Edits one's own post; false for someone else's or an empty text. */
    fun editPost(postId: Int, userId: String, text: String) =
        text.isNotBlank() && post(postId)?.userId == userId && change(postId) { it.copy(text = text.trim()) }

    /** Deletes one's own post with its comments. */
    fun deletePost(postId: Int, userId: String): Boolean {
        if (post(postId)?.userId != userId) return false
        comments.removeAll { it.postId == postId }
        return posts.removeAll { it.postId == postId }
    }

    fun comments(postId: Int) = comments.filter { it.postId == postId }

    fun addComment(postId: Int, userId: String, name: String, text: String): PrayerComment? {
        if (text.isBlank() || post(postId) == null) return null
        return PrayerComment(++lastId, postId, userId, name, text.trim()).also { comments += it }
    }

    fun editComment(commentId: Int, userId: String, text: String): Boolean {
        val i = comments.indexOfFirst { it.commentId == commentId && it.userId == userId }
        if (i < 0 || text.isBlank()) return false
        comments[i] = comments[i].copy(text = text.trim())
        return true
    }

    fun deleteComment(commentId: Int, userId: String) =
        comments.removeAll { it.commentId == commentId && it.userId == userId }

    private fun change(postId: Int, update: (PrayerPost) -> PrayerPost): Boolean {
        val i = posts.indexOfFirst { it.postId == postId }
        if (i < 0) return false
        posts[i] = update(posts[i])
        return true
    }
}
