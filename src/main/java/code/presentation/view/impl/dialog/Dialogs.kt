/*
 * Each dialog object pairs a Callback interface with a show function that takes a fragment
 * transaction, display texts, a tag and that callback. InputDialog's callback gets the entered
 * text on OK and also has a second action; SimpleDialog's has OK only.
 */
package code.presentation.view.impl.dialog

import android.app.FragmentTransaction

// Two-factor sign-in is not in this build: signatures only.
object InputDialog {
    interface Callback {
        fun clickOk(text: String)
        fun clickSecond()
    }

    fun show(transaction: FragmentTransaction, headerText: String, text: String, hint: String, inputType: Int,
             btnSend: String, btnCancel: String, dialogTag: String, callback: Callback) {}
}

object SimpleDialog {
    interface Callback {
        fun clickOk()
    }

    fun show(transaction: FragmentTransaction, headerText: String, text: String, btnOk: String,
             btnCancel: String, dialogTag: String, callback: Callback) {}
}
