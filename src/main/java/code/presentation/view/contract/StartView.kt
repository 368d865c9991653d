/*
 * Callbacks through which the login presenter moves the screen on, asks for a code or reports
 * failure.
 */
package code.presentation.view.contract

import ru.frosteye.ovsa.presentation.view.BasicView

interface StartView : BasicView{

    fun requestTwoFactor()
    fun proceed()
    fun errorTwoFactorAuth()
}
