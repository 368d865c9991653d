/*
 * Presenter contract: the view passes it credentials and, later, a two-factor code.
 */
package code.presentation.presenter

import code.presentation.view.contract.StartView
import ru.frosteye.ovsa.presentation.presenter.Presenter

interface LoginNativePresenter : Presenter<StartView> {

    fun onLogin(login: String, pass: String)
    fun onTwoFactorCodeReady(text: String)
}
