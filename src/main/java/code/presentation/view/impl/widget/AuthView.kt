/*
 * Login form read by child position: indexes 0 and 1 are EditTexts for login and password, and
 * index 2 is the button.
 */
package code.presentation.view.impl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

class AuthView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val login get() = (getChildAt(0) as EditText).text.toString()
    val pass get() = (getChildAt(1) as EditText).text.toString()

    var loading = false
        set(value) {
            field = value
            // Toggles all three children at once, so a click during loading is ignored.
            for (i in 0..2) getChildAt(i).isEnabled = !value
        }

    fun setOnLoginClickListener(listener: View.OnClickListener) = getChildAt(2).setOnClickListener(listener)
}
