package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanProductType(val value: String) {
    Ec2("EC2"),
    Fargate("Fargate"),
    Lambda("Lambda"),
    SageMaker("SageMaker");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
