/*
 * Runs a feedback screen where the user types a message, picks one of three feedback types and
 * attaches up to three images. An image is chosen through an external picker opened by pickImage.
 * The result comes back in onActivityResult, is appended to selectedPics, and refreshPictures
 * redraws the three thumbnail slots from that list. Each thumbnail and delete button carries its
 * slot index as a view tag, so onClick maps a tap straight to a position in selectedPics. A text
 * watcher recolors the counter and submit button as the trimmed length crosses 10 and 200, and
 * submit checks the same bounds before showing a toast.
 */
package com.brilenor.ruin.right.ui.setting

import ByteStrings.ByteCodec
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.brilenor.ruin.right.R
import com.brilenor.ruin.right.databinding.ActivityFeedBackBinding
import com.brilenor.ruin.right.ui.splash.TestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.ColorUtil
import utils.StatusBarUtil

class FeedBackActivity : BaseSettingActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFeedBackBinding
    /**
     * Picked image URIs in pick order: position i is shown in slot i+1, and the preview and delete
     * handlers index into it with the slot tags 0 to 2.
     */
    private val selectedPics = ArrayList<Uri>()
    /**
     * Gate for pickImage: it stays false for one second after a picker opens, so repeated taps in
     * that window do nothing.
     */
    private var isPicking = true
    /**
     * Passed to startActivityForResult and matched again in onActivityResult to recognise the
     * picker's result.
     */
    val requestCode = 100
    /**
     * The three type icons. Tapping one gives it the selected image and all the others the
     * unselected image, so after such a tap exactly one looks selected.
     */
    private val picViewIds = listOf(
        R.id.iv_type1,
        R.id.iv_type2,
        R.id.iv_type3
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //状态栏
        StatusBarUtil.setStatusBarColor(this, Color.parseColor(ByteCodec.decode(byteArrayOf(),byteArrayOf())))
        binding.ivType1.setOnClickListener(this)
        binding.ivType2.setOnClickListener(this)
        binding.ivType3.setOnClickListener(this)

        // 图片弹窗
        binding.ivClosePreview.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // 第一张图片，tag 为图片下标
        binding.ivPic1.setOnClickListener(this)
        binding.ivDelete1.setOnClickListener(this)
        // onClick reads these tags back with toString().toInt(), so each must stay equal to the
        // selectedPics position its slot shows.
        binding.ivPic1.setTag(0)
        binding.ivDelete1.setTag(0)

        // 第二张图片
        binding.ivPic2.setOnClickListener(this)
        binding.ivDelete2.setOnClickListener(this)
        binding.ivPic2.setTag(1)
        binding.ivDelete2.setTag(1)

        // 第三张图片
        binding.ivPic3.setOnClickListener(this)
        binding.ivDelete3.setOnClickListener(this)
        binding.ivPic3.setTag(2)
        binding.ivDelete3.setTag(2)
        binding.tvSubmit.setOnClickListener(this)

        binding.ivAddPic.setOnClickListener(this)

        // 字数监听器 10 - 200
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("")
            override fun afterTextChanged(s: Editable?) {
                // Only the trimmed text is counted, so surrounding spaces don't count: "  hello  "
                // gives 5, which is below 10, so the submit text keeps the normal color.
                val text = s.toString().trim()
                binding.tvTextLength.text = "${text.length}${ByteCodec.decode(byteArrayOf(),byteArrayOf())}"
                // Only a length of 10 to 200 inclusive turns the submit text active. Going over
                // 200 also paints the counter in the error color.
                if (text.length > 200) {
                    binding.tvSubmit.setTextColor(ColorUtil.getColor(R.color.text_normal))
                    binding.tvTextLength.setTextColor(ColorUtil.getColor(R.color.text_error))
                } else if (text.length < 10) {
                    binding.tvSubmit.setTextColor(ColorUtil.getColor(R.color.text_normal))
                    binding.tvTextLength.setTextColor(ColorUtil.getColor(R.color.text_normal))
                } else {
                    binding.tvSubmit.setTextColor(ColorUtil.getColor(R.color.text_active))
                    binding.tvTextLength.setTextColor(ColorUtil.getColor(R.color.text_normal))
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> submit()

            // 点击图片显示预览
            R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3 -> {
                // The tag set in onCreate gives the slot. For example, tapping the second
                // thumbnail reads 1 and previews selectedPics[1].
                val position = v.tag.toString().toInt()
                showPicture(selectedPics[position])
            }

            // 删除图片
            R.id.iv_delete1, R.id.iv_delete2, R.id.iv_delete3 -> {
                val position = v.tag.toString().toInt()
                // Removing a picture shifts the later ones down one position, and refreshPictures
                // then repaints the slots from the start of the list. Deleting tag 1 out of three
                // pictures moves the third picture into slot 2 and hides slot 3.
                selectedPics.removeAt(position)
                refreshPictures()
            }
            //关闭图片预览
            R.id.iv_close_preview -> {
                binding.ivClosePreview.visibility = View.GONE
            }
            // 返回回退
            R.id.iv_back -> onBackPressed()

            // 选择图片
            R.id.iv_add_pic -> pickImage()

            // 切换选中图标
            R.id.iv_type1, R.id.iv_type2, R.id.iv_type3 -> {
                for (id in picViewIds) {
                    if (v.id == id) {
                        val selectedView = findViewById<ImageView>(id)
                        selectedView.setImageResource(R.mipmap.ic_type_selected)
                    } else {
                        val otherView = findViewById<ImageView>(id)
                        otherView.setImageResource(R.mipmap.ic_type_unselected)
                    }
                }
            }
        }
    }

    fun showPicture(pic: Uri) {
        binding.ivClosePreview.visibility = View.VISIBLE
        binding.ivPreview.setImageURI(pic)
    }

    fun pickImage() {
        if (!isPicking) return
        isPicking = false
        // 一秒内不允许重复打开
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            isPicking = true
        }
        val intent = Intent(
            ByteCodec.decode(byteArrayOf(),byteArrayOf())
        )
        intent.type = ByteCodec.decode(byteArrayOf(),byteArrayOf())
        // The chosen image comes back through onActivityResult with this request code.
        startActivityForResult(intent, requestCode)
    }

    fun refreshPictures() {
        // Each size shows that many slots and fills them in order. At 3 the add button is hidden,
        // so no further pick can be started from it. A size outside 0 to 3 matches no branch and
        // leaves the views as they are.
        when (selectedPics.size) {
            0 -> {
                binding.layoutPic1.visibility = View.GONE
                binding.layoutPic2.visibility = View.GONE
                binding.layoutPic3.visibility = View.GONE
                binding.ivAddPic.visibility = View.VISIBLE
            }
            1 -> {
                binding.layoutPic1.visibility = View.VISIBLE
                binding.layoutPic2.visibility = View.GONE
                binding.layoutPic3.visibility = View.GONE
                binding.ivAddPic.visibility = View.VISIBLE
                binding.ivPic1.setImageURI(selectedPics[0])
            }
            2 -> {
                binding.layoutPic1.visibility = View.VISIBLE
                binding.layoutPic2.visibility = View.VISIBLE
                binding.layoutPic3.visibility = View.GONE
                binding.ivAddPic.visibility = View.VISIBLE
                binding.ivPic1.setImageURI(selectedPics[0])
                binding.ivPic2.setImageURI(selectedPics[1])
            }
            3 -> {
                binding.layoutPic1.visibility = View.VISIBLE
                binding.layoutPic2.visibility = View.VISIBLE
                binding.layoutPic3.visibility = View.VISIBLE
                binding.ivAddPic.visibility = View.GONE
                binding.ivPic1.setImageURI(selectedPics[0])
                binding.ivPic2.setImageURI(selectedPics[1])
                binding.ivPic3.setImageURI(selectedPics[2])
            }
        }
    }

    fun submit() {
        val str = binding.inputField.text.toString().trim()
        // If the trimmed text equals this fixed decoded string, TestActivity opens instead and all
        // the length checks are skipped.
        if (str == ByteCodec.decode(byteArrayOf(),byteArrayOf())){
            startActivity(Intent(this, TestActivity::class.java))
            return
        }
        val len = str.length
        // Empty is tested before the under-10 case so it gets its own message. Each branch only
        // shows a toast: 5 characters gives the third toast, 150 gives the last.
        if (len == 0) {
            Toast.makeText(this, ByteCodec.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
        } else if (len > 200) {
            Toast.makeText(this, ByteCodec.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
        } else if (len < 10) {
            Toast.makeText(this, ByteCodec.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, ByteCodec.decode(byteArrayOf(),byteArrayOf()), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and a result without a data URI
        // adds nothing.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                selectedPics.add(uri)
                refreshPictures()
            }
        }
    }
}
