/*
 * Runs a native login and its optional two-factor step for a StartView. onLogin starts the login
 * task; success sends the view on, and a failure whose cause is a TwoFactorException stores that
 * exception's response and asks the view for a code. onTwoFactorCodeReady sends the stored
 * response with the code, so it must come after such a request. Controls are disabled before each
 * task and re-enabled in every callback.
 */
package code.presentation.presenter

import code.data.DocResponse
import code.data.TwoFactorRequest
import code.data.repo.LoginRepo
import code.execution.network.LoginRequest
import code.execution.network.TwoFactorException
import code.execution.network.task.LoginNativeTask
import code.execution.network.task.LoginTwoFactorTask
import code.presentation.view.contract.StartView
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.frosteye.ovsa.presentation.presenter.BasePresenter

class LoginNativePresenterImpl @Inject constructor(
    val loginTask: LoginNativeTask,
    val twoFactorTask: LoginTwoFactorTask,
    val loginRepo: LoginRepo
) : BasePresenter<StartView> (), LoginNativePresenter {


    /**
     * Set only from a TwoFactorException cause, and cleared after a failed two-factor attempt.
     */
    var lastDocResponse: DocResponse? = null


    override fun onLogin(login: String, pass: String) {
        enableControls(false)
        loginTask.execute(LoginRequest(login, pass), Consumer {
            try {
                enableControls(true)
                view.proceed()
            } catch (e: Exception) {
                showError(e.message)
            }
        }, Consumer {
            try {
                enableControls(true)
                val cause = it.cause
                // Only the wrapped cause is checked; any other failure shows the outer error's
                // message.
                if (cause is TwoFactorException){
                    lastDocResponse = cause.response
                    view.requestTwoFactor()
                }else showError(it.message)
            } catch (e: Exception) {
                showError(e.message)
            }
        })

    }

    override fun onTwoFactorCodeReady(text: String) {
        enableControls(false)
        // The !! throws a NullPointerException if no two-factor response is stored, for example
        // after a failed attempt cleared it.
        twoFactorTask.execute(TwoFactorRequest(lastDocResponse!!, text), Consumer {
            enableControls(true)
            view.proceed()
        }, Consumer {
            enableControls(true)
            view.errorTwoFactorAuth()
            lastDocResponse = null
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both tasks are cancelled after the base cleanup.
        loginTask.cancel()
        twoFactorTask.cancel()
    }
}
