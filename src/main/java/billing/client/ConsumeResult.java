/*
 * Value pair of a BillingResult and a purchase token, with equals, hashCode and toString built
 * from both fields. BillingResult overrides neither equals nor hashCode, so two ConsumeResults are
 * equal only when they hold the same BillingResult instance and equal tokens.
 */
package billing.client;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class ConsumeResult {
    public final BillingResult billingResult;
    public final String purchaseToken;

    public ConsumeResult(@RecentlyNonNull BillingResult billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ConsumeResult(billingResult=");
        stringBuilder.append(this.billingResult);
        stringBuilder.append(", purchaseToken=");
        stringBuilder.append(this.purchaseToken);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        BillingResult result = this.billingResult;
        // A null field hashes to 0, so a pair with both fields null hashes to 0*31+0 = 0.
        int resultHash = result == null ? 0 : result.hashCode();
        String token = this.purchaseToken;
        int tokenHash = token == null ? 0 : token.hashCode();
        return resultHash * 31 + tokenHash;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult)object;
        // Objects.equals accepts null on either side, so two null results or tokens count as
        // equal.
        if (!Objects.equals(this.billingResult, consumeResult.billingResult)) {
            return false;
        }
        return Objects.equals(this.purchaseToken, consumeResult.purchaseToken);
    }
}
