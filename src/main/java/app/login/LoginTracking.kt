/*
 * Sends one fixed analytics event name for each login, registration, captcha or password-reset
 * step, with no arguments and no return value.
 */
package app.login

import app.analytics.Analytics

fun trackLogin() {
    Analytics.track("xmg_login")
}

fun trackRegister() {
    Analytics.track("xmg_register")
}

fun trackRegisterCaptcha() {
    Analytics.track("xmg_register_captcha")
}

fun trackResetPassword() {
    Analytics.track("xmg_reset_password")
}

fun trackResetPasswordCaptcha() {
    Analytics.track("xmg_reset_password_captcha")
}
