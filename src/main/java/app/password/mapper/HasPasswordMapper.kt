/*
 * Turns a has-password response into a PasswordState. When isTrue holds for the entity's has flag,
 * it picks the has-password hint and description strings, and otherwise it picks the no-password
 * strings.
 */
package app.password.mapper

import app.common.ResourceHelper
import com.dallelix.ceres.R
import com.dallelix.ceres.http.response.PresentHasPasswordEntity
import app.password.PasswordState
import util.isTrue

internal object HasPasswordMapper {
    @JvmStatic
    fun map(entity: PresentHasPasswordEntity?): PasswordState {
        val (hint, description) = if (entity?.has.isTrue()) {
            ResourceHelper.getString(R.string.passwordHasPasswordHint) to
                ResourceHelper.getString(R.string.passwordHasPasswordDescription)
        } else {
            ResourceHelper.getString(R.string.passwordNoPasswordHint) to
                ResourceHelper.getString(R.string.passwordNoPasswordDescription)
        }
        // ownFlag repeats the same check, so it always agrees with the chosen texts.
        return PasswordState(firstText = hint, secondText = description, ownFlag = entity?.has.isTrue())
    }
}
