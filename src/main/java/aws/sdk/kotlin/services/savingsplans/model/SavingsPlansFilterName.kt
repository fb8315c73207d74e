package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlansFilterName(val value: String) {
    Region("region"),
    Ec2InstanceFamily("ec2-instance-family"),
    Commitment("commitment"),
    Upfront("upfront"),
    Term("term"),
    SavingsPlanType("savings-plan-type"),
    PaymentOption("payment-option"),
    Start("start"),
    End("end");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
