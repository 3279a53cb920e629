/*
 * Model2 grouping an optional host list model, an upgrade entity and an extra menu item, each
 * defaulting to null.
 */
package app.upgrade

import com.dallelix.ceres.http.response.UpgradeAppEntity
import mvp.base.Model2
import util.DigitalListModel

class UpgradeAppModel(
    val host: DigitalListModel? = null,
    val entity: UpgradeAppEntity? = null,
    val extra: MenuItemModel? = null
) : Model2
