/*
 * Builds one row of a settlement detail table, holding amounts as strings. One constructor fills a
 * payment-type row from PayTypeData: payment and cancel totals, commission split into supply and
 * VAT, and the net amount. The other fills a total row from monthly sum data for one currency.
 * Each constructor stores paymentType and subTitle before calling its setter, because setData
 * reads paymentType's name and icon and branches on subTitle.
 */
package com.pelbera.payapp.model.data.embed

import com.pelbera.payapp.R
import com.pelbera.payapp.model.data.MonthAdjustDetailSumTableData
import com.pelbera.payapp.model.data.PayTypeData
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType
import com.pelbera.payapp.model.type.CurrencyUnitType

class CalculateDayDetailItemData {

    var title: String? = null
    var subTitle: String? = null
    var price: String = "0"
    var cancelPrice: String = "0"
    var fee: String = "0"
    var vat: String = "0"
    var calculate: String = "0"
    var image: Int? = null
    var isSum: Boolean = false
    /**
     * This field must be set before setData runs, or title and image stay null.
     */
    private var paymentType: PaymentType? = null

    constructor(paymentType: PaymentType?, subTitle: String?, payTypeData: PayTypeData) {
        this.paymentType = paymentType
        this.subTitle = subTitle
        setData(payTypeData)
    }

    constructor(paymentType: PaymentType?, subTitle: String, currencyUnitType: CurrencyUnitType, sumData: MonthAdjustDetailSumTableData) {
        this.paymentType = paymentType
        this.subTitle = subTitle
        setSumData(currencyUnitType, sumData)
    }

    private fun setData(payTypeData: PayTypeData) {
        payTypeData?.also {
            title = paymentType?.name
            image = paymentType?.smallIconImg
        }

        // This local `fee` is the net commission as a Double and shadows the String property, so
        // `this.fee` is needed below to reach the field.
        val fee = payTypeData.oStateDataPayment.totalcomm.toDouble() - payTypeData.oStateDataCancel.totalcomm

        if (subTitle != null && subTitle == "USD") {
            // USD amounts are handled in cents for the fee/tax split
            price = payTypeData.oStateDataPayment.totalprice.toDouble().toString()
            cancelPrice = payTypeData.oStateDataCancel.totalprice.toDouble().toString()
            // Example: a fee of 5.5 becomes 550; makeFee gives 500, so 5.0, and makeTax gives 50,
            // so 0.5.
            this.fee = (makeFee(fee * 100).toDouble() / 100).toString()
            this.vat = (makeTax(fee * 100).toDouble() / 100).toString()
            // The whole commission (supply plus VAT) is subtracted, not only the supply part.
            this.calculate = (price.toDouble() - cancelPrice.toDouble() - fee).toString()
        } else {
            price = payTypeData.oStateDataPayment.totalprice.toString()
            cancelPrice = payTypeData.oStateDataCancel.totalprice.toString()
            this.fee = makeFee(fee)
            this.vat = makeTax(fee)
            // Example: price 10000, cancel 0, fee 330 gives calculate 9670, fee "300" and vat
            // "30"; fee.toInt() truncates any fraction.
            this.calculate = (price.toInt() - cancelPrice.toInt() - fee.toInt()).toString()
        }

    }

    /**
     * Only the KRW branch marks the row as a total with title, icon and isSum. Other currencies
     * copy the usd amounts and leave title and image null.
     */
    private fun setSumData(currencyUnitType: CurrencyUnitType, sumData: MonthAdjustDetailSumTableData) {
        sumData?.also {
            if(currencyUnitType == CurrencyUnitType.KRW) {
                title = "합계"
                image = R.drawable.adjust_detail_total
                isSum = true
                price = it.pay.krw
                cancelPrice = it.cancel.krw
                fee = it.commsup.krw
                vat = it.commtax.krw
                calculate = it.pacprice.krw
            } else {
                price = it.pay.usd
                cancelPrice =  it.cancel.usd
                fee = it.commsup.usd
                vat = it.commtax.usd
                calculate = it.pacprice.usd

            }
        }

    }

    // Supply amount of a VAT-inclusive (10%) total
    private fun makeFee(won: Double): String {
        // Math.round rounds half up; for example, 1000 / 1.1 = 909.09 gives 909.
        return Math.round(won / 1.1).toInt().toString()
    }

    private fun makeTax(won: Double): String {
        // The tax is the remainder, so supply plus tax returns the input: 1000 gives 909 + 91. A
        // fractional input is truncated first.
        return (won - makeFee(won).toDouble()).toInt().toString()
    }

}
