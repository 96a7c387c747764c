/*
 * Runs the app's single activity. It builds the Compose navigation graph, chooses the start
 * screen, turns alarm intents into the reminder trigger screen and decides what system back does.
 * The database and preference file open lazily on first use, but navController is only assigned
 * once setContent composes, so onNewIntent and openAsRoot rely on onCreate having run first. An
 * int extra under REMINDER_ID marks a launch by a reminder: reminderFired handles it before any
 * navigation, and the graph then starts at the alarm trigger instead of the splash. Back reads the
 * utils fields that each destination writes while it composes.
 */
package com.velrovan.japanesebible

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.japanesebible.databases.AppDatabase
import com.velrovan.japanesebible.navigation.*
import com.velrovan.japanesebible.stubs.PrayerRequestService
import com.velrovan.japanesebible.view.AlarmScreens.reminderFired
import com.velrovan.japanesebible.view.utils

/** Text size in sp that ignores the system font scale. */
@Composable
fun Int.getNonScaledSp(): TextUnit = (this / LocalDensity.current.fontScale).sp
/**
 * Same conversion as the extension, under another JVM name, because both would otherwise compile
 * to the same static method. With a font scale of 1.5, a size of 15 becomes 10.sp, and the system
 * scale then draws it as large as 15.sp at scale 1.
 */
@Composable @JvmName("nonScaledSpOf") fun getNonScaledSp(size: Int) = size.getNonScaledSp()

class MainActivity : ComponentActivity() {

