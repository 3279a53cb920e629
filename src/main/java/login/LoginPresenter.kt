/*
 * Runs the login screen. Text watchers enable the login button once the phone field holds 11
 * characters and the password is non-empty. Clicking login checks the password length and phone
 * format, then shows a captcha dialog. When the captcha succeeds, the dialog sends the credentials
 * and captcha results to the activity's view model and records the login. The other buttons toggle
 * password visibility through a Boolean kept in the eye icon's tag, open the register fragment in
 * register or reset mode, or hide the keyboard. The init block binds listeners right away, so the
 * view's child widgets must already be inflated.
 */
package login

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.ResourceHelper
import app.common.isValidPhone
import app.login.trackLogin
import app.login2.LoginViewModel
import common.NoOpHandler
import com.dallelix.ceres.R
import com.dallelix.ceres.captcha.ali.CaptchaAliDialog
import com.dallelix.ceres.login.activity.LoginActivity
import com.dallelix.ceres.login.fragment.RegisterFragment
import com.dallelix.ceres.login.mvp.login.view.LoginContentView
import mvp.base.BasePresenter
import util.findActivity
import util.hideKeyboard
import util.isTrue
import util.updateEnabled
import util.viewModels

/**
 * Each of these properties runs a findViewById lookup every time it is read, and nothing is
 * cached.
 */
private val LoginContentView.editPhone: EditText get() = findViewById(R.id.editPhone)
private val LoginContentView.editPassword: EditText get() = findViewById(R.id.editPassword)
private val LoginContentView.imgLook: ImageView get() = findViewById(R.id.imgLook)
private val LoginContentView.textLogin: TextView get() = findViewById(R.id.textLogin)
private val LoginContentView.textRegister: TextView get() = findViewById(R.id.textRegister)
private val LoginContentView.textForget: TextView get() = findViewById(R.id.textForget)
private val LoginContentView.imgBack: ImageView get() = findViewById(R.id.imgBack)

internal class LoginPresenter(view: LoginContentView) :
    BasePresenter<LoginContentView, NoOpHandler>(view) {
    // The dialog is created on the first login attempt that passes validation and reused on later
    // ones, so its callback is built only once.
    private var dialog: Dialog? = null

    // The store lambda supplies the host activity's ViewModelStore. findActivity must return a
    // FragmentActivity, or the cast throws.
    private val loginViewModel: LoginViewModel by view.viewModels {
        (view.findActivity() as FragmentActivity).viewModelStore
    }

    init {
        bindListeners()
    }

    private fun updateLoginButton() {
        // The button is enabled only when the phone has exactly 11 characters and the password is
        // non-empty. For example, 10 digits or an empty password keeps it disabled, while the
        // stricter checks wait for the click.
        view.textLogin.isEnabled = view.editPhone.length() == 11 && view.editPassword.length() > 0
        view.textLogin.updateEnabled(view.textLogin.isEnabled)
    }

    private fun bindListeners() {
        // Both watchers recompute the button state after every edit, so it always reflects the
        // current contents of both fields.
        view.editPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.editPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.textLogin.setOnClickListener(this::onLoginClick)
        view.textRegister.setOnClickListener(this::onRegisterClick)
        view.imgLook.setOnClickListener(this::onPasswordVisibilityClick)
        view.textForget.setOnClickListener(this::onForgetClick)
        view.imgBack.setOnClickListener(this::onBackClick)
    }

    private fun onLoginClick(v: View) {
        val password = view.editPassword.length()
        // The range 8..15 is inclusive. A 7- or 16-character password shows the toast and stops,
        // before the phone is even checked.
        if (password !in 8..15) {
            Toast.makeText(view.context, R.string.login_password_length, Toast.LENGTH_SHORT).show()
            return
        }
        // This checks the phone format beyond the 11-character length that already gates the
        // button.
        if (!view.editPhone.text.toString().isValidPhone()) {
            Toast.makeText(view.context, R.string.login_phone_invalid, Toast.LENGTH_LONG).show()
            return
        }

        // The login request is only sent from the captcha callback, never directly from this
        // click.
        showCaptcha()

    }

    private fun onRegisterClick(v: View) = showRegisterPage(true)

    // This flips the visibility stored in the eye icon's tag. The tag stays unset until
    // setPasswordVisible first runs.
    private fun onPasswordVisibilityClick(v: View) =
        setPasswordVisible(!(view.imgLook.tag as? Boolean).isTrue())

    private fun onForgetClick(v: View) = showRegisterPage(false)

    private fun onBackClick(v: View) = view.hideKeyboard()

    private fun showCaptcha() {
        if (dialog == null) {
            // The callback reads the phone and password when the captcha completes, so it submits
            // whatever the fields hold at that moment, not at the moment of the click.
            dialog = CaptchaAliDialog(view.context, "nc_login_h5") { token, sessionId, sig ->
                loginViewModel.login(
                    view.editPhone.text.toString(),
                    view.editPassword.text.toString(),
                    token = token,
                    sessionId = sessionId,
                    sig = sig,
                )

                trackLogin()
            }
        }

        // This keeps a second tap from calling show on a dialog that is already visible.
        if (!dialog?.isShowing.isTrue()) {
            dialog?.show()
        }
    }

    private fun setPasswordVisible(isVisible: Boolean) {
        view.imgLook.tag = isVisible
        view.imgLook.setImageResource(if (isVisible) R.mipmap.ic_password_visible else R.mipmap.ic_password_hidden)
        // In Android, VISIBLE_PASSWORD (0x90) already contains PASSWORD's bits (0x80). OR-ing
        // PASSWORD in again therefore keeps the visible variation, while the hidden branch becomes
        // a plain password field.
        view.editPassword.inputType = (if (isVisible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT
        }) or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // This puts the cursor after the last character once the input type has changed.
        view.editPassword.setSelection(view.editPassword.length())
    }

    // Register and forgot-password share one fragment, which the title string and the isRegister
    // flag tell apart. If the host is not a LoginActivity, nothing is shown.
    private fun showRegisterPage(isRegister: Boolean) {
        val registerTitle = if (isRegister) {
            ResourceHelper.getString(R.string.login_register)
        } else {
            ResourceHelper.getString(R.string.register_reset_password)
        }
        Bundle().apply {
            putString("startRegister", registerTitle)
            putBoolean("isRegister", isRegister)
        }.also {
            val activity = view.findActivity() as? LoginActivity
            activity?.replaceFragment(RegisterFragment(), bundle = it)
        }
    }

    // There is no model to bind, because this presenter talks to the view model instead.
    override fun bindModel(model: NoOpHandler) = Unit

}
