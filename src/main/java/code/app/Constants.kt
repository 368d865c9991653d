/*
 * Compile-time string constants grouped into objects for actions, categories, dialog labels and
 * screen names.
 */
package code.app

object Action {
    const val OPEN = "open"
}

object Category {
    const val SCREEN = "screen"
}

object Label {
    const val DIALOG_INPUT_SMS_AUTH = "dialog_input_sms_auth"
    const val DIALOG_SIMPLE = "dialog_simple"
    const val DIALOG_ERROR_TWO_FACTOR_AUTH = "dialog_error_two_factor_auth"
}

object ScreenName {
    const val LOGIN_NATIVE = "login_native"
}
