/*
 * Declares the logged-in HTTP endpoints under the /n/ path. They cover user and share info, stored
 * items, product details, real-name status, carnival activity ranks, receipt address, buying,
 * orders and payment, safe-key setup and transfers. Product and order ids returned or known by one
 * call are passed as ProductId, order_id or cowry_id query values to the next, for example,
 * checkOrderStatus takes both a product id and an order id. The three list endpoints page by a
 * last_id cursor, and the activity lists page by a page number.
 */
package com.dallelix.ceres.http.service

import com.dallelix.ceres.http.params.BuyDigitalParams
import com.dallelix.ceres.http.params.ConvertDigitalParams
import com.dallelix.ceres.http.params.OrderCancelParams
import com.dallelix.ceres.http.params.PayArgsParams
import com.dallelix.ceres.http.params.PresentPasswordParams
import com.dallelix.ceres.http.params.PresentSendParams
import com.dallelix.ceres.http.params.RealNameParams
import com.dallelix.ceres.http.params.ReceiptAddressParams
import com.dallelix.ceres.http.response.ActionRankEntity
import com.dallelix.ceres.http.response.ActionStatusEntity
import com.dallelix.ceres.http.response.BuyEntity
import com.dallelix.ceres.http.response.BuyStatusEntity
import com.dallelix.ceres.http.response.CeresResponse
import com.dallelix.ceres.http.response.QualaNiaEntity
import com.dallelix.ceres.http.response.MelbeLorEntity
import com.dallelix.ceres.http.response.MelbeLorListEntity
import com.dallelix.ceres.http.response.MineInfoEntity
import com.dallelix.ceres.http.response.MineInviteEntity
import com.dallelix.ceres.http.response.OderListEntity
import com.dallelix.ceres.http.response.OrderDetailsEntity
import com.dallelix.ceres.http.response.OrderStatusEntity
import com.dallelix.ceres.http.response.PayArgsEntity
import com.dallelix.ceres.http.response.PayResultEntity
import com.dallelix.ceres.http.response.PresentDetailsEntity
import com.dallelix.ceres.http.response.PresentHasPasswordEntity
import com.dallelix.ceres.http.response.PresentListEntity
import com.dallelix.ceres.http.response.DorveNexDetailsEntity
import com.dallelix.ceres.http.response.PresentResultEntity
import com.dallelix.ceres.http.response.PresentSendEntity
import com.dallelix.ceres.http.response.RealNameEntity
import com.dallelix.ceres.http.response.ReceiptAddressEntity
import com.dallelix.ceres.http.response.ReceiptAddressHasEntity
import com.dallelix.ceres.http.response.ShareArgsEntity
import com.dallelix.ceres.http.response.ShareEntity

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Like the account service, each call returns a Response wrapping a CeresResponse, so HTTP errors
 * arrive as values rather than exceptions. Query-name casing is not uniform: checkOrderStatus
 * sends "OrderId" while the payment, order-info and transfer calls send "order_id", so a new call
 * must copy the exact name the endpoint expects. The Kotlin default arguments are applied at the
 * call site, so calling melbeLorList(), requestOrderList() or presentList() without an argument
 * still sends last_id=-1, and presentPayArgs sends pay_type=2 unless told otherwise. Calls typed
 * CeresResponse<Any> leave the payload untyped, so callers can rely only on the envelope.
 */
interface CeresService {

    /*
     * 我的数据
     */
    @GET("/n/userInfo")
    suspend fun mineData(): Response<CeresResponse<MineInfoEntity>>

    /*
     * 获取邀请码
     */
    @GET("/n/appShare")
    suspend fun invitationCode(): Response<CeresResponse<ShareEntity>>

    /*
     * 我的收藏数据
     */
    @GET("/n/store/List")
    suspend fun melbeLorList(
        @Query("last_id") lastId: Int = -1
    ): Response<CeresResponse<MelbeLorListEntity>>

    /*
     * 收藏列表详情
     * params：{"cowry_id":" "}
     */
    @GET("/n/store/Info")
    suspend fun melbeLorDetails(
        @Query("cowry_id") cowryId: Long
    ): Response<CeresResponse<MelbeLorEntity>>

    /*
     * 产品详情
     * params：{"ProductId":" "}
     */
    @GET("/n/productInfo")
    suspend fun qualaNia(
        @Query("ProductId") productId: Long
    ): Response<CeresResponse<QualaNiaEntity>>

    /*
     * 实名认证
     */
    @POST("/n/nameAuth")
    suspend fun verifyRealName(@Body params: RealNameParams): Response<CeresResponse<Any>>

    /*
     * 获取是否实名认证
     */
    @GET("/n/nameAuthType")
    suspend fun hasRealName(): Response<CeresResponse<RealNameEntity>>

    /*
     * 获取是否加入活动
     */
    @GET("/n/carnival/status")
    suspend fun actionStatus(): Response<CeresResponse<ActionStatusEntity>>

    /*
     * 获取活动分享链接
     */
    @GET("/n/carnival/share")
    suspend fun actionShare(
        @Query("carnival_tag") carnivalTag: String
    ): Response<CeresResponse<ShareArgsEntity>>

