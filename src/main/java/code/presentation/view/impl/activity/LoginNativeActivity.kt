/*
 * Shows the native login screen and turns presenter results into navigation or dialogs. The
 * AuthView's login button passes its login and password to the presenter. A two-factor request
 * opens a numeric input dialog, and its OK sends the code back to the presenter. A two-factor
 * failure opens an error dialog, and its OK restarts at LoginActivity. The presenter is injected
 * through setPresenter and attached in attachPresenter.
 */
package code.presentation.view.impl.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import code.R
import code.app.Action
import code.app.Category
import code.app.Label
import code.app.PresenterComponent
import code.app.ScreenName
import code.presentation.presenter.LoginNativePresenter
import code.presentation.view.contract.StartView
import code.presentation.view.impl.BaseActivity
import code.presentation.view.impl.dialog.InputDialog
import code.presentation.view.impl.dialog.SimpleDialog
import code.presentation.view.impl.widget.AuthView
import code.utils.Tools
import javax.inject.Inject

class LoginNativeActivity : BaseActivity(), StartView {


    val LAYOUT = R.layout.activity_login_native
    /**
     * Used as the log tag when the code dialog is cancelled.
     */
    val TAG = LoginNativeActivity::class.java.simpleName


    private lateinit var presenter: LoginNativePresenter


    /**
     * The injector calls this setter from inject(), which fills the lateinit field; calling
     * getPresenter before that throws UninitializedPropertyAccessException.
     */
    @Inject
    fun setPresenter(presenter: LoginNativePresenter) {
        this.presenter = presenter
    }

    override fun getPresenter(): LoginNativePresenter {
        return presenter
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        // Runs on every onCreate, so a recreated activity sends the event again.
        sendAnalytics()
    }

    override fun inject(presenterComponent: PresenterComponent) {
        presenterComponent.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<AuthView>(R.id.authStartView).apply {
            // login and pass are read when the button is clicked, not when the listener is set.
            setOnLoginClickListener(View.OnClickListener { getPresenter().onLogin(login, pass) })
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this)
    }

    override fun enableControls(enabled: Boolean, code: Int) {
        super.enableControls(enabled, code)
        findViewById<AuthView>(R.id.authStartView).apply {
            // Loading is the inverse of enabled, so enableControls(false) from the presenter puts
            // the AuthView into its loading state.
            loading = !enabled
        }
    }


    override fun requestTwoFactor() {

        val title = getString(R.string.text_header_input_code_auth_dialog)
        val text = getString(R.string.text_input_code_auth_dialog)
        val hintInput = getString(R.string.text_hint_input_code_auth_dialog)
        val btnOk = getString(R.string.send)
        val btnSecond = getString(R.string.btn_cancel)
        InputDialog.show(transaction = getTransaction(),
                headerText = title,
                text = text,
                hint = hintInput,
                inputType = InputType.TYPE_CLASS_NUMBER,
                btnSend = btnOk,
                btnCancel = btnSecond,
                dialogTag = Label.DIALOG_INPUT_SMS_AUTH,
                callback = object : InputDialog.Callback{
                    override fun clickOk(text: String) {
                        getPresenter().onTwoFactorCodeReady(text)
                    }
                    override fun clickSecond() {
                        // Cancelling only logs; the presenter keeps its stored two-factor
                        // response.
                        Tools.log(TAG, "onCancel()")
                    }
                })
    }

    override fun proceed() {
        startActivityAndClearTask(MainActivity::class.java)
    }

    override fun errorTwoFactorAuth() {
        // The tag joins the two labels with a space.
        val dialogTag = "${Label.DIALOG_SIMPLE} ${Label.DIALOG_ERROR_TWO_FACTOR_AUTH}"
        val title = getString(R.string.text_error)
        val text = getString(R.string.text_error_two_factor_auth_dialog)
        val btnOk = getString(R.string.btn_ok)
        val btnSecond = getString(R.string.btn_cancel)
        SimpleDialog.show(transaction = getTransaction(),
                headerText = title,
                text = text,
                btnOk = btnOk,
                btnCancel = btnSecond,
                dialogTag = dialogTag,
                callback = object : SimpleDialog.Callback {
                    // Only OK is overridden here, and it returns the user to LoginActivity.
                    override fun clickOk() {
                        startActivityAndClearTask(LoginActivity::class.java)
                    }
                })
    }

    private fun sendAnalytics() {
        try {
            val bundle = Bundle()
            bundle.putString("screenName", ScreenName.LOGIN_NATIVE)
            bundle.putString("category", Category.SCREEN)
            bundle.putString("label", ScreenName.LOGIN_NATIVE)
            Tools.trackEvent(application, this, Action.OPEN, bundle)
        } catch (e: Throwable) {
        }
    }


}
