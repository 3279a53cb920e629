package app.settings.model

import com.dallelix.ceres.http.response.CustomerEntity
import com.dallelix.ceres.http.response.UpgradeAppEntity
import mvp.base.Model2

/**
 * What the settings screen shows on top of its items: the upgrade answer or the customer-service
 * info, each only after it was asked for.
 */
class SettingsState(
    val upgradeApp: UpgradeAppEntity? = null,
    val customer: CustomerEntity? = null
) : Model2
