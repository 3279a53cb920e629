/*
 * Maps a nullable profile entity to UserInfo; every field is null when the entity is.
 */
package profile

import com.dallelix.ceres.http.response.MineInfoEntity
import model.UserInfo

fun map(entity: MineInfoEntity?): UserInfo = UserInfo(
    avatar = entity?.photo,
    username = entity?.nickName,
    phone = entity?.phone,
    blockchain = entity?.address,
)
