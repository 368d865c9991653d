/*
 * Wires the login screen by hand: inject builds one LoginRepo, gives that same instance to both
 * network tasks and the presenter, then hands the presenter to the activity.
 */
package code.app

import code.data.repo.LoginRepo
import code.execution.network.task.LoginNativeTask
import code.execution.network.task.LoginTwoFactorTask
import code.presentation.presenter.LoginNativePresenterImpl
import code.presentation.view.impl.activity.LoginNativeActivity

object PresenterComponent {

    fun inject(activity: LoginNativeActivity) {
        val loginRepo = LoginRepo()
        activity.setPresenter(LoginNativePresenterImpl(LoginNativeTask(loginRepo), LoginTwoFactorTask(loginRepo), loginRepo))
    }
}
