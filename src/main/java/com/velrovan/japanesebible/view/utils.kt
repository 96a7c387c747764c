package com.velrovan.japanesebible.view

/**
 * Markers the routes write, as a property or through its setter, and the sizes the UI pieces read.
 * The markers are plain fields, so the setters don't clash with generated accessors.
 */
object utils {
    /** The route last composed; the plan screens and Home read it to know where they came from. */
    @JvmField var readingplanScreenHandler = ""
    /** Names the screen on show for the back handling. */
    @JvmField var screenBackCondition = ""
    /** "Home" while the default Home is the home that back leaves the app from. */
    @JvmField var screenBackHandler = ""
    /** The plan screen the verse reader returns to. */
    @JvmField var versereadscreenvalue = ""
    /** The plan list a plan description returns to. */
    @JvmField var screenHandling_variableForReadingPlans = ""
    /** The plan screen that opened the plan search, which its back returns to. */
    @JvmField var readingplan_search_screen_backHandler = ""

    fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
    fun setScreenBackCondition(value: String) { screenBackCondition = value }
    fun setScreenBackHandler(value: String) { screenBackHandler = value }
    fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }
    fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }
    fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

    const val iconfortopbar = 28
    const val size12to17 = 15
    const val size14 = 14
    const val size18 = 18
    const val rateus_content = 16
}
