package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanType(val value: String) {
    Compute("Compute"),
    Ec2Instance("EC2Instance"),
    SageMaker("SageMaker");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
