package app.password.model

import mvp.base.Model2

/**
 * The done page binds no data.
 */
class PasswordDoneModel : Model2
