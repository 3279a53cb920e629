/*
 * Drives a digital-item detail screen: it reads the item id and image URL from a Bundle, loads
 * details and purchase state over the network, and publishes the results through two LiveData
 * fields, loadingState for the main view and dialogState for buy or sale status. readArguments
 * should run before any request, since every call sends digitalId and it stays 0 until then.
 * fetchData caches the detail entity, name and price through updateProductInfo. openOrderDetails
 * and fetchDigitalSellStatus later read that cache, so both see empty or null values until a
 * detail load has succeeded.
 */
package com.dallelix.ceres.oblevan.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.common.ResourceHelper
import app.data.model.ProductInfo
import app.data.model.Section
import app.digital.DigitalBuyTracker
import app.digital.QualaNiaMapper
import app.digital.DigitalSaleStatusMapper
import app.login.isAuthTokenEmpty
import app.login.requireLogin
import app.network.RetrofitHolder
import com.dallelix.ceres.http.coroutines.CeresResult
import com.dallelix.ceres.http.coroutines.connect
import com.dallelix.ceres.http.coroutines.onError
import com.dallelix.ceres.http.coroutines.onSuccess
import com.dallelix.ceres.http.enum_.BuyDigitalStatus
import com.dallelix.ceres.http.enum_.DigitalSaleStatus
import com.dallelix.ceres.http.params.BuyDigitalParams
import com.dallelix.ceres.http.response.QualaNiaEntity
import com.dallelix.ceres.orderdetails.activity.OrderDetailsActivity
import kotlinx.coroutines.launch
import model.DigitalItemModel
import screen.AppContextHolder
import util.orZero
import com.dallelix.ceres.R

/**
 * The three lifecycle callbacks run only after an owner adds this instance as an observer; from()
 * hands the same instance to every caller within one activity.
 */
class ObleVanViewModel : ViewModel(), DefaultLifecycleObserver {

    // 当前虚拟物品 ID。
    private var digitalId: Long = 0L

    // 展示信息缓存，供跳转下单页使用。
    private var imageUrl: String = ""
    private var productName: String = ""
    private var priceText: String = ""

    // 详情页主状态。
    val loadingState = MutableLiveData<Section>()
    // 详情接口原始数据，供售卖状态转换使用。
    private var detailEntity: QualaNiaEntity? = null
    // 购买与售卖状态。
    val dialogState = MutableLiveData<ProductInfo>()

