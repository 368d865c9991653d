/*
 * Runs a blocking request off the main thread with RxJava and delivers success or failure on the
 * Android main looper; the two subclasses bind that request to LoginRepo methods, so callers pass
 * only parameters and two callbacks.
 */
package code.execution.network.task

import android.os.Handler
import android.os.Looper
import code.data.TwoFactorRequest
import code.data.repo.LoginRepo
import code.execution.network.LoginRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class NetworkTask<P>(private val request: (P) -> Unit) {

    private var disposable: Disposable? = null

    fun execute(params: P, onNext: Consumer<Unit>, onError: Consumer<Throwable>) {
        disposable = Observable.fromCallable { request(params) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe(onNext, Consumer { onError.accept(Exception(it.message, it)) })
    }

    fun cancel() {
        disposable?.dispose()
    }
}

class LoginNativeTask(loginRepo: LoginRepo) : NetworkTask<LoginRequest>(loginRepo::login)

class LoginTwoFactorTask(loginRepo: LoginRepo) : NetworkTask<TwoFactorRequest>(loginRepo::twoFactor)
