/*
 * Gathers user consent through Google's User Messaging Platform before the caller continues.
 * requestConsent refreshes the consent information, loads the form only when one is available, and
 * shows it only while the status is REQUIRED. Every path, including both error callbacks, ends by
 * calling onConsentReady, so callers proceed whatever the outcome.
 */
package com.valdedor.photography_logomaker.AdsLib

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object ConsentManager {

    private const val TAG = "ConsentManager"

    fun requestConsent(activity: Activity, onConsentReady: () -> Unit) {
        // Built with default settings: no debug geography and no under-age tag are set.
        val params = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                if (consentInformation.isConsentFormAvailable) {
                    loadForm(activity, consentInformation, onConsentReady)
                } else {
                    onConsentReady()
                }
            },
            { error ->
                Log.e(TAG, "Consent info update failed: ${error.message}")
                // A failed update still calls onConsentReady, so the app is not left waiting.
                onConsentReady()
            }
        )
    }

    private fun loadForm(
        activity: Activity,
        consentInformation: ConsentInformation,
        onConsentReady: () -> Unit
    ) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm ->
                // The form is only shown when consent is still required
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // onConsentReady runs when the form is dismissed, and any form error passed to
                    // that callback is ignored.
                    consentForm.show(activity) { onConsentReady() }
                } else {
                    onConsentReady()
                }
            },
            { error ->
                Log.e(TAG, "Consent form load failed: ${error.message}")
                onConsentReady()
            }
        )
    }
}
