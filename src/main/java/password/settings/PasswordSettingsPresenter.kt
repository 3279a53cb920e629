/*
 * Runs a password setup screen with two code entries, a verification code field and a button that
 * requests the code. Both VerificationCodeView inputs share one CodeInputListener, which stores
 * each entry in firstCode or secondCode. The confirm button validates these together with the
 * verification code and sends them through the view model. The request button starts a 60-second
 * countdown that locks it, and bindModel adds the done fragment once the model carries a flag.
 */
package password.settings

import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper
import app.toggle.ToggleState
import com.dallelix.ceres.R
import com.dallelix.ceres.password.activity.PasswordSettingsActivity
import com.dallelix.ceres.password.fragment.PasswordDoneFragment
import com.dallelix.ceres.password.mvp.settings.view.PasswordSettingsView
import com.jyn.vcview.VerificationCodeView
import mvp.base.BasePresenter
import app.password.viewmodel.PasswordSettingsViewModel
import util.ActivityUtils
import util.ViewExtensions
import util.ViewModelDelegates

class PasswordSettingsPresenter(view: PasswordSettingsView) :
    BasePresenter<PasswordSettingsView, ToggleState>(view) {

    inner class CodeInputListener : VerificationCodeView.OnCodeFinishListener {
        /**
         * Both callbacks route to onComplete, so either way of finishing input stores the code.
         */
        override fun onTextChange(view: View?, code: String?) {
            // 2. 验证码输入监听
            onComplete(view, code)
        }

        override fun onComplete(view: View?, code: String?) {
            // 2. 验证码输入监听
            if (view == this@PasswordSettingsPresenter.view.findViewById<VerificationCodeView>(R.id.viewVerify)) {
                setFirstCode(code ?: "")
            } else {
                setSecondCode(code ?: "")
            }
        }
    }

    /**
     * Stays empty until the first input reports, so submitting with nothing typed in either box
     * passes the match check but fails the length check.
     */
    private var firstCode = ""

    private var secondCode = ""

    private var countDownTimer: CountDownTimer? = null

    /**
     * The view model is created lazily on first use and scoped to the hosting FragmentActivity's
     * store; the hard cast throws if the view's activity isn't a FragmentActivity.
     */
    private val viewModel by ViewModelDelegates.createViewModelLazy(
        view,
        PasswordSettingsViewModel::class,
        { (ActivityUtils.findActivity(view) as FragmentActivity).viewModelStore },
        null,
    )

    init {
        bindViews()
    }

    private fun setFirstCode(code: String) {
        this.firstCode = code
    }

    private fun setSecondCode(code: String) {
        this.secondCode = code
    }

    private fun onBackClick(v: View) {
        ActivityUtils.finishActivity(view)
    }

    private fun onSureClick(v: View) {
        // Checks run in a fixed order and stop at the first failure: an empty verification code,
        // then a mismatch between the two entries, then a length other than 6. For example, both
        // entries set to 12345 pass the match but fail the length check.
        verifyAndSubmit()
    }

    private fun onCaptchaClick(v: View) {
        // The countdown starts before the request is sent, so the button locks regardless of how
        // the request turns out.
        startCountdown()
        viewModel.requestVerifyCode()
    }

    /**
     * 启动60秒倒计时
     */
    private fun startCountdown() {
        // 禁用按钮并设置灰色
        view.findViewById<TextView>(R.id.textCaptcha).isEnabled = false
        view.findViewById<TextView>(R.id.textCaptcha)
            .setTextColor(ResourceHelper.getColor(R.color.color_e6333333))

        // 取消之前的倒计时
        countDownTimer?.cancel()

        // 创建新的倒计时
        countDownTimer = object : CountDownTimer(60000, 1000) {
            // Integer division floors the value, so 59,999 ms left shows 59.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                view.findViewById<TextView>(R.id.textCaptcha).text =
                    ResourceHelper.getFormattedString(R.string.string_txt_seconds, seconds)
            }

            override fun onFinish() {
                // 倒计时结束，恢复按钮状态
                view.post {
                    view.findViewById<TextView>(R.id.textCaptcha).text =
                        ResourceHelper.getString(R.string.string_txt_get_verify_code)
                    view.findViewById<TextView>(R.id.textCaptcha).isEnabled = true
                    ViewExtensions.setAccessibilityFocus(
                        view.findViewById<TextView>(R.id.textCaptcha),
                        true,
                    )
                }
            }
        }.start()
    }

    override fun bindModel(model: ToggleState) {
        // Any non-null flag counts as completion, while a null flag leaves the screen unchanged.
        if (model.flag != null) {
            // 设置密码完成，跳转到完成页面
            (ActivityUtils.findActivity(view) as? PasswordSettingsActivity)?.addFragment(
                PasswordDoneFragment(),
            )
        }
    }

    private fun bindViews() {
        // 0.1顶部标题栏
        view.findViewById<View>(R.id.commonHeader).findViewById<TextView>(R.id.textHeaderTitle).text =
            ResourceHelper.getString(R.string.string_settings_password)
        // 0.2返回图标
        view.findViewById<View>(R.id.commonHeader).findViewById<ImageView>(R.id.imgBack)
            .setOnClickListener {
                onBackClick(it)
            }
        // 1.1 验证码输入
        val codeInputListener = CodeInputListener()
        // The same listener instance serves both inputs and relies on onComplete's view check to
        // route each code.
        view.findViewById<VerificationCodeView>(R.id.viewVerify).setOnCodeFinishListener(
            codeInputListener,
        )
        view.findViewById<VerificationCodeView>(R.id.viewVerifyAgain).setOnCodeFinishListener(
            codeInputListener,
        )
        // 2.1 确认按钮
        view.findViewById<TextView>(R.id.textSure).setOnClickListener {
            onSureClick(it)
        }
        // 3.1 获取验证码
        view.findViewById<TextView>(R.id.textCaptcha).setOnClickListener {
            onCaptchaClick(it)
        }
    }

    /**
     * 验证并提交密码
     */
    private fun verifyAndSubmit() {
        // 检查验证码是否为空
        if (view.findViewById<EditText>(R.id.editCaptcha).text.isEmpty()) {
            Toast.makeText(view.context, R.string.string_txt_error_verify_code_format, Toast.LENGTH_SHORT).show()
            return
        }
        // 检查两次密码是否一致
        if (firstCode != secondCode) {
            Toast.makeText(view.context, R.string.string_txt_error_password_format, Toast.LENGTH_SHORT).show()
            return
        }
        // 检查密码长度
        if (firstCode.length != 6) {
            Toast.makeText(view.context, R.string.string_txt_error_verify_capture_format, Toast.LENGTH_SHORT).show()
            return
        }
        // 提交密码设置
        if (firstCode == secondCode && firstCode.length == 6) {
            // The verification code text goes first and the confirmed password second; for
            // example, entries 123456 and 123456 with code 8888 submit ("8888", "123456").
            viewModel.submitPassword(view.findViewById<EditText>(R.id.editCaptcha).text.toString(), firstCode)
        }
    }
}
