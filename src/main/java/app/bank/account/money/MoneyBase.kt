/*
 * Declares an abstract base class that has no members or behavior.
 */
package app.bank.account.money

abstract class MoneyBase
