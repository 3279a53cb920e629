package register

/**
 * What the register page shows: the text of its submit button, and whether it registers (with the
 * invitation code and the agreement) or resets the password. Null leaves that part unchanged.
 */
class RegisterModel(
    val registerText: String?,
    val invitationEnabled: Boolean?
)
