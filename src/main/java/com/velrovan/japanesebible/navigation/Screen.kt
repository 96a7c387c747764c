/*
 * Lists every route the app navigates to as a sealed class, where each object pairs a bare route
 * name with the ordered names of its path arguments. `pattern` builds the template registered with
 * the NavHost by appending "/{key}" for each key. `with` builds a concrete route by appending "/"
 * and the URI-encoded text of each argument, and `go` navigates to that route. The values given to
 * `with` must match `keys` in count and order, because only their position links a value to its
 * key. A null argument is sent as the text "null".
 */
package com.velrovan.japanesebible.navigation

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Every route of the app. `route` is the bare name (the utils markers store it); `keys` are the
 * arguments its destination reads, in path order.
 */
sealed class Screen(val route: String, vararg val keys: String) {
    /** The pattern registered in the NavHost. */
    val pattern get() = route + keys.joinToString("") { "/{$it}" }

    /**
     * A screen with no keys has a pattern equal to its route, and with() called with no arguments
     * returns the bare route, such as "splash".
     */
    object splash : Screen("splash")
    object onboard : Screen("onboard")
    /**
     * Example: the pattern is "home/{counter}/{chap}/{bookname}/{versecount}", and with(3, 1,
     * "Genesis", 31) gives "home/3/1/Genesis/31".
     */
    object home : Screen("home", "counter", "chap", "bookname", "versecount")
    object themesixhomeScreen : Screen("themesixhomeScreen")
    object themeSevenHome : Screen("themeSevenHome")
    object themeFiveSearch : Screen("themeFiveSearch")
    object themeschange : Screen("themeschange")
    object menu : Screen("menu")
    object hambarMenuScreen : Screen("hambarMenuScreen")
    object AboutUs : Screen("AboutUs")
    object privacy : Screen("privacy")
    object termsandCondition : Screen("termsandCondition")
    object settingsPrivacy : Screen("settingsPrivacy")
    object fundDonation : Screen("fundDonation")
    object appActivity : Screen("appActivity")
    object feedback : Screen("feedback", "screenName")
    object talktosupport : Screen("talktosupport", "screentype")
    object readingplanshome : Screen("readingplanshome")
    object plansbycategory : Screen("plansbycategory")
    object overAllreadingPlans : Screen("overAllreadingPlans")
    object readingplansdesc : Screen("readingplansdesc")
    object activePlanScreen : Screen("activePlanScreen")
    object completedPlans : Screen("completedPlans")
    object readingplansearchScreen : Screen("readingplansearchScreen")
    object commentview : Screen("commentview", "booknum", "chapternum", "versenum")
    object CalendarScreen : Screen("CalendarScreen")
    object festivals : Screen("festivals")
    object alarmHome : Screen("alarmHome")
    object alarmEdit : Screen("alarmEdit")
    object alarmTrigger : Screen("alarmTrigger")
    object notificationHistory : Screen("notificationHistory")
    /**
     * This screen's first key is indextext, while quotesImagecategory below starts with index, so
     * their calls to with() fill different arguments.
     */
    object quotesImage : Screen("quotesImage", "indextext", "booknum", "chapternum")
    object quotesImagecategory : Screen("quotesImagecategory", "index", "booknum", "chapternum")
    /**
     * A call to with() here must pass index, indextext, booknum and chapternum in that order.
     */
    object imageEdit : Screen("imageEdit", "index", "indextext", "booknum", "chapternum")
    object textquoteseditor : Screen("textquoteseditor", "imagecategoryid", "imagecategoryname", "index")
    object fav : Screen("fav", "index")
    object wallapaperfav : Screen("wallapaperfav", "index")
    object downloadedMusic : Screen("downloadedMusic")
    object backgroundMusic : Screen("backgroundMusic")
    object login : Screen("login")
    object requestView : Screen("requestView")
    /**
     * PrayerDetailDestination reads these twelve names exactly as written, and six of them
     * (count_of_amen, count_of_praying, count_of_command, fromprayerreq, edit_status, index) must
     * arrive as integer text, or it throws.
     */
    object prayerDetail : Screen(
        "prayerDetail", "name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying",
        "count_of_command", "post_text", "tags_ids", "fromprayerreq", "edit_status", "index", "user_id"
    )
    object myPrayer : Screen("myPrayer")
    object comment : Screen("comment")
    object fm : Screen("fm")
    object fmSelector : Screen("fmSelector")
    object fmFavorite : Screen("fmFavorite")
    object videoplay : Screen("videoplay", "index", "video_id", "category_name1")
    object popularverseCategory : Screen("popularverseCategory")
    /**
     * PopularVerseDestination looks up category and categoryname by these names, so renaming a key
     * here breaks that lookup.
     */
    object popularverse : Screen("popularverse", "category", "categoryname")
    object praisesHome : Screen("praisesHome")
    object praisesList : Screen("praisesList")
    object description : Screen("description", "index")
    object nearbyChurch : Screen("nearbyChurch")
    object descriptionPage : Screen("descriptionPage")
    object churchDescription : Screen("churchDescription")
    object productHome : Screen("productHome")
    object productDetails : Screen("productDetails")
    object productFavourite : Screen("productFavourite")
    object favouriteDetail : Screen("favouriteDetail")
    object bibleStoryHome : Screen("bibleStoryHome")
    object storyDetail : Screen("storyDetail", "qid", "index", "is_sub_category_avalilable", "subcatindex", "question_version")
    object searchPage : Screen("searchPage", "qid", "index")
    object markAsRead : Screen("markAsRead", "index")

    /** The route of this screen with its arguments filled in, each encoded. */
    fun with(vararg args: Any?) = route + args.joinToString("") { "/" + Uri.encode(it.toString()) }
}

/** Navigates to [screen] with its arguments. */
fun NavHostController.go(screen: Screen, vararg args: Any?) = navigate(screen.with(*args))
