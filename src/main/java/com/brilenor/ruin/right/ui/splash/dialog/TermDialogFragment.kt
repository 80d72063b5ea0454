/*
 * Shows a terms dialog that the back key and outside taps cannot close. onViewCreated binds the
 * views, turns both text views into clickable links that open WebActivity with a title and URL
 * from string resources, and routes both buttons and the checkbox row to onClick. The checked
 * field holds the tick state; it flips on each row tap and must be true before agree reaches the
 * TermListener. Both buttons dismiss with dismissAllowingStateLoss. The opening, the disagree tap
 * and each checkbox tap send a TbaReporter event. Call setListener before the user taps a button,
 * or the callbacks are skipped.
 */
package com.brilenor.ruin.right.ui.splash.dialog

import ByteStrings.ByteCodec
import util.ColorHelper
import terms.TermListener
import app.ad.report.TbaReporter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment

import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.base.BaseDialogFragment
import com.brilenor.ruin.right.ui.setting.WebActivity

class TermDialogFragment : BaseDialogFragment(), View.OnClickListener {
    var termsText: TextView? = null
    var privacyText: TextView? = null
    var confirmButton: TextView? = null
    var checkbox: ImageView? = null
    private var listener: TermListener? = null
    var checkboxContainer: View? = null
    var cancelButton: TextView? = null
    /**
     * Starts true and onViewCreated resets it to true, so the box shows ticked whenever the view
     * is created; agree only proceeds while it is true.
     */
    var checked: Boolean = true


    companion object {
        fun newInstance(): TermDialogFragment {
            val args = Bundle()
            val fragment = TermDialogFragment()
            fragment.arguments = args
            fragment.isCancelable = false
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TermDialogTheme)
            return fragment
        }
    }

    fun setListener(listener: TermListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_terms
    }


    fun linkifyText(textView: TextView?) {
        // Works on a copy of the view's current text; spans are added to the copy and it is
        // written back at the end.
        val spannable = SpannableString(textView?.text)

        // Set click listener for specific text
        spannable.setSpan(object : ClickableSpan() {
            // Opens WebActivity with the first page's title and URL from string resources, stored
            // under extra names from ByteCodec.decode.
            override fun onClick(view: View) {
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        getString(R.string.firstPageTitle)
                    )
                    putExtra(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        getString(R.string.firstPageUrl)
                    )
                }
                startActivity(intent)
            }
        }, spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())), spannable.indexOf(
            ByteCodec.decode(byteArrayOf(), byteArrayOf())) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Like the first link, this span starts at indexOf of a searched string and covers six
        // characters. The text must contain that string with at least six characters from the
        // match to the end. For example, a match at index 10 spans 10 until 16.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        getString(R.string.secondPageTitle)
                    )
                    putExtra(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        getString(R.string.secondPageUrl)
                    )
                }
                startActivity(intent)
            }
        }, spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())), spannable.indexOf(
            ByteCodec.decode(byteArrayOf(), byteArrayOf())) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colors two ranges, found the same way, with text_link.
        spannable.setSpan(
            ForegroundColorSpan(ColorHelper.getColor(R.color.text_link)),
            spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())),
            spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())) + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ColorHelper.getColor(R.color.text_link)),
            spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())),
            spannable.indexOf(ByteCodec.decode(byteArrayOf(), byteArrayOf())) + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        textView?.text = spannable
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; a null view or any other id does nothing.
        when (v?.id) {
            R.id.agreeButton -> {
                // Agreement only counts while the box is ticked; otherwise the dialog stays open
                // and a toast is shown.
                if (checked) {
                    listener?.onAgree()
                    // dismissAllowingStateLoss does not throw if the fragment state has already
                    // been saved.
                    dismissAllowingStateLoss()
                } else {
                    Toast.makeText(context, ByteCodec.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                }
            }

            R.id.disagreeButton -> {
                // Disagree needs no tick: it calls back, dismisses, then reports.
                listener?.onDisagree()
                dismissAllowingStateLoss()
                TbaReporter.reportEventWithPairs(
                    ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                    Pair(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        ByteCodec.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }

            R.id.checkboxContainer -> {
                // Swaps the tick image and checked together so the picture always matches the
                // state.
                if (checked) {
                    checkbox?.background = resources.getDrawable(R.mipmap.ic_checkbox_unchecked)
                    checked = false
                } else {
                    checkbox?.background = resources.getDrawable(R.mipmap.ic_checkbox_checked)
                    checked = true
                }
                TbaReporter.reportEventWithPairs(
                    ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                    Pair(
                        ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                        ByteCodec.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termsText = view.findViewById(R.id.termsText)
        privacyText = view.findViewById(R.id.privacyText)
        // cancelButton holds agreeButton and confirmButton holds disagreeButton; onClick
        // dispatches on ids, not on these fields.
        cancelButton = view.findViewById(R.id.agreeButton)
        confirmButton = view.findViewById(R.id.disagreeButton)
        checkboxContainer = view.findViewById(R.id.checkboxContainer)
        checkbox = view.findViewById(R.id.checkbox)


        // linkifyText applies both links to each view, so each text must contain both searched
        // strings.
        linkifyText(termsText)

        linkifyText(privacyText)

        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        checkboxContainer?.setOnClickListener(this)

        TbaReporter.reportEventWithPairs(
            ByteCodec.decode(byteArrayOf(), byteArrayOf()),
            Pair(
                ByteCodec.decode(byteArrayOf(), byteArrayOf()),
                ByteCodec.decode(byteArrayOf(), byteArrayOf())
            )
        )
        // Resets the tick every time the view is created, so a recreated dialog shows ticked
        // whatever was tapped before.
        checkbox?.background = resources.getDrawable(R.mipmap.ic_checkbox_checked)
        checked = true
    }


}
