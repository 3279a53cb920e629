/*
 * Converts a possibly null receipt address entity into an AddressState, copying each field across
 * and renaming phone to number; a null entity gives a state with every field null.
 */
package app.address

import com.dallelix.ceres.http.response.ReceiptAddressEntity
import app.address.model.AddressState

object AddressMapper {

    fun map(receiptAddressEntity: ReceiptAddressEntity?): AddressState {
        return AddressState(
            sheng = receiptAddressEntity?.sheng,
            shi = receiptAddressEntity?.shi,
            xian = receiptAddressEntity?.xian,
            site = receiptAddressEntity?.site,
            name = receiptAddressEntity?.name,
            number = receiptAddressEntity?.phone
        )
    }

}
