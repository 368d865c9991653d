// Stand-in for the ovsa library, written from its callers.
package ru.frosteye.ovsa.presentation.view

interface BasicView {
    fun enableControls(enabled: Boolean, code: Int)
}
