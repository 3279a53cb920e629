package app.address

import com.dallelix.ceres.http.response.ReceiptAddressEntity
import receipt.AddressModel

object AddressMapper {

    /**
     * A null entity still yields a model, with every field null; the entity's phone becomes the
     * model's number.
     */
    fun map(receiptAddressEntity: ReceiptAddressEntity?): AddressModel {
        return AddressModel(
            sheng = receiptAddressEntity?.sheng,
            shi = receiptAddressEntity?.shi,
            xian = receiptAddressEntity?.xian,
            site = receiptAddressEntity?.site,
            name = receiptAddressEntity?.name,
            number = receiptAddressEntity?.phone
        )
    }

}
