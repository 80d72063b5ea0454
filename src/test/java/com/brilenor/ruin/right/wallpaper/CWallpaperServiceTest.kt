/*
 * Checks that the wallpaper engine paints the system wallpaper once its surface is created. The
 * two shadows listed in Config replace Engine.isPreview and WallpaperManager.getDrawable, so the
 * engine sees a non-preview attachment and a 4x4 red bitmap. The test's surface holder hands out a
 * canvas over a 20x40 bitmap and records whatever canvas is posted back.
 */
package com.brilenor.ruin.right.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.service.wallpaper.WallpaperService
import android.view.Surface
import com.brilenor.ruin.right.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, shadows = [CWallpaperServiceTest.AttachedEngine::class, CWallpaperServiceTest.SystemWallpaper::class])
class CWallpaperServiceTest {
    /** The system attaches the engine (mIWallpaperEngine) before drawing; this stands in a non-preview attachment. */
    @Implements(WallpaperService.Engine::class)
    class AttachedEngine {
        @Implementation
        protected fun isPreview() = false
    }

    /** The system's wallpaper; Robolectric 4.18.1's own WallpaperManager shadow fails to load at SDK 35. */
    @Implements(WallpaperManager::class)
    class SystemWallpaper {
        @Implementation
        protected fun getDrawable(): Drawable = BitmapDrawable(null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
    }

    @Test
    fun engineDrawsTheSystemWallpaperOntoACreatedSurface() {
        val screen = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        var posted: Canvas? = null
        val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
            // Made once, so every getSurface call returns the same Surface object.
            val created = Surface(SurfaceTexture(0))
            override fun getSurface() = created
            override fun lockCanvas() = canvas
            override fun unlockCanvasAndPost(c: Canvas) { posted = c }
        }
        val engine = Robolectric.setupService(CWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(holder)
        // The canvas given out by lockCanvas must come back through unlockCanvasAndPost, which
        // shows the frame was posted.
        assertSame(canvas, posted)
        // The point (10, 30) lies far outside the 4x4 image's own size, so red there means the
        // image was stretched over the 20x40 screen.
        assertEquals(Color.RED, screen.getPixel(10, 30))
    }
}
