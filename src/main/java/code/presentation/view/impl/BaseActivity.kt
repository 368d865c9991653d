/*
 * Base activity that ties a presenter to the lifecycle: onCreate injects through
 * PresenterComponent, onPostCreate runs initView and then attachPresenter, and onDestroy tells the
 * presenter before the activity is torn down. Subclasses supply inject, attachPresenter and
 * getPresenter.
 */
package code.presentation.view.impl

import android.app.Activity
import android.app.FragmentTransaction
import android.content.Intent
import android.os.Bundle
import code.app.PresenterComponent
import ru.frosteye.ovsa.presentation.presenter.Presenter
import ru.frosteye.ovsa.presentation.view.BasicView

abstract class BaseActivity : Activity(), BasicView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(PresenterComponent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initView(savedInstanceState)
        attachPresenter()
    }

    override fun onDestroy() {
        getPresenter().onDestroy()
        super.onDestroy()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun attachPresenter()

    override fun enableControls(enabled: Boolean, code: Int) {}

    fun getTransaction(): FragmentTransaction = fragmentManager.beginTransaction()

    fun startActivityAndClearTask(cls: Class<*>) {
        // NEW_TASK together with CLEAR_TASK clears the existing task before the new activity
        // starts, so Back does not return to this screen.
        startActivity(Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    abstract fun getPresenter(): Presenter<*>

    abstract fun inject(presenterComponent: PresenterComponent)
}
