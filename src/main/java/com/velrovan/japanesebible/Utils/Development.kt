/*
 * Loads the native library once, from the companion's initializer, which runs when the class is
 * initialized and so before any instance exists. Every getter then makes a call into native code
 * and returns its String.
 */
package com.velrovan.japanesebible.Utils

// Configuration values are supplied by the native "development" library.
class Development {

    companion object {
        init {
            try {
                // Runs once per class loader. A library that is missing, or not built for the
                // device's ABI, ends up in the catch below.
                System.loadLibrary("development")
            } catch (e: UnsatisfiedLinkError) {
                // The failure is only logged, so the class still loads and instances can be built.
                // The error comes back as UnsatisfiedLinkError when an external method is first
                // called.
                e.printStackTrace()
            }
        }
    }

    /**
     * The native library resolves each external method by its name and signature. Renaming one
     * here needs a matching change there.
     */
    external fun getDontationUrl(): String

    external fun getVelrovanWebsite(): String

    external fun getOlyBible(): String

    external fun getFAGQuestionUrl(): String

    external fun getBackGroundMusicPlay(): String

    external fun getZIPPasswordl(): String

    external fun getDPPaaword(): String

    external fun getcommentrybibleUrl(): String

    external fun getShareUrl(): String

    external fun getBiblePrivacyPolicy(): String

    external fun getBibleTermsCondition(): String

    external fun getMailId(): String

    external fun getsurvayUrl(): String

    external fun getFeedbackUrl(): String

    external fun getTalktoSupport(): String

    external fun getAdsManager(): String

    external fun getFontUrl(): String

    external fun getReadingPlanUrl(): String

    external fun getReadingPlanUrlplanDetailsbyPlanId(): String

    external fun getChapterviceVideo(): String

    external fun getDevelopmentOlyBible(): String

    external fun getDevloperUrl(): String

    external fun getDontationDashboardUrl(): String

    external fun getFAQUrl(): String

    external fun getGuranPrivacyPolicy(): String

    external fun getGuranTermsCondition(): String

    external fun getLiveUrl(): String

    external fun getMusicUrl(): String

    external fun getPasswordDB(): String

    external fun getSoicalLoginURL(): String

    external fun getWebsiteUrl(): String

    external fun getfeedbackLink(): String

    external fun getfreshergateApi(): String

    external fun getquizApi(): String

    external fun getskyraanappsApi(): String

    external fun nearByChurchApi(): String

}
