package aws.sdk.kotlin.services.savingsplans.model

enum class SavingsPlanRateServiceCode(val value: String) {
    AmazonEc2("AmazonEC2"),
    AmazonEcs("AmazonECS"),
    AmazonEks("AmazonEKS"),
    AwsLambda("AWSLambda"),
    AmazonSageMaker("AmazonSageMaker");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}
