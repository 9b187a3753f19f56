package com.selnonor.aurum.mipay.merchant

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selnonor.aurum.mipay.merchant.activities.LoginActivity
import com.selnonor.aurum.mipay.merchant.backend.BackendStub
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B -Pstart test`): starts the backend stand-in on 127.0.0.1 with a seeded agent,
 * points the app at it (the mipay.server setting), launches the launcher screen, LoginActivity, under Robolectric with
 * native graphics, writes a PNG of the first screen to target/start/login.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class StartApp {

    @Test
    fun start() {
        // The agent starts with a balance of 5000.0 and exactly these service codes.
        val agent = freshBackend().seedAgent(5000.0, "SCAN_QR", "CASH_IN", "CASH_OUT", "AWCC_TOPUP", "BRESHNA_PAYMENT")
        println("Backend stand-in at ${BackendStub.url}; seeded login: ${agent.username} / ${agent.password}")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A condition that is already true still idles the main looper once, so posted startup
        // work runs before the screenshot.
        waitUntil { true }
        val root = activity.window.decorView
        // The size comes from the laid-out decor view, which the screen qualifier in @Config sets.
        // At mdpi one dp is one pixel.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/login.png").absoluteFile
        // Creates target/start when it is absent. An existing directory is kept.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the first screen: $file")
        println("Texts on the screen:")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth-first, and a view that is not VISIBLE hides its whole subtree. A
     * TextView with blank text reports its hint in brackets, or nothing if there is no hint.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.toString()?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
