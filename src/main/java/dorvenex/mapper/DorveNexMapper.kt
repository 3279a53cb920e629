package dorvenex.mapper

import app.order.pay.OrderUiMapper
import com.dallelix.ceres.http.enum_.OrderStatus
import com.dallelix.ceres.http.response.DorveNexDetailsEntity
import com.dallelix.ceres.http.response.PresentResultEntity
import dorvenex.model.DorveNexState

/**
 * Present orders as the order screen shows them, with the status icons of product orders. Pay,
 * cancel and refresh are offered only while the order waits for its fee.
 */
object DorveNexMapper {

    fun mapDetails(entity: DorveNexDetailsEntity?): DorveNexState {
        // A null entity, or any status other than WAIT, hides both refresh and pay.
        val waiting = entity?.Status == OrderStatus.WAIT.status
        // Price is the product price followed by its unit, and null when the price is missing.
        // Amount is null when store_num is not an integer.
        return DorveNexState(
            statusRes = OrderUiMapper.getOrderStatusTextRes(entity?.Status),
            purchaseStatus = entity?.StatusName,
            imageUrl = entity?.ProductPhoto,
            name = entity?.ProductName,
            company = entity?.to_phone,
            price = entity?.ProductPrice?.let { it + entity.ProductUnit },
            amount = entity?.store_num?.toIntOrNull(),
            orderId = entity?.OrderId,
            refreshVisible = waiting,
            loading = false,
            payVisible = waiting
        )
    }

    fun mapResult(entity: PresentResultEntity?): DorveNexState {
        // This entity carries only status fields, so the other parts of the screen stay as they
        // are.
        val waiting = entity?.order_status == OrderStatus.WAIT.status
        return DorveNexState(
            statusRes = OrderUiMapper.getOrderStatusTextRes(entity?.order_status),
            purchaseStatus = entity?.status_name,
            refreshVisible = waiting,
            loading = false,
            payVisible = waiting
        )
    }
}
