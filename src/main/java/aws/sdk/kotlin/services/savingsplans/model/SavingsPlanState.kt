package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanState(val value: String) {
    PaymentPending("payment-pending"),
    PaymentFailed("payment-failed"),
    Active("active"),
    Retired("retired"),
    Queued("queued"),
    QueuedDeleted("queued-deleted"),
    PendingReturn("pending-return"),
    Returned("returned");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