    /**
     * onStart and onResume overwrite this header in turn, so once the owner is resumed the latest
     * loadingState value carries checkedFlag.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadingState.value = Section(
            header = DigitalItemModel(enabledFlag = true),
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        loadingState.value = Section(
            header = DigitalItemModel(lockedFlag = true)
        )
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadingState.value = Section(
            header = DigitalItemModel(
                checkedFlag = true,
            )
        )
    }

    // 购买虚拟物品
    fun buyDigital(token: String, sessionId: String, sig: String) {
        // When requireLogin() returns true, nothing below runs: no request is sent and trackBuy is
        // not recorded.
        if (requireLogin()) {
            return
        }
        // launch returns at once, so trackBuy below is recorded before the purchase request
        // finishes, whatever its result.
        viewModelScope.launch {
            val buyResult = connect {
                RetrofitHolder.instance.service.buyDigital(
                    BuyDigitalParams(
                        ProductId = digitalId,
                        Scene = "nc_activity_h5",
                        SessionId = sessionId,
                        Sig = sig,
                        Token = token,
                    )
                )
            }
            // A null response or a null OrderId is passed through orZero(), so the order page can
            // be opened with that fallback id.
            buyResult.onSuccess {
                Log.e("tkw", "buy digital success.")
                openOrderDetails(it?.OrderId.orZero())
                // 记录购买结果。
                DigitalBuyTracker.trackBuyResult(digitalId, true)
            }
            buyResult.onError {
                Log.e("tkw", "buy digital error.")
                Analytics.reportError(it)
                // 记录购买结果。
                DigitalBuyTracker.trackBuyResult(digitalId, false)
            }
        }
        // 记录购买提交。
        DigitalBuyTracker.trackBuy(digitalId)
    }

    // 查询购买状态
    fun fetchBuyStatus() {
        // Without an auth token no request is made and dialogState keeps its current value.
        if (isAuthTokenEmpty()) {
            return
        }
        viewModelScope.launch {
            val buyResult = connect {
                RetrofitHolder.instance.service.checkBuyStatus(
                    productId = digitalId,
                )
            }
            buyResult.onSuccess {
                Log.e("tkw", "buy status = ${it?.Code} .")
                // dialogState changes only when the code equals BuyDigitalStatus.YES.status; any
                // other code or a null response leaves it as it was.
                if (it?.Code == BuyDigitalStatus.YES.status) {
                    dialogState.value =
                        ProductInfo(
                            coverUrl = ResourceHelper.getString(R.string.product_view_order),
                            rank = 2,
                            saleEndTime = it.OrderId,
                        )
                }
            }
            buyResult.onError {
                Log.e("tkw", "checkBuy error.")
                Analytics.reportError(it)
            }
        }
    }

    // 通过数字ID获取这件虚拟物品的详情
    fun fetchData() {
        viewModelScope.launch {
            val imageResult = connect {
                RetrofitHolder.instance.service.qualaNia(
                    productId = digitalId,
                )
            }
            imageResult.onSuccess {
                // 可售时继续查询购买状态。
                if (it?.status == DigitalSaleStatus.SALE.status) {
                    fetchBuyStatus()
                }
                loadingState.value = QualaNiaMapper.toViewState(it)
                dialogState.value = DigitalSaleStatusMapper.toStatusState(it)
                // This caches the entity that fetchDigitalSellStatus passes to its mapper, and the
                // name and price that openOrderDetails forwards.
                updateProductInfo(it)
            }
            imageResult.onError {
                Log.e("tkw", "detail failed.")
            }
        }
    }

    // 查询售卖状态
    fun fetchDigitalSellStatus() {
        viewModelScope.launch {
            val imageResult = connect {
                // detailEntity is still null if no detail load has succeeded yet, and the mapper
                // receives that null.
                RetrofitHolder.instance.accountService
                    .checkDigitalSaleStatus(digitalId)
            }
            imageResult.onSuccess {
                dialogState.value = DigitalSaleStatusMapper.fromSaleStatusResponse(
                    response = it,
                    entity = detailEntity,
                )
            }
            // Errors are neither logged nor reported, and dialogState stays unchanged.
            imageResult.onError {
            }
        }
    }

    fun readArguments(arguments: Bundle?) {
        // getLong returns 0 for a missing key; a null bundle goes through orZero(), and a missing
        // image URL becomes an empty string.
        digitalId = arguments?.getLong("digitalId").orZero()
        imageUrl = arguments?.getString("digitalImageUrl").orEmpty()
    }

    // 跳转到订单详情页
    fun openOrderDetails(orderId: Long) {
        // The image comes from the launch arguments, while name and price come from the last
        // detail load; they are empty strings if no detail load has succeeded yet.
        OrderDetailsActivity.startForResult(
            context = AppContextHolder.ActivityTracker.currentActivity(),
            requestCode = 100,
            productId = digitalId,
            orderId = orderId,
            digitalImage = imageUrl,
            digitalName = productName,
            digitalPrice = priceText,
        )
        // 记录跳转。
        DigitalBuyTracker.trackBuyCheck(digitalId)
    }

    // 缓存商品信息
    fun updateProductInfo(detail: QualaNiaEntity?) {
        // 商品名字
        productName = detail?.info?.product_name.orEmpty()
        // 商品价格
        priceText = detail?.info?.price_string.orEmpty()
        // The entity is stored even when it is null, so a null detail replaces any entity cached
        // earlier.
        detailEntity = detail
    }

    companion object {
        fun from(activity: FragmentActivity): ObleVanViewModel {
            // The provider is scoped to the activity, so repeated calls from that activity or its
            // fragments return one shared instance and its state.
            return ViewModelProvider(activity).get(ObleVanViewModel::class.java)
        }
    }
}
