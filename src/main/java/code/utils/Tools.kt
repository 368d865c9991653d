package code.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

object Tools {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    // Stand-in for an analytics service, not served here: the event goes to the log.
    fun trackEvent(application: Application, activity: Activity, action: String, bundle: Bundle) {
        log(activity.javaClass.simpleName, "$action $bundle")
    }
}
