/*
 * Pairs each enum constant with the exact wire string in value, which often differs in case,
 * spacing or punctuation from the constant name: Ec2Instance is "EC2Instance", AllUpfront is "All
 * Upfront" and PaymentPending is "payment-pending". Every fromValue searches entries in order,
 * case-sensitively, and returns the first match. An unknown string throws NoSuchElementException,
 * so a new service value must be added here before it can be parsed.
 */
package aws.sdk.kotlin.services.savingsplans.model

enum class CurrencyCode(val value: String) {
    Cny("CNY"),
    Usd("USD");

    companion object {
        /**
         * For example, fromValue("USD") gives Usd, while fromValue("usd") throws.
         */
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

enum class SavingsPlanPaymentOption(val value: String) {
    AllUpfront("All Upfront"),
    PartialUpfront("Partial Upfront"),
    NoUpfront("No Upfront");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

enum class SavingsPlanType(val value: String) {
    Compute("Compute"),
    Ec2Instance("EC2Instance"),
    SageMaker("SageMaker");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

enum class SavingsPlanProductType(val value: String) {
    Ec2("EC2"),
    Fargate("Fargate"),
    Lambda("Lambda"),
    SageMaker("SageMaker");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

/**
 * Example.kt prints state?.value, so an Active plan shows as "active" and a missing state shows as
 * "null".
 */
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

/**
 * Used as a typed list by the offering-rates request, whereas
 * DescribeSavingsPlansOfferingsRequest.serviceCodes takes plain strings.
 */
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

enum class SavingsPlanRateUnit(val value: String) {
    Hrs("Hrs"),
    LambdaGbSecond("Lambda-GB-Second"),
    Request("Request");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

/**
 * Same two wire values as SavingsPlanOfferingFilterAttribute below, but a separate type: one keys
 * offering properties and the other names offering filters, so they can't be swapped.
 */
enum class SavingsPlanOfferingPropertyKey(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

enum class SavingsPlanOfferingFilterAttribute(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

/**
 * Names for offering-rate filters. SavingsPlanRateFilterName below, used for plan-rate filters,
 * lacks instanceFamily and productId but adds productType, serviceCode, usageType and operation.
 */
enum class SavingsPlanRateFilterAttribute(val value: String) {
    Region("region"),
    InstanceFamily("instanceFamily"),
    InstanceType("instanceType"),
    ProductDescription("productDescription"),
    Tenancy("tenancy"),
    ProductId("productId");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

enum class SavingsPlanRateFilterName(val value: String) {
    Region("region"),
    InstanceType("instanceType"),
    ProductDescription("productDescription"),
    Tenancy("tenancy"),
    ProductType("productType"),
    ServiceCode("serviceCode"),
    UsageType("usageType"),
    Operation("operation");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

/**
 * Keys of SavingsPlanRateProperty. The offering-rate property uses a plain string name instead.
 */
enum class SavingsPlanRatePropertyKey(val value: String) {
    Region("region"),
    InstanceType("instanceType"),
    InstanceFamily("instanceFamily"),
    ProductDescription("productDescription"),
    Tenancy("tenancy");

    companion object {
        fun fromValue(value: String) = entries.first { it.value == value }
    }
}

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