    // Opened on first access. Each MainActivity instance builds its own Room instance through
    // AppDatabase.open.
    val database by lazy { AppDatabase.open(this) }
    // Private preference file holding the theme route and the last-read position that homeRoute
    // and lastChapterRoute read.
    val prefs: SharedPreferences by lazy { getSharedPreferences("japanesebible", MODE_PRIVATE) }
    // Assigned inside setContent. Touching it before the first composition throws
    // UninitializedPropertyAccessException.
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After a recreation the same intent is still attached, and
        // checking savedInstanceState keeps its reminder from being handled a second time.
        if (savedInstanceState == null && firedReminder() != -1) reminderFired(this, firedReminder())
        setContent {
            // rememberNavController returns the same controller on every recomposition, so
            // rewriting the field keeps it pointing at the one instance the NavHost uses.
            navController = rememberNavController()
            MaterialTheme { AppNavHost(navController) }
        }
    }

    /** A reminder that fires while the app is open brings its trigger screen up. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that firedReminder reads this intent's extra instead of
        // the extra of the intent that launched the activity.
        setIntent(intent)
        // An intent without the extra leaves the current screen as it is.
        if (firedReminder() != -1) {
            // The reminder is handled before the trigger screen is requested, in the same order as
            // in onCreate.
            reminderFired(this, firedReminder())
            navController.go(Screen.alarmTrigger)
        }
    }

    /** The id of the reminder whose alarm opened the app, or -1. */
    fun firedReminder() = intent.getIntExtra(REMINDER_ID, -1)

    /** The home of the chosen theme; the default home is the last chapter read. */
    fun homeRoute(): String = when (prefs.getString(THEME, Screen.home.route)) {
        // Only the two alternative theme homes are returned as they are. Any other stored value,
        // including the default Screen.home.route, falls through to lastChapterRoute, which fills
        // in Home's four arguments.
        Screen.themesixhomeScreen.route -> Screen.themesixhomeScreen.route
        Screen.themeSevenHome.route -> Screen.themeSevenHome.route
        else -> lastChapterRoute()
    }

    /** Home at the last chapter read (Home keeps it), Genesis 1 at first. */
    fun lastChapterRoute() = Screen.home.with(
        prefs.getInt("counter", 1), prefs.getInt("chap", 1),
        prefs.getString("bookname", resources.getStringArray(R.array.books)[0]), prefs.getInt("versecount", 31)
    )

    /** Opens [route] as the only screen on the stack. */
    fun openAsRoot(route: String) = navController.navigate(route) { popUpTo(0) { inclusive = true } }

    @Composable
    private fun AppNavHost(navController: NavHostController) {
        // Read from the current intent, so a launch by a reminder opens straight at the alarm
        // trigger and never shows the splash.
        val start = if (firedReminder() != -1) Screen.alarmTrigger.route else Screen.splash.route
        NavHost(navController, startDestination = start) {
            // Most routes build a destination object and call it with the animation scope and
            // back-stack entry, either through invoke or through Content. The constructor order
            // varies, and some take the controller first.
            composable(Screen.splash.pattern) { SplashDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.onboard.pattern) { OnboardingRoute(navController, this@MainActivity).Content(this, it) }
            composable(Screen.home.pattern) { HomeDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.themesixhomeScreen.pattern) { ThemeSixHomeRoute(this@MainActivity, navController).Content(this, it) }
            // This route, the theme-five search and the Bible story home call their screens
            // directly, so no back-stack argument reaches them.
            composable(Screen.themeSevenHome.pattern) { com.velrovan.japanesebible.view.ThemeSeventHomeScreen(this@MainActivity, navController) }
            composable(Screen.themeFiveSearch.pattern) { com.velrovan.japanesebible.view.Theme_Five_search(this@MainActivity, navController) }
            composable(Screen.themeschange.pattern) { ThemesChangeDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.menu.pattern) { MenuDestination(navController, this@MainActivity).invoke(this, it) }
            composable(Screen.hambarMenuScreen.pattern) { HambarMenuDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.AboutUs.pattern) { AboutUsDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.privacy.pattern) { PrivacyDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.termsandCondition.pattern) { TermsAndConditionDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.settingsPrivacy.pattern) { SettingsPrivacyRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.fundDonation.pattern) { FundDonationScreen(this@MainActivity, navController)(this, it) }
            composable(Screen.appActivity.pattern) { AppActivityDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.feedback.pattern) { FeedbackDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.talktosupport.pattern) { TalkToSupportRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.readingplanshome.pattern) { ReadingPlansHomeDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.plansbycategory.pattern) { PlansByCategoryDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.overAllreadingPlans.pattern) { OverAllReadingPlansDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.readingplansdesc.pattern) { ReadingPlanDescDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.activePlanScreen.pattern) { ActivePlanRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.completedPlans.pattern) { CompletedPlansRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.readingplansearchScreen.pattern) { ReadingPlanSearchRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.commentview.pattern) { CommentViewDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.CalendarScreen.pattern) { CalendarDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.festivals.pattern) { FestivalDetailsDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.alarmHome.pattern) { AlarmHomeRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.alarmEdit.pattern) { AlarmEditRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.alarmTrigger.pattern) { AlarmTriggerRoute(this@MainActivity, navController).Content(this, it) }
            composable(Screen.notificationHistory.pattern) { NotificationHistoryDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.quotesImage.pattern) { QuotesImageDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.quotesImagecategory.pattern) { QuotesImagecategoryDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.imageEdit.pattern) { ImageEditDestination(navController, this@MainActivity).invoke(this, it) }
            composable(Screen.textquoteseditor.pattern) { TextQuotesEditorDestination(this@MainActivity, navController).invoke(this, it) }
            composable(Screen.fav.pattern) { FavouriteQuotesScreen(navController, this@MainActivity)(this, it) }
            composable(Screen.wallapaperfav.pattern) { WallpaperFavDestination(navController, this@MainActivity)(this, it) }
            composable(Screen.downloadedMusic.pattern) { DownloadedMusicDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.backgroundMusic.pattern) { BackgroundMusicDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.login.pattern) { LoginScreenDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.requestView.pattern) { RequestViewDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.prayerDetail.pattern) { PrayerDetailDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.myPrayer.pattern) { MyPrayerDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.comment.pattern) { CommentDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.fm.pattern) { FMDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.fmSelector.pattern) { FMSelectorDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.fmFavorite.pattern) { FMFavoriteDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.videoplay.pattern) { VideoPlayDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.popularverseCategory.pattern) { PopularVerseCategoryDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.popularverse.pattern) { PopularVerseDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.praisesHome.pattern) { PraisesHomeDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.praisesList.pattern) { PraisesListDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.description.pattern) { MiraclePrayerDescriptionDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.nearbyChurch.pattern) { FHomeScreenDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.descriptionPage.pattern) { DescriptionPageScreen(this@MainActivity, navController)(this, it) }
            composable(Screen.churchDescription.pattern) { NearbyChurchDescriptionScreen(this@MainActivity, navController)(this, it) }
            // The product routes receive only the controller, not the activity.
            composable(Screen.productHome.pattern) { ProductHomeScreen(navController)(this, it) }
            composable(Screen.productDetails.pattern) { ProductDetailsDestination(navController)(this, it) }
            composable(Screen.productFavourite.pattern) { ProductFavouriteDestination(navController)(this, it) }
            composable(Screen.favouriteDetail.pattern) { FavouriteDetailDestination(navController)(this, it) }
            composable(Screen.bibleStoryHome.pattern) { com.velrovan.japanesebible.view.bible_story.BibleStoryHomeScreen(this@MainActivity, navController) }
            composable(Screen.storyDetail.pattern) { DetailScreenDestination(this@MainActivity, navController)(this, it) }
            composable(Screen.searchPage.pattern) { SearchPageScreen(this@MainActivity, navController)(this, it) }
            // Last registered route. A new screen needs its pattern added here, or navigating to
            // it throws because the graph has no such destination.
            composable(Screen.markAsRead.pattern) { MarkAsReadListScreen(this@MainActivity, navController)(this, it) }
        }
        // Back leaves the app from the splash and onboarding, and from a home at the root of the stack:
        // Home only while screenBackHandler says "Home" (from a plan description it keeps the marker
        // of the screen before). Elsewhere it pops; a screen alone on the stack goes to the home.
        BackHandler {
            // && binds tighter than ||, so the handler check applies only to "HomeScreen", and the
            // two theme homes count as home whatever screenBackHandler holds. For example, on Home
            // with screenBackHandler set to "Menu", home is false, so back pops or reopens the
            // home route instead of finishing.
            val home = utils.screenBackCondition == "HomeScreen" && utils.screenBackHandler == "Home" ||
                utils.screenBackCondition == Screen.themesixhomeScreen.route ||
                utils.screenBackCondition == Screen.themeSevenHome.route
            // Cases are tried from top to bottom, so finishing wins over popping whenever its
            // condition holds.
            when {
                // Reads as splash, or home with nothing below it. From the splash, back finishes
                // even when entries lie under it.
                utils.screenBackCondition == "SplashScreen" || home && navController.previousBackStackEntry == null -> finish()
                // Any other screen with an entry below it, including a home that has entries
                // below, pops one entry.
                navController.previousBackStackEntry != null -> navController.popBackStack()
                else -> openAsRoot(homeRoute())
            }
        }
    }

    companion object {
        /**
         * Preference key of the chosen theme route, read by homeRoute.
         */
        const val THEME = "theme"
        /**
         * Intent extra key for the reminder id. firedReminder treats a missing extra as -1, so a
         * real reminder id must not be -1.
         */
        const val REMINDER_ID = "reminderId"
        /** The in-process stand-in for the prayer-request server, one for the app. */
        val prayerService = PrayerRequestService()
    }
}
