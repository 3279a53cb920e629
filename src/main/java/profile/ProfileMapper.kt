package profile

import com.dallelix.ceres.http.response.MineInfoEntity
import user.UserInfo

/**
 * A null entity still yields a UserInfo, with every field null.
 */
fun map(entity: MineInfoEntity?): UserInfo = UserInfo(
    userAvatar = entity?.photo,
    nickName = entity?.nickName,
    phone = entity?.phone,
    address = entity?.address,
)
