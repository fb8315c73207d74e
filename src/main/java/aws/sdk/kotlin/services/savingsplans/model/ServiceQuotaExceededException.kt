package aws.sdk.kotlin.services.savingsplans.model

class ServiceQuotaExceededException(message: String? = null) : SavingsplansException(message)
