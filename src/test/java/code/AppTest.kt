/*
 * Robolectric tests. One signs in through LoginNativeActivity against the in-process LoginServer,
 * checking the logged open event, the toast for a wrong password and the start of MainActivity.
 * The other loads an avatar and a picture into ImageViews. Results arrive from background threads
 * through the main looper, which is why waitFor exists.
 */
package code

import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import code.presentation.support.loadAvatarWithGlide
import code.presentation.support.loadPicWithGlide
import code.presentation.view.impl.activity.LoginNativeActivity
import code.presentation.view.impl.activity.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.LoginServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * Polls up to 100 times with 20 ms sleeps and idles the main looper after each miss so posted
     * results run; it never fails by itself, the following assert does.
     */
    private fun waitFor(done: () -> Boolean) = repeat(100) {
        if (!done()) Thread.sleep(20).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun opensAndSignsIn() {
        val activity = Robolectric.buildActivity(LoginNativeActivity::class.java).setup().get()
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("open") && "screenName=login_native" in it.msg })

        LoginServer.accounts.add("ann:secret")
        val views = activity.findViewById<ViewGroup>(R.id.authStartView).run { (0..2).map { getChildAt(it) as TextView } }
        views[0].text = "ann"
        views[1].text = "wrong"
        views[2].performClick()
        // The button is re-enabled only once the failed login reaches the main thread.
        waitFor { views[2].isEnabled }
        assertEquals("Wrong login or password", ShadowToast.getTextOfLatestToast())
        assertTrue(views.all { it.isEnabled })

        views[1].text = "secret"
        views[2].performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loadsAvatarAndPicture() {
        val context = RuntimeEnvironment.getApplication()
        val avatar = ImageView(context)
        // The assert runs without waiting, so for a null URL the avatar drawable must be set
        // synchronously.
        loadAvatarWithGlide(context, null, avatar)
        assertEquals(R.drawable.ic_avatar, shadowOf(avatar.drawable).createdFromResId)

        val pic = ImageView(context)
        loadPicWithGlide(context, File("src/main/res/drawable/ic_avatar.png").toURI().toString(), pic)
        waitFor { pic.drawable != null }
        assertEquals(48, pic.drawable.intrinsicWidth)
    }
}