    /*
   * 获取活动排行榜
   * params：{"carnival_tag":" ", "page":" "}
   */
    @GET("/n/carnival/rank")
    suspend fun actionRank(
        @Query("carnival_tag") carnivalTag: String,
        @Query("page") page: Int
    ): Response<CeresResponse<ActionRankEntity>>

    /*
     * 获取我的邀请榜
     * params：{"carnival_tag":" ", "page":" "}
     */
    @GET("/n/carnival/myInvite")
    suspend fun mineInvite(
        @Query("carnival_tag") carnivalTag: String,
        @Query("page") page: Int
    ): Response<CeresResponse<MineInviteEntity>>

    /*
     * 获取是否有地址
     */
    @GET("/n/checkAddress")
    suspend fun hasAddress(): Response<CeresResponse<ReceiptAddressHasEntity>>

    /*
     * 获取地址信息
     */
    @GET("/n/getAddress")
    suspend fun requestAddress(): Response<CeresResponse<ReceiptAddressEntity>>

    /*
     * 购买操作
     */
    @POST("/n/product/buy")
    suspend fun buyDigital(@Body params: BuyDigitalParams): Response<CeresResponse<BuyEntity>>

    /*
     * 判断购买状态
     */
    @GET("/n/product/checkBuy")
    suspend fun checkBuyStatus(
        @Query("ProductId") productId: Long
    ): Response<CeresResponse<BuyStatusEntity>>

    /*
     * 确认订单状态
     */
    @GET("/n/product/buy/order")
    suspend fun checkOrderStatus(
        @Query("ProductId") productId: Long,
        @Query("OrderId") orderId: Long
    ): Response<CeresResponse<OrderStatusEntity>>

    /*
     * 提交地址信息
     */
    @POST("/n/addAddress")
    suspend fun submitAddress(
        @Body params: ReceiptAddressParams
    ): Response<CeresResponse<Any>>

    /*
     * 获取订单列表
     */
    @GET("/n/order/List")
    suspend fun requestOrderList(
        @Query("last_id") lastId: Int = -1
    ): Response<CeresResponse<OderListEntity>>

    /*
     * 获取支付所需信息
     */
    @POST("/n/order/pay/wx")
    suspend fun payArgs(@Body params: PayArgsParams): Response<CeresResponse<PayArgsEntity>>

    /*
     * 支付结果
     */
    @GET("/n/order/pay/checkPay")
    suspend fun checkPayResult(
        @Query("order_id") orderId: Long
    ): Response<CeresResponse<PayResultEntity>>

    /*
     * 获取订单详情
     */
    @GET("/n/order/Info")
    suspend fun requestOrderInfo(
        @Query("order_id") orderId: Long
    ): Response<CeresResponse<OrderDetailsEntity>>

    /*
     * 转赠藏品列表
     */
    @GET("/n/transfer/orderList")
    suspend fun presentList(
        @Query("last_id") lastId: Int = -1
    ): Response<CeresResponse<PresentListEntity>>

    /*
     * 获取安全码
     */
    @GET("/n/safeKeyCode")
    suspend fun getPresentCode(): Response<CeresResponse<Any>>

    /*
     * 设置安全码
     */
    @POST("/n/setSafeKey")
    suspend fun setPresentPassword(
        @Body params: PresentPasswordParams
    ): Response<CeresResponse<Any>>

    /*
     * 获取是否设置安全码
     */
    @GET("/n/checkSafeKey")
    suspend fun isSettingPayPassword(): Response<CeresResponse<PresentHasPasswordEntity>>

    /*
     * 获取支付信息
     */
    @GET("/n/transfer/pay")
    suspend fun presentPayArgs(
        @Query("order_id") orderId: Long,
        @Query("pay_type") payType: Int = 2,
    ): Response<CeresResponse<PayArgsEntity>>

    /*
     * 确认支付结果
     */
    @GET("/n/transfer/orderRefresh")
    suspend fun presentResult(
        @Query("order_id") orderId: Long
    ): Response<CeresResponse<PresentResultEntity>>

    /*
     * 转赠藏品详情
     */
    @GET("/n/transfer/info")
    suspend fun getPresentDetails(
        @Query("cowry_id") cowryId: Long
    ): Response<CeresResponse<PresentDetailsEntity>>

    /*
     * 转赠订单详情
     */
    @GET("/n/transfer/orderInfo")
    suspend fun dorveNexDetails(
        @Query("order_id") orderId: Long
    ): Response<CeresResponse<DorveNexDetailsEntity>>

    /*
     * 操作转赠
     */
    @POST("/n/transfer/submit")
    suspend fun sendPresent(@Body params: PresentSendParams): Response<CeresResponse<PresentSendEntity>>

    /*
     * 操作取消转赠
     */
    @POST("/n/transfer/closeOrder")
    suspend fun cancelDorveNex(@Body params: OrderCancelParams): Response<CeresResponse<Any>>

    /*
     *兑换收藏
     */
    @POST("/n/store/convert")
    suspend fun convertDigital(@Body params: ConvertDigitalParams): Response<CeresResponse<Any>>
}
