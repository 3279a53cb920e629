/*
 * Runs one screen that serves two modes, registration and password reset, and the mode is chosen
 * by the model passed to bindModel. The constructor attaches the text watchers, the
 * password-visibility toggles, the back button and the agreement row. The submit and request-code
 * click handlers are attached only when bindModel receives a non-null invitationEnabled, so those
 * buttons do nothing until then. A code request checks the phone number and then shows a reused
 * slider captcha dialog. On success, that dialog asks the shared RegisterViewModel for a code and
 * starts a 60-second countdown. Submitting checks both passwords and then calls the register or
 * reset request, with per-view toggle state kept in ImageView tags.
 */
package register

import android.app.Dialog
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper as ResHelper
import app.common.isValidPhone
import app.login2.RegisterViewModel
import com.dallelix.ceres.R
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog
import com.dallelix.ceres.login.mvp.register.view.RegisterContentView
import com.dallelix.ceres.web.WebViewActivity
import mvp.base.BasePresenter
import app.login.trackRegister
import app.login.trackRegisterCaptcha
import app.login.trackResetPassword
import app.login.trackResetPasswordCaptcha
import util.findActivity
import util.isTrue
import util.setEnabledAlpha
import util.viewModels

class RegisterPresenter(view: RegisterContentView) :
    BasePresenter<RegisterContentView, RegisterModel>(view) {

    // ViewModel 由所在 Activity 的 ViewModelStore 持有
    private val registerViewModel by view.viewModels(
        RegisterViewModel::class,
        { (view.findActivity() as FragmentActivity).viewModelStore },
        null
    )

    /**
     * Kept so that starting a new countdown can cancel the one still running, which stops two
     * timers from writing to the same label.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created on the first showCaptcha call and reused after that; it is never rebuilt during the
     * presenter's life.
     */
    private var captchaDialog: Dialog? = null

    /**
     * Read inside the captcha callback instead of being captured, because the callback is built
     * only once.
     */
    private var captchaPhone: String = ""

    /**
     * True selects the registration code request in the captcha callback, and false selects the
     * forget-password request.
     */
    private var captchaWithInvitation: Boolean = false

    /**
     * The watchers and toggles need only the view, so they work before any model is bound.
     */
    init {
        // 文字变化监听
        setupTextWatchers()

        setupProtocol()
    }

    /**
     * 用户协议
     */
    private fun setupProtocol() {
        // 同意/不同意控件的容器
        val agreeView = getView().findViewById<View>(R.id.commonAgree)

        // 在 agreeView 里面，用它的ID ("imgAgree") 找到勾选框。
        agreeView.findViewById<ImageView>(R.id.imgAgree).setOnClickListener {
            // 切换选中状态。
            it.tag = !(it.tag as? Boolean).isTrue()
            // 根据状态，更换背景。
            it.background = if ((it.tag as? Boolean).isTrue()) {
                // The checked state lives in the ImageView's tag, and submitRegistration reads
                // that same tag, so the drawable and the agreement check always come from one
                // value.
                ResHelper.getDrawable(R.mipmap.ic_agree_checked)
            } else {
                ResHelper.getDrawable(R.mipmap.ic_agree_unchecked)
            }
        }

        // Builds the agreement line as prefix, user-agreement link, a literal "和", then privacy
        // link, and each link covers its whole inserted string.
        val spannableString = SpannableStringBuilder()
        // 文字定义
        spannableString.append(ResHelper.getString(R.string.register_agree_prefix))

        // 点击用户协议部分
        spannableString.append(makeLinkSpannable(
            ResHelper.getString(R.string.register_agree_deal),
            "file:///android_asset/protocol/deal.html",
            ResHelper.getString(R.string.user_agreement)))

        // 普通和
        spannableString.append("和")

        // 点击隐私政策部分
        spannableString.append(makeLinkSpannable(
            ResHelper.getString(R.string.register_agree_privacy),
            "file:///android_asset/protocol/privacy.html",
            ResHelper.getString(R.string.privacy_policy)))

        val textAgreeView = agreeView.findViewById<TextView>(R.id.textAgree)
        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpan, so the links
        // would show but never open.
        textAgreeView.movementMethod = LinkMovementMethod.getInstance();
        // 设置点击高亮色透明
        textAgreeView.highlightColor = ResHelper.getColor(android.R.color.transparent);
        // The text is set after the movement method and highlight color, so the spans are live as
        // soon as it appears.
        textAgreeView.text = spannableString
    }

    /**
     * 整段文字可点击，点击后打开网页
     */
    private fun makeLinkSpannable(text: String, url: String, title: String): SpannableString {
        val spannable = SpannableString(text)
        // The span covers from 0 to text.length, so any tap on the link text opens the page and
        // the pieces next to it stay unlinked.
        spannable.setSpan(ProtocolLinkSpan(url, title), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun setupTextWatchers() {
        // --- 手机号输入框监听 ---
        val editPhone = getView().findViewById<EditText>(R.id.editPhone)
        // All four watchers do the same thing: after any edit they recompute whether the submit
        // button is enabled from every field at once.
        editPhone.addTextChangedListener(object : TextWatcher {
            /**
             * 文字变化后刷新注册按钮状态
             */
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // --- 验证码输入框监听 ---
        val editVerify = getView().findViewById<EditText>(R.id.editVerify)
        editVerify.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // --- 密码输入框监听 ---
        val editPassword = getView().findViewById<EditText>(R.id.editPassword)
        editPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // --- 再次输入密码监听 ---
        val editPasswordAgain = getView().findViewById<EditText>(R.id.editPasswordAgain)
        editPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateRegisterButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // --- 密码明文暗文切换 ---
        getView().findViewById<ImageView>(R.id.imgPasswordLook).setOnClickListener {
            // Flips the state kept in the eye icon's tag; setPasswordVisible then writes the new
            // value back to the tag, so each click alternates.
            val isVisible = !(getView().findViewById<ImageView>(R.id.imgPasswordLook).tag as? Boolean).isTrue()
            setPasswordVisible(
                isVisible,
                getView().findViewById<ImageView>(R.id.imgPasswordLook),
                getView().findViewById<EditText>(R.id.editPassword)
            )
        }
        getView().findViewById<ImageView>(R.id.imgPasswordAgainLook).setOnClickListener {
            val isVisible = !(getView().findViewById<ImageView>(R.id.imgPasswordAgainLook)
                .tag as? Boolean).isTrue()
            setPasswordVisible(
                isVisible,
                getView().findViewById<ImageView>(R.id.imgPasswordAgainLook),
                getView().findViewById<EditText>(R.id.editPasswordAgain)
            )
        }

        // --- 返回按钮 ---
        getView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            // findActivity may return null, in which case the click does nothing.
            getView().findActivity()?.onBackPressed()
        }
    }

    /**
     * 请求验证码（滑块验证）
     */
    private fun requestVerifyCode(withInvitation: Boolean) {
        // The phone is read when the click happens, and the captcha opens only if isValidPhone
        // accepts it; otherwise a long toast is shown.
        val phone = getView().findViewById<EditText>(R.id.editPhone).text.toString()
        if (phone.isValidPhone()) {
            showCaptcha(withInvitation, phone)
        } else {
            Toast.makeText(getView().context, R.string.login_phone_invalid, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * “明文/暗文”切换
     */
    private fun setPasswordVisible(
        visible: Boolean,
        imgView: ImageView,
        editText: EditText,
    ) {
        // Storing the state in the tag is what lets the next click in setupTextWatchers know which
        // way to flip.
        imgView.tag = visible
        imgView.setImageResource(
            if (visible) R.mipmap.ic_password_visible else R.mipmap.ic_password_hidden
        )

        // Both branches keep TYPE_CLASS_TEXT and swap only the variation between visible password
        // and hidden password.
        editText.inputType = if (visible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }

        // 光标移动对前经要放在 inputType 设置之后，否则光标会跳到首位，
        // 因为 inputType 切换后，EditText会自动重置光标。
        editText.setSelection(editText.length())
    }

    /**
     * 注册提交
     */
    private fun submitRegistration() {
        // ✅ 第一步：先拿到我们那张“同意/不同意”卡片的“容器” (View)。
        val agreeView = getView().findViewById<View>(R.id.commonAgree)

        // ✅ 第二步：在这个“容器”里面，再找到那个小图标 (ImageView)。
        // 这个叫 findViewById 的方法，就是用来找“View”的。
        val isChecked = (agreeView.findViewById<ImageView>(R.id.imgAgree).tag as? Boolean).isTrue()
        // Only the registration path reaches this check, because the reset path calls
        // registerWithoutInvitation instead.
        if (!isChecked) {
            Toast.makeText(getView().context, R.string.register_agree_first, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The invitation field is sent as an Int, with an empty field sent as 0 and any other text
        // parsed with toInt.
        registerViewModel.fetchRegister(
            getView().findViewById<EditText>(R.id.editPhone).text.toString(),
            getView().findViewById<EditText>(R.id.editVerify).text.toString(),
            getView().findViewById<EditText>(R.id.editPassword).text.toString(),
            getView().findViewById<EditText>(R.id.editInvitation).text.toString()
                .let { if (it.isEmpty()) 0 else it.toInt() })

        trackRegister()
    }

    /**
     * 验证并注册
     */
    private fun validateAndRegister(withInvitation: Boolean) {
        val password = getView().findViewById<EditText>(R.id.editPassword).text.toString()
        // The range is inclusive, so 8 and 15 characters pass and 7 or 16 are rejected with the
        // same length toast.
        if (password.length !in 8..15) {
            Toast.makeText(getView().context, R.string.login_password_length, Toast.LENGTH_SHORT).show()
            return
        }
        val passwordAgain = getView().findViewById<EditText>(R.id.editPasswordAgain).text.toString()
        if (passwordAgain.length !in 8..15) {
            Toast.makeText(getView().context, R.string.login_password_length, Toast.LENGTH_SHORT).show()
            return
        }
        // Both lengths are checked first, so a mismatch message appears only when each password is
        // 8 to 15 characters long.
        if (password != passwordAgain) {
            Toast.makeText(getView().context, R.string.register_password_mismatch, Toast.LENGTH_SHORT).show()
            return
        }

        // True sends a registration request with the agreement check, and false sends a password
        // reset.
        if (withInvitation) {
            submitRegistration()
        } else {
            registerWithoutInvitation()
        }
    }

    /**
     * 验证码弹窗
     */
    private fun showCaptcha(withInvitation: Boolean, phone: String) {
        // These are assigned before the null check because an existing dialog's callback reads
        // them and must see this call's phone and mode.
        captchaPhone = phone
        captchaWithInvitation = withInvitation
        if (captchaDialog == null) {
            // The dialog and its callback are built once and then reused. The callback reads
            // withInvitation and phone from fields set on every call, so it uses the latest values.
            captchaDialog = CaptchaAliDialog(getView().context, "nc_message_h5") { sessionToken, sessionId, sig ->
                if (captchaWithInvitation) {
                    // The phone comes from the field set at show time, not from the input box, so
                    // edits made while the dialog is open are ignored.
                    registerViewModel.fetchVerifyCode(captchaPhone, sessionToken, sessionId, sig)
                    trackRegisterCaptcha()
                } else {
                    registerViewModel.fetchForgetPasswordVerifyCode(
                        captchaPhone,
                        sessionToken,
                        sessionId,
                        sig
                    )
                    trackResetPasswordCaptcha()
                }
                // The countdown starts only from this success callback, so closing or failing the
                // captcha leaves the request button enabled.
                startCountdownTimer()
            }
        }
        // Skips show() while the dialog is already visible, so repeated taps open it only once.
        if (captchaDialog?.isShowing.isTrue().not()) {
            captchaDialog?.show()
        }
    }

    /**
     * 注册（无邀请码）
     */
    private fun registerWithoutInvitation() {
        // Reset sends only phone, code and new password, with no invitation value and no agreement
        // check.
        registerViewModel.fetchForgetPassword(
            getView().findViewById<EditText>(R.id.editPhone).text.toString(),
            getView().findViewById<EditText>(R.id.editVerify).text.toString(),
            getView().findViewById<EditText>(R.id.editPassword).text.toString()
        )
        trackResetPassword()
    }

    /**
     * 根据输入内容刷新注册按钮状态
     */
    private fun updateRegisterButton() {
        val button = getView().findViewById<TextView>(R.id.textRegister)
        // Enabled only when the phone has exactly 11 characters, the code has at least 4, and both
        // password fields are non-empty; the 8 to 15 length rule is enforced later, on click.
        button.isEnabled = getView().findViewById<EditText>(R.id.editPhone).length() == 11
                && getView().findViewById<EditText>(R.id.editVerify).length() >= 4
                && getView().findViewById<EditText>(R.id.editPassword).length() > 0
                && getView().findViewById<EditText>(R.id.editPasswordAgain).length() > 0
        // The button's alpha is updated to match its enabled state, so a disabled button also
        // looks disabled.
        setEnabledAlpha(button, button.isEnabled)
    }

    /**
     * 开启倒计时
     */
    private fun startCountdownTimer() {
        // The request button stays disabled until onFinish, which blocks new code requests during
        // the countdown.
        getView().findViewById<TextView>(R.id.textRequest).isEnabled = false
        getView().findViewById<TextView>(R.id.textRequest).setTextColor(ResHelper.getColor(R.color.text_gray))
        // Cancels any earlier timer, so a second successful captcha restarts the count from 60.
        countDownTimer?.cancel()
        // Runs 60,000 ms with 1,000 ms ticks; integer division turns, for example, 45,500 ms into
        // 45 in the label.
        countDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getView().findViewById<TextView>(R.id.textRequest).text =
                    ResHelper.getFormattedString(
                        R.string.register_countdown,
                        millisUntilFinished / 1000
                    )
            }

            override fun onFinish() {
                // Restores the label, the enabled flag and the alpha together, by posting to the
                // view's message queue.
                getView().post {
                    getView().findViewById<TextView>(R.id.textRequest).text =
                        ResHelper.getString(R.string.register_request_code)
                    getView().findViewById<TextView>(R.id.textRequest).isEnabled =
                        true
                    val button = getView().findViewById<TextView>(R.id.textRequest)
                    setEnabledAlpha(button, true)
                }
            }
        }.start()
    }

    /**
     * A null field leaves the current UI as it is, so a model can update the button text without
     * changing the mode.
     */
    override fun bindModel(model: RegisterModel) {
        model.registerText?.let { getView().findViewById<TextView>(R.id.textRegister).text = it }
        model.invitationEnabled?.let { updateInvitationVisibility(it) }
    }

    /**
     * 按是否需要邀请码切换界面
     */
    private fun updateInvitationVisibility(withInvitation: Boolean) {
        // The three invitation widgets are shown only in registration mode and removed from layout
        // with GONE in reset mode.
        getView().findViewById<EditText>(R.id.editInvitation).visibility =
            if (withInvitation) View.VISIBLE else View.GONE
        getView().findViewById<ImageView>(R.id.imgInvitation).visibility =
            if (withInvitation) View.VISIBLE else View.GONE
        getView().findViewById<TextView>(R.id.textInvitation).visibility =
            if (withInvitation) View.VISIBLE else View.GONE
        // Each call replaces the earlier listeners, so the mode captured here is the one that
        // later submits and code requests use.
        getView().findViewById<TextView>(R.id.textRegister).setOnClickListener {
            validateAndRegister(withInvitation)
        }
        getView().findViewById<TextView>(R.id.textRequest).setOnClickListener {
            requestVerifyCode(withInvitation)
        }

        // ✅ 第一步：先找到你想要控制的那个“卡片”布局
        // findViewById<View> 因为我们控制的是整个卡片，所以用基础的 View 类型就行了。
        val agreeCard = getView().findViewById<View>(R.id.commonAgree)

        // ✅ 第二步：对这个“卡片”进行显隐操作
        agreeCard.visibility = if (withInvitation.not()) View.GONE else View.VISIBLE

        // 根据 withInvitation 的 Boolean 值来决定标题文本
        val title = if (withInvitation) {
            // The title text follows the mode: the registration title when invitations are on, the
            // reset-password title when they are off.
            ResHelper.getString(R.string.register_title)
        } else {
            ResHelper.getString(R.string.register_reset_password)
        }

        // 根据变量变更标题栏
        getView().findViewById<TextView>(R.id.textRegisterTitle).text = title
    }

    /**
     * 点击后在网页中打开协议
     */
    class ProtocolLinkSpan(private val url: String, private val title: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            // Opens the asset page given to makeLinkSpannable, with the title shown for it.
            WebViewActivity.start(widget.context, url, title)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call applies ClickableSpan's default link styling first, and then only the
            // color is overridden.
            super.updateDrawState(ds)
            ds.color = ResHelper.getColor(R.color.protocol_link)
        }
    }
}
