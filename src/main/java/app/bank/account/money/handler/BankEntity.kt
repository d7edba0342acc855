/*
 * Holds the stored account amounts as nullable strings plus a nullable decimal unit, and compares,
 * hashes and prints them field by field.
 */
package app.bank.account.money.handler

import app.localdata.LocalDataEntity

class BankEntity(
    var totalMoney: String?,
    var limitMoney: String?,
    var money: String?,
    var decimal: Int?
) : LocalDataEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankEntity) return false
        return totalMoney == other.totalMoney &&
                limitMoney == other.limitMoney &&
                money == other.money &&
                decimal == other.decimal
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null String? or Int? gives 0, so null fields hash without throwing
        // and equal entities get equal hashes.
        var result = totalMoney.hashCode()
        result = 31 * result + limitMoney.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + decimal.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankEntity(totalMoney=$totalMoney, limitMoney=$limitMoney, money=$money, decimal=$decimal)"
    }


}
