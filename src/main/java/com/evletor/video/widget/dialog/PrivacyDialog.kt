/*
 * Shows a centered popup with the privacy notice, where the two bracketed document titles become
 * tappable links to local HTML pages in WebViewActivity. onCreate binds the layout and limits the
 * scroll area to 60% of screen height. It also wires the cancel and agree buttons. Each button
 * stores the choice in UserInfoMgr.isPrivacyAgree, calls saveUserInfo, notifies the caller's
 * OnChangeClickListener, and then dismisses the popup.
 */
package com.evletor.video.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.color
import com.evletor.common.extentions.singleClick
import com.evletor.video.R
import com.evletor.video.databinding.DialogPrivacyBinding
import com.evletor.video.ui.activity.WebViewActivity
import com.lxj.xpopup.core.CenterPopupView

class PrivacyDialog(
    context: Context,
    val onChangeClickListener: OnChangeClickListener
) :
    CenterPopupView(context) {
    /**
     * The link spans are found by searching this text for 《. The first 《 starts the
     * privacy-statement link and the last 《 starts the agreement link, so both titles must keep a
     * length of six characters.
     */
    val str =
        "感谢您选择星河APP!我们非常重视您的个人信息和隐私保护。\n为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私声明》和《服务协议》内的所有条款，尤其是:\n1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n2. 约定我们的限制责任、免责条款; \n3.其他以颜色或加粗进行标识的重要条款。\n如您对以上协议有任何疑问，可通过人工客服（13000000000）与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"

    private var _binding: DialogPrivacyBinding? = null
    /**
     * Non-null only after onCreate has bound the view; reading it earlier throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun getImplLayoutId() = R.layout.dialog_privacy

    override fun onCreate() {
        _binding = DialogPrivacyBinding.bind(popupImplView)
        val layoutParams = binding.scrollView.layoutParams
        // For example, a 2000-pixel-tall screen gives a 1200-pixel scroll view.
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        binding.scrollView.layoutParams = layoutParams
        binding.tvCancel.singleClick {
            // The flag is written and saved before the listener runs, so a listener that reads
            // UserInfoMgr already sees the new choice.
            UserInfoMgr.isPrivacyAgree = false
            UserInfoMgr.saveUserInfo("privacy")
            onChangeClickListener.onDisagreeClick(binding.tvCancel)
            dismiss()
        }
        binding.tvAgree.singleClick {
            UserInfoMgr.isPrivacyAgree = true
            UserInfoMgr.saveUserInfo("privacy")
            onChangeClickListener.onAgreementClick(binding.tvAgree)
            dismiss()
        }
        val ss = SpannableStringBuilder(str)
        // 《隐私声明》 is six characters long, so indexOf plus 6 covers it from the opening to the
        // closing bracket.
        ss.setSpan(TextClick(0), str.indexOf("《"), str.indexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(TextClick(1), str.lastIndexOf("《"), str.lastIndexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod forwards touches to the ClickableSpans; without it the titles are
        // colored but not clickable.
        binding.tv1.movementMethod = LinkMovementMethod.getInstance()
        binding.tv1.text = ss
    }

    /**
     * Type 0 opens the privacy page and type 1 opens the user agreement; any other value does
     * nothing.
     */
    inner class TextClick(val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (type) {
                0 -> {
                    WebViewActivity.launcher(context, "file:///android_asset/privacyagr.html", "隐私声明")
                }
                1 -> {
                    WebViewActivity.launcher(context, "file:///android_asset/useragr.html", "用户协议")
                }
            }
        }

        /**
         * super is not called, so the spans get only the accent color and none of the default link
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color(R.color.colorAccent)
        }
    }


    /**
     * 改变监听
     */
    interface OnChangeClickListener {
        /**
         * Receives the tapped button; it is called after the choice is saved and before the dialog
         * dismisses itself.
         */
        fun onAgreementClick(v: View)
        fun onDisagreeClick(v: View)
    }
}
