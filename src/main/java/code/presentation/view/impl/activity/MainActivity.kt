/*
 * An empty activity, and LoginActivity as another name for LoginNativeActivity.
 */
package code.presentation.view.impl.activity

import android.app.Activity

class MainActivity : Activity()

typealias LoginActivity = LoginNativeActivity
