// Stand-in for the ovsa library, written from its callers.
package ru.frosteye.ovsa.presentation.presenter

import android.content.Context
import android.widget.Toast
import ru.frosteye.ovsa.presentation.view.BasicView

interface Presenter<V : BasicView> {
    fun onAttach(view: V)
    fun onDestroy()
}

open class BasePresenter<V : BasicView> : Presenter<V> {

    lateinit var view: V

    override fun onAttach(view: V) {
        this.view = view
    }

    override fun onDestroy() {}

    fun enableControls(enabled: Boolean) = view.enableControls(enabled, 0)

    fun showError(message: String?) = Toast.makeText(view as Context, message, Toast.LENGTH_LONG).show()
}
