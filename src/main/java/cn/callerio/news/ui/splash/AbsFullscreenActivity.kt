/*
 * Sets up the window in onCreate for every launch screen that extends this class.
 */
package cn.callerio.news.ui.splash

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity

/**
 * Base of the launch screens (SplashActivity, SplashAdActivity): no title, no status bar, and on
 * phones with a notch the content reaches into the cut-out.
 */
abstract class AbsFullscreenActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and of any setContentView in a subclass.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The cut-out mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
