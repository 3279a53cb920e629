/*
 * Declares the account-level HTTP endpoints under the /u/ path: update check, customer info,
 * login, registration, password reset, verification codes, the paged product list and a product's
 * sale status. Each method is a suspend function returning a retrofit2 Response around a
 * CeresResponse envelope, so the caller reads the HTTP status first and then the typed payload.
 * Request bodies go through whatever converter the Retrofit instance is built with. The two
 * verification-code requests send the same five query parameters and differ only in path.
 */
package com.dallelix.ceres.http.service

import com.dallelix.ceres.http.params.ForgetPasswordParams
import com.dallelix.ceres.http.params.LoginParams
import com.dallelix.ceres.http.params.RegisterParams
import com.dallelix.ceres.http.response.CeresResponse
import com.dallelix.ceres.http.response.CustomerEntity
import com.dallelix.ceres.http.response.DigitalListEntity
import com.dallelix.ceres.http.response.DigitalSaleStatusResponse
import com.dallelix.ceres.http.response.LoginEntity
import com.dallelix.ceres.http.response.UpgradeAppEntity

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and because every path starts with "/", each one resolves
 * against the root of the base URL's host, dropping any path segment the base URL has. Since the
 * methods return Response rather than the bare body, a non-2xx status does not throw; the caller
 * must check isSuccessful. Network failures still surface as exceptions from the suspend call.
 * Query names are case-sensitive strings sent exactly as written, such as "Phone" and "ProductId".
 */
interface AccountService {

    /*
     * 检测是否有新版本
     */
    @GET("/u/checkUP")
    suspend fun checkUpdate(): Response<CeresResponse<UpgradeAppEntity>>

    /*
     * 获取顾客信息
     */
    @GET("/u/general/info")
    suspend fun checkCustomer(): Response<CeresResponse<CustomerEntity>>

    /*
     * 登陆
     */
    @POST("/u/login")
    suspend fun login(@Body params: LoginParams): Response<CeresResponse<LoginEntity>>

    /*
     * 注册
     */
    @POST("/u/register")
    suspend fun register(@Body params: RegisterParams): Response<CeresResponse<Any>>

    /*
     * 获取注册验证码
     */
    @GET("/u/registerCode")
    suspend fun requestVerifyCode(
        @Query("Phone") phone: String,
        @Query("Scene") scene: String,
        @Query("SessionId") sessionId: String,
        @Query("Sig") sig: String,
        @Query("Token") token: String
    ): Response<CeresResponse<Any>>

    /*
     * 获取产品列表
     */
    @GET("/u/products")
    suspend fun requestDigitalList(
        @Query("Page") page: Int
    ): Response<CeresResponse<DigitalListEntity>>

    /*
     * 确认数字藏品可出售状态
     */
    @GET("/u/productStatus")
    suspend fun checkDigitalSaleStatus(
        @Query("ProductId") productId: Long
    ): Response<CeresResponse<DigitalSaleStatusResponse>>

    /*
     * 忘记密码
     */
    @POST("/u/forgetPW")
    suspend fun forgetPassword(@Body params: ForgetPasswordParams): Response<CeresResponse<Any>>

    /*
     * 获取忘记密码验证码
     */
    @GET("/u/forgetPWCode")
    suspend fun forgetPasswordVerifyCode(
        @Query("Phone") phone: String,
        @Query("Scene") scene: String,
        @Query("SessionId") sessionId: String,
        @Query("Sig") sig: String,
        @Query("Token") token: String
    ): Response<CeresResponse<Any>>

}
