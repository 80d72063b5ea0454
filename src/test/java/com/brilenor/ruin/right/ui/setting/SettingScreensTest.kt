/*
 * Checks the settings screens. WebActivity is built from intent extras, and its WebView, title and
 * back control are checked. AboutActivity and FeedBackActivity are built without running setup,
 * and their onClick handlers are called directly with views inflated from their own layouts. The
 * last test only inflates each layout and checks that the views the screens look up exist.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.content.Intent
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.databinding.ActivityAboutBinding
import com.brilenor.ruin.right.databinding.ActivityFeedBackBinding
import com.brilenor.ruin.right.databinding.ActivitySettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Every settings screen but the web page stops at its hidden status-bar colour (Color.parseColor) in onCreate.
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun webPageShowsTheIntentsTitleAndLoadsItsUrlThenGoesBack() {
        // the extras as AboutActivity puts them for its first item
        val intent = Intent(app, WebActivity::class.java)
            .putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), app.getString(R.string.firstPageTitle))
            .putExtra(ByteCodec.text(byteArrayOf(), byteArrayOf()), app.getString(R.string.firstPageUrl))
        // setup runs create, start and resume, so the page load and the title are in place before
        // anything is checked.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The WebView is taken as the container's first child; the cast fails the test if that
        // child is another view.
        val web = activity.findViewById<FrameLayout>(R.id.webContainer).getChildAt(0) as WebView
        // The shadow records the URL last passed to loadUrl, so this shows the URL extra reached
        // the WebView unchanged.
        assertEquals(app.getString(R.string.firstPageUrl), shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // The title must equal whatever string the intent holds under the key the screen reads.
        assertEquals(intent.getStringExtra(ByteCodec.decode(byteArrayOf(), byteArrayOf())),
            activity.findViewById<TextView>(R.id.titleText).text.toString())
        activity.findViewById<android.view.View>(R.id.backLayout).performClick()
        // A click on the back area finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageWithoutUrlCloses() {
        val activity = Robolectric.buildActivity(WebActivity::class.java, Intent(app, WebActivity::class.java)).setup().get()
        // With no extras the activity finishes during its own create.
        assertTrue(activity.isFinishing)
    }

    // onCreate stops at the hidden colour before it sets the listeners: hand each screen's handler the views it registers
    @Test
    fun aboutAndFeedbackViewsGivenTheClickListenerReachTheirBranches() {
        // get() alone leaves the activity uncreated, so none of its listeners are set; the handler
        // is then called with a view from a separate inflation of the same layout.
        val about = Robolectric.buildActivity(AboutActivity::class.java).get()
        val aboutViews = ActivityAboutBinding.inflate(LayoutInflater.from(app))
        about.onClick(aboutViews.firstItem)
        // The first about item starts WebActivity; the shadow records the intent instead of
        // launching it.
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
        about.onClick(aboutViews.backLayout)
        assertTrue(about.isFinishing)
        // The theme is set before inflating with the activity's own inflater, so theme attributes
        // in the layout can resolve.
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
        val feedbackViews = ActivityFeedBackBinding.inflate(feedback.layoutInflater)
        feedback.setContentView(feedbackViews.root)
        feedback.onClick(feedbackViews.ivType2)
        // createdFromResId tells which drawable resource the click put on the image, here the
        // selected-type icon.
        assertEquals(R.mipmap.ic_type_selected, shadowOf(feedbackViews.ivType2.drawable).createdFromResId)
    }

    @Test
    fun screensBindTheViewsTheirCodeUsesBeforeTheHiddenColour() {
        val inflater = LayoutInflater.from(app)
        // A binding's inflate throws when a view it binds is missing, so each non-null result
        // shows the layout still holds that view.
        assertNotNull(ActivitySettingBinding.inflate(inflater).aboutItem)
        assertNotNull(ActivityAboutBinding.inflate(inflater).secondItem)
        assertNotNull(ActivityFeedBackBinding.inflate(inflater).ivClosePreview)
        // These two layouts are inflated without a parent and checked by id, because no binding
        // class for them is used here.
        assertNotNull(inflater.inflate(R.layout.activity_setting2, null).findViewById(R.id.secondItem))
        assertNotNull(inflater.inflate(R.layout.activity_personalization, null).findViewById(R.id.settingSwitch))
    }
}
